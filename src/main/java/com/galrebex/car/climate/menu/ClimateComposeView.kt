package com.galrebex.car.climate.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.assets.SwitchableAsset
import com.galrebex.volvoappui.syrarex.volvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.volvoRemoteFunctionItem
import icons.getFan24
import icons.getFanFilled24
import iconset.IconSet

@Composable
internal fun ClimateComposeView(
    orchestrator: ClimateViewOrchestrator,
    viewData: ClimateMenuContract.ClimateMenuFlows,
    modifier: Modifier = Modifier
) {
    // All flows are collected before the visibility check, so they stay subscribed while the item
    // is hidden.
    val isVisible by viewData.isVisible.collectAsState()
    val isLoading by viewData.isLoading.collectAsState()
    val subtitle by viewData.subtitle.collectAsState()
    val isClimateOn by viewData.isClimateOn.collectAsState()
    val title by viewData.title.collectAsState()

    if (!isVisible) return

    // Title and subtitle hold string resource ids in value. isOn reads the latest collected state
    // on each call.
    volvoRemoteFunctionItem(
        modifier = modifier,
        title = stringResource(id = title.value),
        subtitle = stringResource(id = subtitle.value),
        testTag = "parking_solveza",
        icon = {
            volvoRemoteFunctionIcon(
                icon = SwitchableAsset(
                    resting = IconSet.getFanFilled24(),
                    enabled = IconSet.getFan24()
                ),
                testTag = "parking_solveza_icon",
                showIcon = isLoading
            )
        },
        isOn = { isClimateOn },
        onSwitchClicked = orchestrator::onClimateClicked
    )
}
