// Stand-in for Google Play services Instant Apps (play-services-instantapps), which is not served here:
// hands out the app's PackageManagerCompat, whose cookie is kept in the app's own preferences.
package com.google.android.gms.instantapps

import android.content.Context

object InstantApps {
    @JvmStatic
    fun getPackageManagerCompat(context: Context): PackageManagerCompat =
        PreferencesPackageManagerCompat(context.applicationContext)
}
