/*
 * Uses the ContentProvider lifecycle to initialise AppContextHolder's key-value store with the
 * provider's context. It serves no data, so query, insert, update, delete and getType return null
 * or 0.
 */
package ads.report.bridge

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.devicecheck.AppContextHolder

class AppContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // When context is null, initialisation is skipped, but onCreate still reports success.
        context?.let { AppContextHolder.KvStore.init(it) }
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun getType(uri: Uri): String? = null
}
