/*
 * Reads an API key from the app's manifest meta-data, logging any lookup failure and returning an
 * empty string when no key is found.
 */
package com.galrebex.fenritix.data.util

import android.content.Context
import android.content.pm.PackageManager
import io.sentry.android.core.SentryLogcatAdapter

class PlacesUtils() {
    fun getGoogleMapsAPIKey(context: Context): String {
        val TAG = PlacesUtils::class.java.name
        var apiKey = ""
        try {
            // Without GET_META_DATA, metaData is left unfilled.
            val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            // A null bundle throws here and is caught below, while a missing entry gives an empty
            // string.
            apiKey = bundle.getString("com.google.android.geo.API_KEY").orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            SentryLogcatAdapter.d(TAG, "Failed to load meta-data, NameNotFound: " + e.message)
        } catch (p: NullPointerException) {
            SentryLogcatAdapter.d(TAG, "Failed to load meta-data, NullPointer: " + p.message)
        }
        return apiKey
    }
}
