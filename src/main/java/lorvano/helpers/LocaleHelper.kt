/*
 * Stores a language code in default SharedPreferences and applies it to a Context's configuration,
 * returning the context that callers should use afterwards. onAttach reads the stored code and
 * passes it to setLocale, which picks the API 24+ path or the legacy path. Both paths also replace
 * the JVM default Locale, so formatting that depends on Locale.getDefault() follows the chosen
 * language.
 */
package lorvano.helpers

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager

import java.util.Locale

object LocaleHelper {

    private const val SELECTED_LANGUAGE = "language"

    fun onAttach(context: Context): Context {
        // "0" marks that no language has been chosen. In that case the current configuration's
        // language is applied again instead of a stored one.
        val lang = getPersistedData(context, "0")
        return setLocale(
            context,
            if (lang == "0") {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    context.resources.configuration.locales.get(0).language.toString()
                } else {
                    context.resources.configuration.locale.language
                }
            } else {
                lang
            },
        )
    }

    fun getLocale(context: Context): Locale = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        context.resources.configuration.locales.get(0)
    } else {
        context.resources.configuration.locale
    }

    fun onAttach(context: Context, defaultLanguage: String): Context {
        val lang = getPersistedData(context, defaultLanguage)
        return setLocale(context, lang)
    }

    fun getLanguage(context: Context): String? {
        // Falls back to the JVM default language when nothing is stored.
        return getPersistedData(context, Locale.getDefault().language)
    }

    fun setLocale(context: Context, language: String?): Context {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            updateResources(
                context,
                language,
            )
        } else {
            updateResourcesLegacy(
                context,
                language,
            )
        }
    }

    private fun getPersistedData(context: Context, defaultLanguage: String?): String? =
        PreferenceManager
            .getDefaultSharedPreferences(
                context,
            ).getString(SELECTED_LANGUAGE, defaultLanguage)

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String?): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        // The configuration object taken from resources is changed in place before a new context
        // is created from it.
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, language: String?): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)

        // Before API 24 the existing resources are updated in place, so the same context is
        // returned.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
