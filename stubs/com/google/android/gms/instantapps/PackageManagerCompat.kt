// Stand-in for Google Play services Instant Apps (play-services-instantapps), which is not served here:
// the app's instant-app cookie, with the members the callers in src/main/java use.
package com.google.android.gms.instantapps

import android.content.Context
import android.util.Base64

interface PackageManagerCompat {
    /** The cookie last stored for this app, or null when there is none. */
    fun getInstantAppCookie(): ByteArray?

    /** Stores [cookie] for this app; null clears it. */
    fun setInstantAppCookie(cookie: ByteArray?): Boolean
}

internal class PreferencesPackageManagerCompat(context: Context) : PackageManagerCompat {
    private val preferences = context.getSharedPreferences("instant_app_cookie", Context.MODE_PRIVATE)

    override fun getInstantAppCookie(): ByteArray? =
        preferences.getString(KEY, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    override fun setInstantAppCookie(cookie: ByteArray?): Boolean =
        preferences.edit().apply {
            if (cookie == null) remove(KEY) else putString(KEY, Base64.encodeToString(cookie, Base64.NO_WRAP))
        }.commit()

    private companion object {
        const val KEY = "cookie"
    }
}
