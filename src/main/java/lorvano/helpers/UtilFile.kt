/*
 * Writes export data under an app-named folder in the public Downloads directory and shares files
 * with other apps. createFile combines the sanitised app name, a caller subpath and a timestamped
 * name from nameNewFileExport. createFileAndroidM writes a string through a MediaStore entry
 * instead. sendFile wraps a File in a URI suited to the API level and opens an ACTION_SEND
 * chooser.
 */
package lorvano.helpers

import lorvano.ninedash.R

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//Create file where date is in the name
fun createFile(
    context: Context,
    nameFile: String,
    extension: String,
    subpath: String
): File {
    val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // subpath is appended with no separator, so app name "My App" with subpath "/routes" gives
    // folder "My_App/routes".
    val nameAppFolder =
        "${context.getString(R.string.app_name).replaceIncorrectCharsCreateFile()}$subpath"
    val mainDir = File(folder, nameAppFolder)
    val nameByDate = nameNewFileExport(nameFile, extension)
    val file = File(mainDir, nameByDate)
    // An existing file with the same name is returned untouched; createNewFile can throw
    // IOException to the caller.
    if (!file.exists()) {
        mainDir.mkdirs()
        file.createNewFile()
    }
    return file
}

fun nameNewFileExport(nameFile: String, extension: String): String {
    // Seconds are the finest field, so same-name exports within one second get the same name; "my
    // route" with "json" gives "my_route_", then the timestamp, then ".json".
    val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
    val currentDate = Date()
    return "${nameFile.replaceIncorrectCharsCreateFile()}_${
        sdf.format(currentDate)
    }.${extension}"
}

//Create file in Downloads through MediaStore
@Throws(IOException::class)
fun createFileAndroidM(context: Context, path: String, nameFile: String, dataToWrite: String) {
    val resolver: ContentResolver = context.contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, nameFile)
        put(MediaStore.MediaColumns.MIME_TYPE, "text/json")
        put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS + "/${context.getString(R.string.app_name).replaceIncorrectCharsCreateFile()}" + "/$path" + "/"
        )
    }

    // A null URI or a null stream writes nothing and raises no error; the text is encoded in the
    // platform default charset.
    val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
    if (uri != null) {
        resolver.openOutputStream(uri).use {
            it?.write(dataToWrite.toByteArray(Charset.defaultCharset()))
            it?.close()
        }
    }
}

fun sendFile(context: Context, file: File, infoExport: String, isImage: Boolean = false) {
    if (Build.VERSION.SDK_INT >= 24) {
        try {
            // Reflectively invokes StrictMode's disableDeathOnFileUriExposure; a failure only
            // shows a toast, and sharing continues.
            val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
            m.invoke(null)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.error_unknow) + e.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
    try {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "application/*"
        if (isImage) {
            sendIntent.type = "image/*"
        }


        if (Build.VERSION.SDK_INT >= 24) {
            // The authority is the package name plus ".provider"; the read grant lets the
            // receiving app open the content URI.
            val path = FileProvider.getUriForFile(
                context, context.applicationContext
                    .packageName.toString() + ".provider", file
            )
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntent.putExtra(Intent.EXTRA_STREAM, path)
        } else {
            sendIntent.putExtra(
                Intent.EXTRA_STREAM,
                Uri.fromFile(file)
            )
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, infoExport)
        context.startActivity(Intent.createChooser(sendIntent, "Share with m365Dashboard"))
    } catch (e: java.lang.Exception) {
        // Any failure, such as a file outside FileProvider's configured paths, is logged and shown
        // as a toast.
        val error = Log.getStackTraceString(e)
        printLogD(ExportRoute::class, error)
        Toast.makeText(
            context,
            context.getString(R.string.error_unknow) + e.message,
            Toast.LENGTH_LONG
        ).show()
    }
}

private fun String.replaceIncorrectCharsCreateFile(): String {
    // For example, "a/b c:d" becomes "a_b_c_d"; all other characters pass through unchanged.
    return this.replace("/", "_").replace(" ", "_").replace(":", "_")
}
