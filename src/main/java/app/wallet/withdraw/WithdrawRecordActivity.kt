package app.wallet.withdraw

import EdddE349dd6.BaseActivity
import app.about.TitleBarView
import com.host.mobile.ui.core.R

/** The withdrawal records page the withdraw page opens; the first commit keeps no records, so it shows its title bar only. */
class WithdrawRecordActivity : BaseActivity() {
    override fun initView() {
        // The title bar is the page's whole content view, with nothing added under it.
        setContentView(TitleBarView(this, null).apply {
            setBackEnabled()
            setTitleRes(R.string.withdraw_records)
        })
    }
}
