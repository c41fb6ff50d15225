package app.ads.splash

import androidx.recyclerview.widget.DefaultItemAnimator

/** Animates rows as they are added to a list. */
class ListItemAnimator : DefaultItemAnimator()
