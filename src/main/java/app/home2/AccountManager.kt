package app.home2

import EdddE349dd6.BaseActivity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import databinding.ActivityHomeBinding

/** Base of the alternative home: the content's tab pager, filled from TabsViewModel by the subclass. */
abstract class AccountManager<A : FragmentStateAdapter> : BaseActivity() {
    /**
     * Lazy, so the subclass's inflateContentView runs on first use rather than during
     * construction.
     */
    override val binding by lazy { ActivityHomeBinding.bind(inflateContentView(layoutInflater)) }
    override val viewModel by viewModels<TabsViewModel>()
    val adapter: A by lazy { createAdapter() }

    abstract fun inflateContentView(inflater: LayoutInflater): View
    abstract fun createAdapter(): A
    abstract fun observeTabs()
    abstract fun subscribeEvents()
    open fun isTabSwipeEnabled(): Boolean = true

    /**
     * The adapter is in place before the observers start, and loadTabs comes last, so tab results
     * always land in a ready pager.
     */
    override fun setupScreen() {
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = isTabSwipeEnabled()
        observeTabs()
        subscribeEvents()
        viewModel.loadTabs()
    }
}
