// Stand-in for lifecycle-viewmodel 2.5's CreationExtras and the owner's defaultViewModelCreationExtras (activity 1.5
// needs core 1.8, which aapt 1 cannot build; lifecycle 2.4 here has neither). The 2.4 factories take no extras, so an
// owner gives the empty set, as 2.5's HasDefaultViewModelProviderFactory does by default.
package androidx.lifecycle.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory

abstract class CreationExtras {
    object Empty : CreationExtras()
}

val HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras: CreationExtras
    get() = CreationExtras.Empty
