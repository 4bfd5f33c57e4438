/*
 * Reloads the catalog's pairings whenever a negative acknowledgement arrives and publishes each
 * successful list to all subscribers. NACKs are filtered out of the acknowledgement stream and
 * conflated, so a burst arriving during a reload collapses into one pending reload. Each reload
 * runs beside a 500 ms timer, keeping loads at least that far apart. The result is shared on the
 * provider's IO context.
 */
package com.galrebex.vocmosdk.business.devicemanagement

import com.galrebex.api.common.Acknowledgement
import com.galrebex.vocmosdk.business.catalog.http.CatalogEnrolmentGateway
import com.galrebex.vocmosdk.service.base.AcknowledgementService
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

/**
 * Acts as its own CoroutineScope so async and shareIn launch on the IO context;
 * acknowledgementService is only read to build pairings and is not kept.
 */
internal class DevicePairingNackCheckerImpl(
    private val catalogEnrolmentGateway: CatalogEnrolmentGateway,
    acknowledgementService: AcknowledgementService,
    private val coroutinesContextProvider: CoroutinesContextProvider,
) : DevicePairingNackChecker, CoroutineScope {

    companion object {
        val TAG = getTag()
        /**
         * Minimum spacing between the starts of successive catalog loads.
         */
        val NACK_HANDLING_INTERVAL = 500.milliseconds
    }

    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.io

    /**
     * WhileSubscribed collects acknowledgements only while pairings has subscribers, and with no
     * replay a late subscriber waits for the next NACK.
     */
    override val pairings =
        acknowledgementService.acknowledgements
            .filter { it == Acknowledgement.AckType.ACK_TYPE_NACK }
            .conflate()
            .transform {
                // Keeps successive catalog loads at least NACK_HANDLING_INTERVAL apart
                val deferredDelay =
                    async {
                        // The timer starts before the catalog call, so a 200 ms load is followed
                        // by 300 ms of waiting and a 700 ms load by none.
                        delay(NACK_HANDLING_INTERVAL)
                    }

                // A failed load emits nothing and only logs a warning; a later NACK triggers
                // another attempt.
                catalogEnrolmentGateway
                    .getPairings()
                    .onSuccess {
                        emit(it)
                    }
                    .onFailure {
                        it.let {
                            Logger.W(TAG, "Failure when loading pairings from catalog.")
                        }
                    }

                // Awaited last so the next conflated NACK is not handled until the interval has
                // passed.
                deferredDelay.await()
            }
            .shareIn(this, SharingStarted.WhileSubscribed())
}
