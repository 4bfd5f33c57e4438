/*
 * Per-id flag that marks certificates for a forced update.
 */
package com.galrebex.vocmosdk.configuration.enrolment.storage

internal interface EnrollForceStorage {

    fun checkForceUpdateCertificatesIfNeeded(volvoId: String): Boolean

    fun setForceUpdateCertificatesIfNeeded(volvoId: String)

}
