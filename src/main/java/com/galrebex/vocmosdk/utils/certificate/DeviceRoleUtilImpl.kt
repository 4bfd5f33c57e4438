/*
 * Picks a DeviceRole by matching policy identifiers from a Koin-supplied CertificateApi against
 * two constants.
 */
package com.galrebex.vocmosdk.utils.certificate

import com.galrebex.vocmo.djinni.CertificateApi
import com.galrebex.vocmosdk.api.entities.DeviceRole
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent

import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal class DeviceRoleUtilImpl() : DeviceRoleUtil, VocmoKoinComponent {

    companion object {
        private const val PERMANENT_ENROLMENT_ADMIN_OID = ""
        private const val PERMANENT_ENROLMENT_USER_OID = ""
    }

    override fun getFromActorCertificate(actorCertificate: ByteArray): DeviceRole {
        val cert = get<CertificateApi> { parametersOf() }
        // Splits on commas, trims, and strips a leading "Policy: ", so "Policy: A, Policy: B"
        // becomes ["A", "B"].
        val policies =
            cert.getExtensionCertificatePolicies()
                .split(',')
                .map { it.trim().removePrefix("Policy: ") }

        // Admin is tested first, so a list matching both gives ADMIN, and no match gives
        // UNCATEGORIZED.
        return when {
            policies.contains(PERMANENT_ENROLMENT_ADMIN_OID) -> DeviceRole.ADMIN
            policies.contains(PERMANENT_ENROLMENT_USER_OID) -> DeviceRole.USER
            else -> DeviceRole.UNCATEGORIZED
        }
    }
}
