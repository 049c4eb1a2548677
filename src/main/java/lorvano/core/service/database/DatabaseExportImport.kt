/*
 * Moves sprint data between the app database and JSON backup files on background coroutines, with
 * a loading dialog shown while export or restore runs. Export loads sprints with their sprint
 * values and route values, serializes them in batches through a Gson instance with a custom Date
 * adapter, and writes one file per batch. Restore parses the same shape back and re-inserts each
 * row under new keys inside a transaction. Export and restore both store their job in
 * exportDatabaseDispose, which the dialog's cancel button cancels, so only the most recently
 * started job can be cancelled. Results reach the UI through toasts and an optional
 * ExportDatabaseListener on the main thread.
 */
package lorvano.core.service.database

import lorvano.App
import lorvano.core.model.Sprint
import lorvano.helpers.createFile
import lorvano.helpers.createFileAndroidM
import lorvano.helpers.printLogD
import lorvano.listener.ExportDatabaseListener
import lorvano.ninedash.R
import lorvano.view.util.GsonAdapterImportExport
import lorvano.view.util.getInfo
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileWriter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatabaseExportImport(context: Context) {
    val database: DatabaseApp = App.globalComponent(context).databaseService()
    /**
     * Holds the last export or restore job launched; each new call overwrites it, and the cancel
     * button from createLoadingDialog cancels whatever it holds.
     */
    private var exportDatabaseDispose: Job? = null
    /**
     * Exports every sprint when idSprint keeps its -1 default, otherwise only that sprint; a
     * missing id makes the !! below throw, which lands in the catch and shows the error toast.
     * databaseExport only matters on Android Q and later, where it selects the createFileAndroidM
     * path.
     */
    fun exportDatabase(
        context: Context,
        idSprint: Long = -1L,
        nameRoute: String?,
        databaseExport:Boolean,
        listenerExportDatabase: ExportDatabaseListener? = null
    ) {

        val dbApp = App.globalComponent(context).databaseService()
        val listInfo: ArrayList<Sprint> = arrayListOf()

        val progressDialog = createLoadingDialog(context).show()

        exportDatabaseDispose = GlobalScope.launch(Dispatchers.IO) {
            try {

                var listFileCreate : File?= null

                val listSprint: List<Sprint> = if (idSprint == -1.toLong()) {
                        dbApp
                            .sprintDAO()
                            .getAll() ?: return@launch

                } else {
                    listOf(dbApp.sprintDAO().getById(idSprint)!!)
                }
                // Each sprint is filled in place with its values and routes so the JSON carries
                // the whole tree; restoreDatabase reads back these same two lists.
                for (sprint in listSprint) {
                    sprint.listSprintValue = dbApp.sprintValueDAO()
                        .getSprintValueById(sprint.id)
                        .toMutableList()
                    sprint.listValueRoute = dbApp.routesDAO().getValuesRouteById(sprint.id)

                    listInfo.add(sprint)
                }

                // Cast in JSON into file
                val parser = GsonBuilder()
                    .registerTypeAdapter(Date::class.java,
                        GsonAdapterImportExport()
                    )
                    .create()

                // Splits the sprints into batches of at most 100, each serialized and written
                // separately: 250 sprints give batches of 100, 100 and 50 with indices 0 to 2.
                val batchesList = listSprint.chunked(100)

                for (index in batchesList.indices) {

                    val stringJSON = parser.toJson(batchesList[index])

                    // Spaces become underscores, so a route name "Morning Run" yields
                    // "Morning_Run"; the timestamp and part index are only used when nameRoute is
                    // null.
                    val nameFile = nameRoute?.replace(" ","_")
                        ?: "exportDatabase_${Date().time}_part_$index"
                    // On Q and later with databaseExport set, the file goes to
                    // backup/<name>/<name>.json through createFileAndroidM, and listFileCreate
                    // stays null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && databaseExport) {
                        val folderPath = "backup/$nameFile/"
                        val nameFileComplet = "${nameFile}.json"
                        createFileAndroidM(
                            context,
                            folderPath,
                            nameFileComplet,
                            stringJSON
                        )
                    } else {
                        listFileCreate = createFile(
                            context,
                            nameFile,
                            extension = "json",
                            subpath = "/backup/"
                        )
                        // The writer opens in append mode, so text is added after whatever the
                        // file returned by createFile already holds.
                        val fileWriter = FileWriter(listFileCreate, true) // append
                        fileWriter.append(stringJSON).flush()
                        fileWriter.close()
                    }
                }

                // The listener data comes from the first sprint only; with no sprints, dates stays
                // null.
                val firstSprint = listSprint.firstOrNull()
                val dates = firstSprint?.let { it.listSprintValue.getInfo(context, it, true) }

                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(
                            R.string.export_database_complete_in,
                            listFileCreate?.absolutePath ?: ""
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                    progressDialog.dismiss()
                    // The listener fires only when the createFile branch ran and getInfo returned
                    // a value; after the Q path the toast shows an empty path and no callback is
                    // made.
                    listFileCreate?.let { fileCreated ->
                        dates?.let {
                            listenerExportDatabase?.isCompleteExport(
                                context,
                                fileCreated,
                                it
                            )
                        }
                    }
                }

            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_unknow) + exception.message,
                        Toast.LENGTH_LONG
                    ).show()
                    progressDialog.dismiss()
                }

                printLogD(this::class, Log.getStackTraceString(exception))
            }
        }


    }

    /**
     * Index 0 of the import_database_option array picks a replacing restore that clears all tables
     * first; any other index adds the backup to the existing data.
     */
    fun importDatabase(context: Context, file: File) {
        val buildAlertList = AlertDialog.Builder(context)
        buildAlertList.setTitle(context.getString(R.string.preference_import_backup_database))
        buildAlertList.setItems(
            context.resources.getStringArray(
                R.array.import_database_option
            )
        ) { _, index ->

            restoreDatabase(context, (index == 0), file)
        }
        buildAlertList.show()
    }

    /**
     * typeRestoration true means clear before inserting. The listener's isCompleteImport is called
     * only after a non-empty backup has been committed.
     */
    fun restoreDatabase(
        context: Context,
        typeRestoration: Boolean,
        file: File,
        listenerExportDatabase: ExportDatabaseListener? = null
    ) {

        val progressDialog = createLoadingDialog(context).show()
        exportDatabaseDispose = GlobalScope.launch(Dispatchers.IO) {

            try {
                // The backup is written as a single JSON line
                val currentString = file.bufferedReader().use { it.readLine() }

                val type = object : TypeToken<List<Sprint>>() {}.type
                val parser = GsonBuilder()
                    .registerTypeAdapter(Date::class.java,
                        GsonAdapterImportExport()
                    )
                    .create()
                val listData = parser.fromJson<List<Sprint>>(
                    currentString,
                    type
                )

                // An empty list does nothing: no transaction, no toast, only the dialog dismissal
                // below.
                if (listData.isNotEmpty()) {

                    // One transaction holds the clear and every insert, so a restore that fails
                    // midway leaves the database as it was.
                    database.beginTransaction()
                    if (typeRestoration) {
                        database.clearAllTables()
                    }

                    for (rowData in listData) {

                        // Zeroing id before insertSprint leaves the key to the database, and the
                        // returned id is used as the parent key for this sprint's routes and
                        // values instead of the id stored in the backup.
                        val idSprintSprintRoute = database.sprintDAO().insertSprint(rowData.apply {
                            this.id = 0
                        })

                        rowData.listValueRoute.forEach { route ->
                            route.apply {
                                id_sprint_route = idSprintSprintRoute
                                id_route = 0
                            }
                        }

                        val idSpeedValuesSQL = database.routesDAO().insertListRoute(
                            rowData.listValueRoute
                        )
                        rowData.listSprintValue.forEach { sprintValue ->
                            sprintValue.apply {
                                this.id_sprint = idSprintSprintRoute
                                this.id = 0
                            }
                        }
                        // Links values to routes by position: route ids returned as [41, 42, 43]
                        // set idElementRoute of listSprintValue[0], [1] and [2] to 41, 42 and 43.
                        // A value list shorter than the route list throws here, which ends in the
                        // catch.
                        for (numberDate in idSpeedValuesSQL.size-1 downTo 0) {
                            rowData.listSprintValue[numberDate].idElementRoute = idSpeedValuesSQL[numberDate]
                        }

                        database.sprintValueDAO().insertMultipleSprintValue(
                            rowData.listSprintValue
                        )

                    }
                    database.setTransactionSuccessful()
                    database.endTransaction()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.import_database_complete_in),
                            Toast.LENGTH_LONG
                        ).show()
                        listenerExportDatabase?.isCompleteImport()
                    }
                }

            } catch (exception: Exception) {
                // Ending the transaction without setTransactionSuccessful discards the inserts
                // made in it, along with any table clear.
                if (database.inTransaction()) database.endTransaction()
                printLogD(this::class, Log.getStackTraceString(exception))
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_unknow),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            // Runs after the try as well as the catch, so the dialog closes on success, empty
            // input and error alike.
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
            }


        }
    }

    /**
     * Clears every table without confirmation and without the loading dialog; the job is not
     * stored in exportDatabaseDispose, so the cancel button cannot stop it.
     */
    fun cleanDatabase(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                database.clearAllTables()
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(lorvano.ninedash.R.string.pref_delete_database),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, context.getString(R.string.error_unknow), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }
    /**
     * Returns a builder, not a dialog, so callers must show it. setCancelable(false) blocks the
     * back press and outside taps, leaving the Cancel button, which cancels exportDatabaseDispose,
     * as the user's only way to close it early.
     */
    private fun createLoadingDialog(context: Context): AlertDialog.Builder{
        return AlertDialog.Builder(context)
            .setView(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_loading_dialog,
                    null
                )
            )
            .setNegativeButton(android.R.string.cancel) { _: DialogInterface, _: Int ->
                exportDatabaseDispose?.cancel()
            }
            .setCancelable(false)
    }
}
