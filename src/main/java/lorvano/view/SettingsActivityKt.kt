/*
 * Holds the request codes and key constants used by the settings screens in this package.
 */
@file:JvmName("SettingsActivityKt")

package lorvano.view

internal val REQUEST_CONFIGURATION_IMPORT_FILE = 1
internal val REQUEST_DATABASE_IMPOR_FILE = 2

private const val RESULT_THEMES = 0
const val RESULTADS = 1000
const val CONFIG_SETTINGS = "configSettings"
