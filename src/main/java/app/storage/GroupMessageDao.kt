package app.storage

import androidx.room.Dao
import androidx.room.Query
import app.chat.GroupMessage

/**
 * 群聊消息数据访问对象
 */
@Dao
interface GroupMessageDao {
    @Query("SELECT * FROM group_message WHERE _id<=:id")
    fun findUpToId(id: Int): List<GroupMessage>

    @Query("SELECT * FROM group_message WHERE _id=:id")
    fun findById(id: Int): List<GroupMessage>

    @Query("UPDATE group_message SET type=6 WHERE _id=:id")
    fun markRedPacket(id: Int)
}
