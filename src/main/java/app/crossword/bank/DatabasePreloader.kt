package app.crossword.bank

import android.content.Context
import androidx.room.Room
import com.mobile.assetsfog.decode.AssetDecryptor
import app.file.AppContextHolder
import app.strings.StringDecoder
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object DatabasePreloader : Callable<InputStream> {

    lateinit var idiomDao: IdiomDao
    lateinit var wordDao: WordDao

    fun initDatabases(context: Context) {
        idiomDao = Room.databaseBuilder(
            context, IdiomDatabase::class.java,
            StringDecoder.decode("", "")
        )
            .createFromInputStream(this)
            .build()
            .getIdiomDao()

        wordDao = Room.databaseBuilder(
            context, WordDatabase::class.java,
            StringDecoder.decode("", "")
        )
            .createFromInputStream(this)
            .build()
            .wordDao()
    }

    // Supplies the prepackaged database content to both Room builders.
    override fun call(): InputStream {
        return AppContextHolder.context.let { info ->
            ByteArrayInputStream(
            AssetDecryptor.decryptAsset(info, StringDecoder.decode(
                "", ""
            ))
        ) }
    }
}
