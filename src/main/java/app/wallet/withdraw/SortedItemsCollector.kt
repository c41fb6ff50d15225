package app.wallet.withdraw

import kotlinx.coroutines.flow.FlowCollector

class SortedItemsCollector(private val withdrawActivity: WithdrawActivity2) :
    FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        populateSortedItems(value)
    }

    private fun populateSortedItems(list: List<WithdrawItem>) {
        val sorted = list.sortedWith(ItemValueComparator())
        WithdrawActivity2.getAdapterFor(withdrawActivity).updateItems(sorted, true)

        if (sorted.isNotEmpty()) {
            withdrawActivity.refreshItem(sorted.first())
        }
    }
}
