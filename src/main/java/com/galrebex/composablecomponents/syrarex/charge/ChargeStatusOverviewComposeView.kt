/*
 * Renders the charge row of an overview from three flows held in viewData, collected here as
 * Compose State. Whether the row appears comes from the isOffline value, the lightning icon's
 * active or inactive asset from isLoading, and the subtitle text from the string resource data. A
 * click is forwarded to the orchestrator's onChargeClicked.
 */
package com.galrebex.composablecomponents.syrarex.charge

import app.ui.assets.SwitchableAsset
import iconset.IconSet
import app.resources2.StringResourceIds
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionItem
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.TextData

@Composable
fun ChargeStatusOverviewComposeView(
    orchestrator: ChargeStatusOverviewOrchestrator,
    viewData: ChargeStatusOverviewContract.ChargeStatusStates,
    modifier: Modifier = Modifier,
) {
    // Each collectAsState subscription makes this composable recompose whenever the matching flow
    // emits a new value.
    val offlineState = viewData.isOffline.collectAsState()
    val loadingState = viewData.isLoading.collectAsState()
    val dataState = viewData.data.collectAsState()

    // When the isOffline value is false nothing is composed, so no title, icon or click target
    // appears.
    if (offlineState.isChargeStatusVisible()) {
        // The subtitle converts each of the data's args with toString and spreads them into the
        // resource, so args of [80] become the single format argument "80" for stringId.
        VolvoRemoteFunctionItem(
            title = stringResource(StringResourceIds.charge_title),
            subtitle = TextData.fromResource(
                dataState.getChargeStatusData().stringId,
                *dataState.getChargeStatusData().args.map { it.toString() }.toTypedArray(),
            ).asString(),
            subtitleTestTag = "battery_charge_status",
            icon = {
                VolvoRemoteFunctionIcon(
                    switchableAsset = SwitchableAsset(
                        activeAsset = IconSet.lightningBoltFilled24,
                        inactiveAsset = IconSet.lightningBolt24,
                    ),
                    testTag = "battery_charge_status_icon",
                    isCurrentAssetActive = loadingState.isChargeButtonEnabled(),
                )
            },
            modifier = modifier,
            onClick = orchestrator::onChargeClicked,
        )
    }
}

/**
 * These helpers read State.value during composition, and that read is what ties the caller to
 * later changes of the state.
 */
private fun State<StringResourceData>.getChargeStatusData(): StringResourceData {
    return value
}

private fun State<Boolean>.isChargeStatusVisible(): Boolean {
    return value
}

private fun State<Boolean>.isChargeButtonEnabled(): Boolean {
    return value
}
