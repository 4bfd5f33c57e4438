/*
 * Derives passive-entry identifiers from configuration and cached certificates. The car's TCAM
 * UUID is either configured or built with UUIDType5 from the cached car actor certificate's
 * subject key identifier, under a namespace taken from the manufacturer's BLE service UUID. The
 * phone-as-key user id comes from a certificate's subject common name via PassiveEntryApi.
 */
package com.galrebex.vocmosdk.business.passiveentry

import com.galrebex.vocmo.djinni.CertificateApi
import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmo.djinni.PassiveEntryApi
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.service.ble.BleConfig
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.utils.uuid.UUIDType5

import java.util.UUID

class PassiveEntryUtils(
    private val baseConfiguration: BaseConfiguration,
    private val certificateStorage: CertificateStorage
) {
    private val tag = getTag()

    /**
     * Lazy, so the manufacturer lookup happens only when a certificate-based UUID is first needed.
     */
    private val nameSpaceUuid by lazy {
        UUID.fromString(BleConfig.serviceUuidForManufacturer(baseConfiguration.manufacturer))
    }

    /**
     * A configured tcamUid takes precedence, and UUID.fromString throws IllegalArgumentException
     * if it is malformed. Returns null when no car actor certificate is cached.
     */
    fun tcamUuid(vehicleData: VehicleData): UUID? {
        // Use configured TcamUID if available
        baseConfiguration.passiveEntryConfiguration.tcamUid?.let {
            Logger.I(tag, "Using configured TcamUID: $it")
            return UUID.fromString(it)
        }

        // Get certificate from cache
        certificateStorage
            .get(StorageKey.CarActorCertificate(vehicleData).key)
            ?.second
            ?.let {
                val cert = CertificateApi.createFromDer(it.derData)
                return UUIDType5.nameUUIDFromNamespaceAndBytes(nameSpaceUuid, cert.subjectKeyIdentifier)
            }

        return null
    }

    fun userIdForPhoneAsKey(certificateDto: CertificateDto): String {
        val cert = CertificateApi.createFromDer(certificateDto.derData)
        return PassiveEntryApi.create().calculateUserIdForPhoneAsKey(cert.subjectCommonName)
    }

    /**
     * Inserts ':' after every two characters; each earlier insertion shifts later positions by
     * one, hence (i+1)*2+i. Example: "abcdef" gets colons at 2 and then 5, giving "ab:cd:ef". Odd
     * "abcdefg" gives "ab:cd:efg", and strings shorter than four characters are returned
     * unchanged.
     */
    fun userIdWithDelimiterForPhoneAsKey(certificateDto: CertificateDto): String {
        val plain = userIdForPhoneAsKey(certificateDto)
        val sb = StringBuilder(plain)
        for (i in 0 until plain.length / 2 - 1) {
            sb.insert((i + 1) * 2 + i, ":")
        }
        return sb.toString()
    }
}
