/*
 * Saves every app preference as one JSON object in a file and loads such a file back. From API 29,
 * export inserts a MediaStore row under Downloads and writes through that row's stream; below
 * that, it writes to a file from createFile. Both routes end with a toast and a call to sendFile.
 * Import hands the whole parsed map to PreferencesHelper in one call.
 */
package lorvano.view.util

import lorvano.App
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.createFile
import lorvano.helpers.nameNewFileExport
import lorvano.helpers.sendFile
import lorvano.ninedash.R

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.nio.charset.Charset

class ManageExportPreferences(val context: Context) {

    private val preferences: PreferencesHelper = App.globalComponent(context).preferencesHelper()

    fun exportPreferences(nameFile: String) {
        val allData = preferences.allPreferences()
        val gson = Gson()
        val mPreferenceString = gson.toJson(allData)
        lateinit var file: File
        if (Build.VERSION.SDK_INT >= 29) {
            // The app name with spaces turned into underscores becomes the folder, so "My App"
            // gives "/My_App/configuration/" under Downloads.
            val extraPath = "/${context.getString(R.string.app_name).replace(" ", "_")}/configuration/"
            val newFile = nameNewFileExport(nameFile, "json")
            val resolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, newFile)
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/json")
            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + extraPath)
            val fileUri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
            // A null Uri from insert skips the write, and the rest of the method still runs.
            fileUri?.let {
                resolver.openOutputStream(it)?.use { stream -> stream.write(mPreferenceString.toByteArray(Charset.defaultCharset())) }
            }
            // The File is rebuilt from the public Downloads path plus the same relative path, so
            // that sendFile gets a File on both branches.
            file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), extraPath + newFile)
        } else {
            file = createFile(context, nameFile, "json", "/configuration/")
            val fw = FileWriter(file, true)
            fw.append(mPreferenceString)
            fw.flush()
            fw.close()
        }
        Toast.makeText(context, context.getString(R.string.pref_export_config_complete), Toast.LENGTH_LONG).show()
        sendFile(context, file, "", false)
    }

    fun importPreference(routeImport: File) {
        val gson = Gson()
        val mType = object : TypeToken<MutableMap<String, *>>() {}.type
        val fileReader = FileReader(routeImport)
        // use closes the reader even when Gson throws on malformed JSON.
        val mPreferenceMap = fileReader.use { gson.fromJson<MutableMap<String, *>>(it, mType) }
        preferences.setPreferences(mPreferenceMap)
        Toast.makeText(context, context.getString(R.string.pref_import_config_complete), Toast.LENGTH_LONG).show()
    }
}
