package com.b.w.mobile.ui.flop

import EdddE349dd6.BaseActivity

/** The card-flip game screen (G1), opened from the home screen when its tab is not there. */
class FlopActivity : BaseActivity()
