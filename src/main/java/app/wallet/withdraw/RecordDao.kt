package app.wallet.withdraw

import kotlinx.coroutines.flow.Flow

/** Room DAO of the withdraw items (table withdraw_item_2); RecordDaoImpl is its generated implementation. */
interface RecordDao {
    suspend fun insert(withdrawItem: WithdrawItem)
    suspend fun delete(withdrawItem: WithdrawItem)
    suspend fun update(withdrawItem: WithdrawItem)
    suspend fun getAll(): List<WithdrawItem>
    /**
     * As a Room flow, this emits the list again on every change to the table. getAll returns one
     * snapshot.
     */
    fun observeAll(): Flow<List<WithdrawItem>>
    suspend fun getFiltered(isNovice: Boolean, flag: String?): List<WithdrawItem>
    suspend fun getByFlag(flag: String?): List<WithdrawItem>
}
