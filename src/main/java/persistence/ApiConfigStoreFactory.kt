/*
 * Supplies the SharedPreferences-backed ApiConfigStore for a given Android Context.
 */
package persistence

import android.content.Context

internal object ApiConfigStoreFactory {
    fun create(context: Context): ApiConfigStore {
        return SharedPrefsApiConfigStore(context)
    }
}
