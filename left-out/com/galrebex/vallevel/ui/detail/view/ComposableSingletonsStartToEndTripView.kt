/*
 * Renders the start-to-end trip view with fixed times and street addresses, so this sample trip
 * spans one hour, from 10:53 to 11:53.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.runtime.Composable
import models.AddressInfo

internal object ComposableSingletonsStartToEndTripView {
    @JvmField
    val startToEndTripComposable: @Composable () -> Unit = {
        StartToEndTripView(
            addressInfo = AddressInfo(
                startTime = "10:53",
                endTime = "11:53",
                startAddress = "Nya Stadens torg",
                endAddress = "Exempelvägen 12"
            )
        )
    }
}
