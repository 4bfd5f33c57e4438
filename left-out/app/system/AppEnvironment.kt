/*
 * Gives the first locale of LocaleListCompat.d(), null if that list is empty, and creates Logger2
 * loggers.
 */
package app.system

import androidx.core.os.LocaleListCompat
import app.apiversion.Logger2
import java.util.Locale

class AppEnvironment {
    fun getLocale(): Locale? = LocaleListCompat.d().takeIf { !it.isEmpty() }?.get(0)

    fun createLogger(enableLogging: Boolean): Logger2 {
        return Logger2.create(enableLogging)
    }
}
