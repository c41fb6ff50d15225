package app.storage

import android.content.Context
import androidx.room.Room
import com.mobile.assetsfog.decode.AssetDecryptor
import app.file.AppContextHolder
import app.strings.StringDecoder
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * 消息数据库持有者，用内置数据创建群聊消息数据库
 */
object MessageDatabaseHolder : Callable<InputStream> {

    lateinit var database: GroupMessageDao

    fun init(context: Context) {
        val db: MessageDatabase = Room.databaseBuilder(
            context, MessageDatabase::class.java,
            StringDecoder.decode("", "")
        ).createFromInputStream(this)
            .build()
        database = db.getMessageDao()
    }

    override fun call(): InputStream {
        val records = AppContextHolder.context
        val json = AssetDecryptor.decryptAsset(
            records,
            StringDecoder.decode("", "")
        )
        return ByteArrayInputStream(json)
    }
}
