package app.wallet.withdraw

import androidx.lifecycle.ViewModel

/** The older withdraw page's (WithdrawActivity) view model; the page calls none of its members. */
class TaskViewModel : ViewModel()
