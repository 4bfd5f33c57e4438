/*
 * Supplies the SharedPreferences-backed CustomerPreferences for a given Android Context.
 */
package persistence

import android.content.Context

internal object CustomerPreferencesFactory {
    fun create(context: Context): CustomerPreferences {
        return SharedPrefsCustomerPreferences(context)
    }
}
