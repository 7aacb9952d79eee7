package com.zalrolix.akazi.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the chosen language ("en", "fr" or "rw") and applies it to the given context's resources,
 * so strings read from then on come from values-fr or values-rw.
 */
object LocaleManager {
    private const val PREFS = "locale"
    private const val KEY = "language"

    /**
     * "en" is used when nothing has been saved yet.
     */
    fun getLanguage(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "en") ?: "en"

    fun setLanguage(context: Context, code: String) {
        // apply() writes the preference in the background; the locale below takes effect at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, code).apply()
        val locale = Locale(code)
        // Setting the default makes String.format and Format.date follow the chosen language too.
        Locale.setDefault(locale)
        // Both the given context and the application context are updated. The set holds only one
        // when they share the same Resources.
        for (res in setOf(context.resources, context.applicationContext.resources)) {
            // Copies the current configuration so that only the locale changes.
            val config = Configuration(res.configuration).apply { setLocale(locale) }
            @Suppress("DEPRECATION")
            res.updateConfiguration(config, res.displayMetrics)
        }
    }
}
