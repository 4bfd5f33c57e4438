/*
 * Keeps the force-update flag in private shared preferences under a fixed prefix plus the id, so
 * id abc maps to the key FORCE_UPDATE_CERTIFICATES_IF_NEEDEDabc.
 */
package com.galrebex.vocmosdk.configuration.enrolment.storage

import android.content.Context
import android.content.SharedPreferences

internal class EnrollForceStorageImpl(private val context: Context): EnrollForceStorage {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    /**
     * One editor is reused for every write, and apply saves asynchronously.
     */
    private val editor = sharedPreferences.edit()

    private fun put(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Only key presence is checked; the stored true value is never read.
     */
    override fun checkForceUpdateCertificatesIfNeeded(volvoId: String): Boolean =
        FORCE_UPDATE_CERTIFICATES_IF_NEEDED + volvoId in sharedPreferences

    override fun setForceUpdateCertificatesIfNeeded(volvoId: String) =
        put(FORCE_UPDATE_CERTIFICATES_IF_NEEDED + volvoId, true)

    companion object {
        private const val PREFS = "androidvoc_app_prefs"
        private const val FORCE_UPDATE_CERTIFICATES_IF_NEEDED = "FORCE_UPDATE_CERTIFICATES_IF_NEEDED"
    }
}
