package BeldaTix

import com.mobile.assetsfog.decode.AssetDecryptor
import app.file.AppContextHolder
import android.content.Context
import androidx.room.Room
import app.strings.StringDecoder
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

internal object NoviceAwardDbStreamProvider : Callable<InputStream> {
    val DB_NAME = StringDecoder.decode("", "")

    lateinit var database: NoviceAwardDayTaskDao

    fun initDatabase(context: Context) {
        database = Room.databaseBuilder(
                context,
                NoviceAwardDayTaskDatabase::class.java,
                DB_NAME
        ).createFromInputStream(NoviceAwardDbStreamProvider)
            .build().dao()
    }

    // Supplies the decoded prepackaged database contents to Room.
    override fun call(): InputStream {
        return ByteArrayInputStream(
            AssetDecryptor.decryptAsset(
                AppContextHolder.context,
                StringDecoder.decode("", "")
            )
        )
    }

}
