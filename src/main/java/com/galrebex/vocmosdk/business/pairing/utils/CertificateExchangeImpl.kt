/*
 * Collects the pieces a vehicle sends during pairing: car info plus four certificates. Once every
 * piece is present, it saves them with the vehicle data and passes the stored vehicle to
 * onCertificatesExchanged. init must run before handle or either CSR method, because it sets the
 * lateinit vehicleData and deviceName and starts a fresh CertificateExchangeData. Each handle call
 * records one payload in that shared holder and then checks whether the set is complete, so the
 * pieces may arrive in any order. The CSR methods create a key pair under a storage key derived
 * from vehicleData and build a signing request around it.
 */
package com.galrebex.vocmosdk.business.pairing.utils

import com.galrebex.vocmo.djinni.CertificateApi
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.business.pairing.entities.PairingCertificatesDto
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.cache.VehicleStorageWrapper
import com.galrebex.vocmosdk.utils.csr.CertificateSigningRequester
import com.galrebex.vocmosdk.utils.csr.RequestInfo
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.extensions.tag
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.logging.Logger
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal class CertificateExchangeImpl(
    private val vocKeyPairUtils: VocKeyPairUtils,
    private val certificateStorage: CertificateStorage,
    private val certificateSigningRequester: CertificateSigningRequester,
    private val vehicleStorageWrapper: VehicleStorageWrapper,
    private val carInfoParser: CarInfoParser
) : CertificateExchange,
    VocmoKoinComponent {

    /**
     * Holds the pieces received so far, where null means not yet received. A later payload of the
     * same kind overwrites an earlier one.
     */
    private data class CertificateExchangeData(
        var actorCertificate: ByteArray? = null,
        var nearFieldCertificate: ByteArray? = null,
        var carRootCertificate: ByteArray? = null,
        var carActorCertificate: ByteArray? = null,
        var bleKey: ByteArray? = null,
        var fullVin: String? = null,
        var ecu: String? = null,
    )

    // Cast so that the extension property is used instead of this member
    private val tag = (this as Any).tag

    /**
     * init fills this with the advertising id, an empty VIN and the user id. The VIN and ECU are
     * added only in the copy made by cacheCertificates.
     */
    private lateinit var vehicleData: VehicleData
    private lateinit var deviceName: String
    private var receivedData = CertificateExchangeData()

    override fun init(pairingInfo: PairingInfo, deviceName: String, userId: String) {
        vehicleData = VehicleData(pairingInfo.advertisingId, "", userId)
        this.deviceName = deviceName
        receivedData = CertificateExchangeData()
    }

    /**
     * Stores a piece of exchanged data and caches the certificates once everything is received
     * @param data the exchanged data
     */
    override suspend fun handle(data: ExchangeData) {
        val payload = data.payload

        // Car info is parsed into the BLE key, VIN and ECU. Every other kind stores its raw
        // payload in the matching field.
        when (data) {
            is ExchangeData.CarInfo -> handleCarInfo(payload)
            is ExchangeData.CarActorCertificate -> receivedData.carActorCertificate = payload
            is ExchangeData.CarRootCertificate -> receivedData.carRootCertificate = payload
            is ExchangeData.NearfieldCertificate -> receivedData.nearFieldCertificate = payload
            is ExchangeData.ActorCertificate -> receivedData.actorCertificate = payload
        }

        // This runs after every piece, so whichever piece arrives last triggers the save.
        storeCertificatesIfNeeded()
    }

    override fun createActorCsr(): ByteArray {
        // The key pair is stored under a key derived from vehicleData, which throws if init has
        // not run yet.
        val keyPair = vocKeyPairUtils.createKeyPair(StorageKey.ActorKeyPair(vehicleData).key)
        val uccCommonName = getUccCommonName(vehicleData)
        val requestInfo = RequestInfo(
            "",
            "Sample District",
            "Sample City",
            "Example Organization",
            uccCommonName,
            deviceName
        )

        return certificateSigningRequester.createCertificateSigningRequest(keyPair, requestInfo)
    }

    override fun createNearFieldCsr(): ByteArray {
        // The request fields match the actor CSR. Only the storage key of the key pair differs, so
        // each CSR gets its own key pair.
        val keyPair =
            vocKeyPairUtils.createKeyPair(StorageKey.NearFieldKeyPair(vehicleData).key)
        val uccCommonName = getUccCommonName(vehicleData)
        val requestInfo = RequestInfo(
            "",
            "Sample District",
            "Sample City",
            "Example Organization",
            uccCommonName,
            deviceName
        )

        return certificateSigningRequester.createCertificateSigningRequest(keyPair, requestInfo)
    }

    override fun reset() {
        // Unlike init, this keeps vehicleData and deviceName and discards only the received
        // pieces.
        receivedData = CertificateExchangeData()
    }

    private fun getUccCommonName(vehicleData: VehicleData): String {
        val uccCert = certificateStorage.get(StorageKey.UccCertificate(vehicleData.userId).key)
        val uccCertificate = uccCert?.second?.derData
        // The returned name is the subjectCommonName of a CertificateApi resolved from Koin with
        // no parameters.
        return get<CertificateApi> { parametersOf() }.subjectCommonName
    }

    private fun handleCarInfo(byteArray: ByteArray) {
        val info = carInfoParser.parse(byteArray)
        // On a parse failure, the BLE key, VIN and ECU keep their previous values, which are null
        // in a fresh exchange. Saving therefore waits for car info that parses.
        if (info == null) {
            Logger.E(tag, "Couldn't parse car info")
            return
        }

        receivedData.bleKey = info.bleKey
        receivedData.fullVin = info.vin
        receivedData.ecu = info.ecuName
    }

    private suspend fun storeCertificatesIfNeeded() {
        val values = with(receivedData) {
            listOf(actorCertificate, nearFieldCertificate, carRootCertificate, carActorCertificate, bleKey)
        }

        if (values.any { it == null }) {
            return
        }

        // No element is null at this point, so the list keeps its order. Indices 0 to 4 match the
        // fields listed above.
        val nonNullValues = values.filterNotNull()

        val certDto = PairingCertificatesDto(
            actorCertificate = nonNullValues[0],
            nerarFieldCertificate = nonNullValues[1],
            carRootCertificate = nonNullValues[2],
            carActorCertificate = nonNullValues[3],
            bleKey = nonNullValues[4]
        )

        val fullVin = receivedData.fullVin
        val ecu = receivedData.ecu
        // handleCarInfo assigns fullVin and ecu together with bleKey. This check turns them into
        // non-null values for the save.
        if (fullVin == null || ecu == null) {
            return
        }
        cacheCertificates(certDto, fullVin, ecu)
    }

    private suspend fun cacheCertificates(
        certificates: PairingCertificatesDto,
        vin: String,
        ecu: String
    ) {
        // This local copy shadows the property, so the stored vehicleData keeps its empty VIN and
        // ECU.
        val vehicleData = vehicleData.copy(vin = vin, ecu = ecu)

        // On success, the saved vehicle goes to the callback. On failure, nothing is logged or
        // reported. receivedData is not cleared in either case, so any later handle call saves
        // again.
        with(vehicleStorageWrapper.save(certificates, vehicleData)) {
            when (this) {
                is VocmoResult.Success -> {
                    val vehicle = this.value
                    Logger.D(tag, "All certificates are exchanged and stored")
                    onCertificatesExchanged?.invoke(vehicle)
                }

                is VocmoResult.Failure -> { /* do nothing */ }
            }
        }
    }

    /**
     * When null, results are saved without notification. When set, it is invoked inside the
     * coroutine that called handle.
     */
    override var onCertificatesExchanged: ((VehicleData) -> Unit)? = null
}
