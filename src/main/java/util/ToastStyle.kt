package util

/** The style argument of ToastHelper.show (WalletWithdrawAdapter): the toast then shows on the application's context. */
object ToastStyle
