/*
 * Maps the electric range state flows onto one of two gauge composables. Each flow is collected as
 * Compose state, so a new emission recomposes the view. The range text uses an optional string
 * resource that takes the range label as its format argument.
 */
package com.galrebex.composablecomponents.range.electric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.mireren.bev.VolvoBevMireRen
import com.galrebex.volvoappui.mireren.VolvoBatteryMireRen

@Composable
internal fun ElectricRangeComposeView(
    modifier: Modifier = Modifier,
    viewData: ElectricRangeContract.ElectricRangeFlows,
) {
    // collectAsState is called without an initial value, so the first frame shows each flow's
    // current value.
    val isCarLoading by viewData.isLoading.collectAsState()
    val isOfflineState by viewData.isOffline.collectAsState()
    val supportsElectricRange by viewData.isSupported.collectAsState()
    val chargeLevel by viewData.rangeData.collectAsState()
    val chargingState by viewData.chargingState.collectAsState()
    val rangeLabel by viewData.rangeLabel.collectAsState()
    val rangeData by viewData.rangeStatus.collectAsState()
    // Without a format resource the plain range label is shown.
    val rangeDescription = rangeData?.let { rangeFormat ->
        stringResource(id = rangeFormat.value, rangeLabel)
    } ?: rangeLabel

    // The offline check comes first, so when both flags are true only the battery view with range
    // text shows. When neither flag is true, nothing is drawn.
    if (isOfflineState) {
        VolvoBatteryMireRen(
            modifier = modifier,
            batteryChargingState = chargingState,
            percentage = chargeLevel.value,
            range = rangeDescription,
        )
    } else if (isCarLoading) {
        VolvoBevMireRen(
            modifier = modifier,
            state = chargingState,
            chargeLevel = chargeLevel.value,
        )
    }
}
