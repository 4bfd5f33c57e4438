/*
 * Reads a string resource in a chosen language by copying the current configuration, overriding
 * its locale and resolving the string through a configuration context. The caller's context is
 * left unchanged.
 */
package app.ui.text

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun Context.getLocalizedString(resId: Int, language: String): String {
    val config = Configuration(resources.configuration)
    config.setLocale(Locale(language))
    return createConfigurationContext(config).resources.getString(resId)
}
