/*
 * Supplies the SharedPreferences-backed SessionStore for a given Android Context.
 */
package persistence

import android.content.Context

object SessionStoreFactory {
    fun create(context: Context): SessionStore {
        return SharedPrefsSessionStore(context)
    }
}
