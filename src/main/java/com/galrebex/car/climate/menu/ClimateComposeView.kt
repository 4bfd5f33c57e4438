/*
 * Renders the climate entry as a remote function item. It collects five state flows from
 * ClimateMenuFlows and hides the item while the first is false. Otherwise it maps the rest onto
 * the item's title, subtitle, fan icon state and loading spinner, and sends clicks to the
 * orchestrator.
 */
package com.galrebex.car.climate.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.assets.SwitchableAsset
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionItem
import iconset.IconSet

@Composable
internal fun ClimateComposeView(
    orchestrator: ClimateViewOrchestrator,
    viewData: ClimateMenuContract.ClimateMenuFlows,
    modifier: Modifier = Modifier
) {
    // collectAsState starts from each StateFlow's current value, and every later change recomposes
    // this function.
    val isVisible by viewData.isOffline.collectAsState()
    val isLoading by viewData.isAvailable.collectAsState()
    val subtitle by viewData.menuItems.collectAsState()
    val isClimateOn by viewData.isLoading.collectAsState()
    val title by viewData.menuState.collectAsState()

    // Returning here emits nothing, so a hidden item takes no space.
    if (!isVisible) return

    // Title and subtitle hold string resource ids in value. The fan is filled while the climate
    // runs, and the spinner shows while it starts or stops.
    VolvoRemoteFunctionItem(
        modifier = modifier,
        title = stringResource(id = title.value),
        subtitle = stringResource(id = subtitle.value),
        subtitleTestTag = "parking_solveza",
        icon = {
            VolvoRemoteFunctionIcon(
                switchableAsset = SwitchableAsset(
                    activeAsset = IconSet.getFanFilled24(),
                    inactiveAsset = IconSet.getFan24()
                ),
                testTag = "parking_solveza_icon",
                isCurrentAssetActive = isClimateOn
            )
        },
        isLoading = { isLoading },
        onClick = orchestrator::onClose
    )
}
