/*
 * Enrols one vehicle in the catalogue, one request at a time. performEnrolment claims an atomic
 * flag, then runs enrol on the io context. enrol checks that the catalogue certificate is stored,
 * composes a CaCat030, posts it, and accepts only a decoded CaCat031. On success cat031Received is
 * set and the enrolment is stored for the vehicle, which enrolled reads back. Every outcome is
 * logged to analytics before the flag is cleared and the completion runs.
 */
package com.galrebex.vocmosdk.business.catalog

import com.galrebex.vocmo.djinni.IdentityDto
import com.galrebex.vocmosdk.api.VocmoAnalyticsProvider
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.plus
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import com.galrebex.vocmosdk.business.catalog.http.CatalogEnrolmentGateway
import com.galrebex.vocmosdk.business.message.MessageDecoderGateway
import com.galrebex.vocmosdk.business.message.asn1.Asn1ComposerGateway
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.service.http.entities.HttpError
import com.galrebex.vocmosdk.utils.cache.CatalogStorage
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Catalogue enrolment of one vehicle for one user: a CaCat030 request (the user as actor, the
 * usec and ucc certificates of the configuration), signed from the device key to the catalogue
 * signer key by [asn1ComposerGateway], is posted to the configuration's catalogue URI; a CaCat031
 * reply marks the vehicle enrolled in [catalogStorage], which the vehicle scanner reads.
 */
internal class CatalogRepositoryImpl(
    private val catalogEnrolmentGateway: CatalogEnrolmentGateway,
    private val configuration: Configuration,
    private val asn1ComposerGateway: Asn1ComposerGateway,
    private val messageDecoderGateway: MessageDecoderGateway,
    private val catalogStorage: CatalogStorage,
    private val certificateStorage: CertificateStorage,
    private val vehicleData: VehicleData,
    private val vocmoAnalyticsHelper: VocmoAnalyticsHelper,
    private val vocmoAnalyticsProvider: VocmoAnalyticsProvider,
    private val coroutinesContextProvider: CoroutinesContextProvider,
) : CatalogRepository, CoroutineScope {

    private val tag = getTag()

    /**
     * True while an enrolment runs. compareAndSet makes the check and the claim one step, so two
     * concurrent calls cannot both start.
     */
    private val inProgress = AtomicBoolean(false)

    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.io

    /**
     * Read from storage on every access rather than kept here, so it reflects a stored enrolment
     * as soon as storeEnrolmentStatus returns.
     */
    override val enrolled: Boolean
        get() = catalogStorage.getEnrolmentStatus(vehicleData)

    /**
     * Volatile because it is written on the io coroutine and read from other threads. It is set
     * only on success, kept only in memory, and never reset in this class.
     */
    @Volatile
    override var cat031Received: Boolean = false
        private set

    override fun performEnrolment(completion: (VocmoResult<Unit, CatalogueError>) -> Unit) {
        // One enrolment at a time; a second call while one runs is answered at once.
        if (!inProgress.compareAndSet(false, true)) {
            completion(VocmoResult.Failure(CatalogueError.BusyError()))
            return
        }
        // The completion is called from this coroutine, on the io context, not on the caller's
        // thread.
        launch {
            val result = enrol()
            // A failure stores nothing, so enrolled keeps its earlier value.
            if (result is VocmoResult.Success) {
                cat031Received = true
                catalogStorage.storeEnrolmentStatus(vehicleData, true)
            }
            // Logged for success and failure alike, with a null error on success. Nothing is
            // logged when no analytics is set.
            vocmoAnalyticsProvider.vocmoAnalytics?.logEvent(
                vocmoAnalyticsHelper.composeFromResult(
                    CA_CAT_030_OID,
                    (result as? VocmoResult.Failure)?.error
                )
            )
            // Cleared before completion, so a completion that starts a new enrolment is not
            // answered with BusyError.
            inProgress.set(false)
            completion(result)
        }
    }

    /**
     * Each step returns at its first failure, so when the certificate is missing nothing is
     * composed or sent.
     */
    private suspend fun enrol(): VocmoResult<Unit, CatalogueError> {
        // The catalogue signer's certificate comes with the app settings; without it the request
        // has no receiver.
        if (certificateStorage.get(StorageKey.CatalogCertificate(vehicleData.userId).key) == null) {
            return VocmoResult.Failure(CatalogueError.Fatal("No catalogue certificate stored for the user"))
        }
        // The actor carries only the Volvo id; usec and ucc carry only the DER data of the second
        // element of their configuration pairs.
        val sendable = when (
            val composed = asn1ComposerGateway.composeCaCat030(
                actor = IdentityDto(configuration.volvoId, null),
                usec = IdentityDto(null, configuration.usec.second.derData),
                ucc = IdentityDto(null, configuration.ucc.second.derData)
            )
        ) {
            is VocmoResult.Success -> composed.value
            is VocmoResult.Failure ->
                return VocmoResult.Failure(CatalogueError.Fatal("Could not compose CaCat030", composed.error))
        }
        Logger.I(tag, "Sending catalogue enrolment for ${vehicleData.vin}")
        // Network failures are mapped by toCatalogueError; any reply that arrives goes on to
        // decoding.
        val reply = when (
            val response = catalogEnrolmentGateway.enrolCatalog(
                catalogueUri = configuration.catalogueUri,
                volvoId = configuration.volvoId,
                vin = vehicleData.vin,
                payload = sendable.message
            )
        ) {
            is VocmoResult.Success -> response.value
            is VocmoResult.Failure -> return VocmoResult.Failure(response.error.toCatalogueError())
        }
        // A message that decodes but is of another type fails as Fatal, just like one that cannot
        // be decoded.
        return when (val decoded = messageDecoderGateway.decode(reply)) {
            is VocmoResult.Success -> when (decoded.value) {
                is DecodedData.CaCat031 -> VocmoResult.Success(Unit)
                else -> VocmoResult.Failure(CatalogueError.Fatal("Catalogue reply is no CaCat031"))
            }
            is VocmoResult.Failure -> {
                // Only decode failures are logged here; the other failures reach just the
                // analytics event and the completion.
                Logger.vocmoError(tag, decoded.error + "Could not decode catalogue reply")
                VocmoResult.Failure(CatalogueError.Fatal("Could not decode CaCat031", decoded.error))
            }
        }
    }

    /**
     * Only a connection error is kept separate, so callers can tell a network problem from every
     * other HTTP error, which becomes ServerError.
     */
    private fun HttpError.toCatalogueError(): CatalogueError = when (this) {
        is HttpError.ConnectionError -> CatalogueError.ConnectionError(cause = this)
        else -> CatalogueError.ServerError(cause = this)
    }

    private companion object {
        /**
         * The OID string reported as the analytics event for every enrolment attempt.
         */
        const val CA_CAT_030_OID = "1.3.6.1.4.1.37916.3.8.4.0.3.0"
    }
}
