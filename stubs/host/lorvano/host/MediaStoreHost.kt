// Host stand-in for the phone's media store (MediaStore.Files, authority "media"), which Robolectric does not have:
// an insert with a display name and a relative path creates that file under the external storage directory, as the
// phone's Downloads holds it, and the returned uri opens streams on that file (through Robolectric's content resolver,
// as its file descriptors need java.io opened to it). As on a phone, the public folders (Download...) are made to
// lie in the external storage directory.
package lorvano.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class MediaStoreHost : ContentProvider() {

    private var inserted = 0L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File(
            File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)),
            values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        )
        file.parentFile!!.mkdirs()
        file.createNewFile()
        val fileUri = ContentUris.withAppendedId(uri, ++inserted)
        shadowOf(context!!.contentResolver).apply {
            registerOutputStreamSupplier(fileUri) { FileOutputStream(file) }
            registerInputStreamSupplier(fileUri) { FileInputStream(file) }
        }
        return fileUri
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install(): MediaStoreHost {
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
            return Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        }
    }
}
