/*
 * Exposes a stream of catalog pairing lists behind an interface, with a factory that hides which
 * implementation produces it.
 */
package com.galrebex.vocmosdk.business.devicemanagement

import com.galrebex.vocmosdk.business.catalog.domain.CatalogPairing
import com.galrebex.vocmosdk.business.catalog.http.CatalogEnrolmentGateway
import com.galrebex.vocmosdk.service.base.AcknowledgementService
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import kotlinx.coroutines.flow.Flow

internal interface DevicePairingNackChecker {

    val pairings: Flow<List<CatalogPairing>>

    companion object Factory {
        // Passes the three dependencies straight to DevicePairingNackCheckerImpl; each call builds
        // a new instance with its own separately shared pairings flow.
        fun build(
            catalogEnrolmentGateway: CatalogEnrolmentGateway,
            acknowledgementService: AcknowledgementService,
            coroutinesContextProvider: CoroutinesContextProvider,
        ): DevicePairingNackChecker =
            DevicePairingNackCheckerImpl(
                catalogEnrolmentGateway,
                acknowledgementService,
                coroutinesContextProvider,
            )
    }
}
