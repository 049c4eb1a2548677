/*
 * Signals that an import finished, or that an export finished, with its file and info text.
 */
package lorvano.listener

import android.content.Context

import java.io.File

interface ExportDatabaseListener {
    fun isCompleteImport()
    fun isCompleteExport(context: Context, file: File, infoExport: String)
}
