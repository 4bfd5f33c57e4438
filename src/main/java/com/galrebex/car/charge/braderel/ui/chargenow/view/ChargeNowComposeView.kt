/*
 * Renders a charge button that appears and disappears with a vertical expand and shrink animation,
 * driven by three boolean StateFlows collected as Compose state. ChargeNowComposeView takes the
 * label from the reader's state flow and passes it, the reader's visibility, enabled and available
 * flows, and two orchestrator callbacks into ChargeNowButton. A click calls onChargeClicked, and
 * the button's enabled state is reported to setSwitchEnabled.
 */
package com.galrebex.car.charge.braderel.ui.chargenow.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowContract
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowView
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.toText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ChargeNowButton(
    style: StringResourceData,
    visibleFlow: StateFlow<Boolean>,
    enabledFlow: StateFlow<Boolean>,
    statusFlow: StateFlow<Boolean>,
    onClick: () -> Unit,
    onStatusChanged: (Boolean) -> Unit,
) {
    // Each flow is collected as state, so any emission recomposes the button, and the first value
    // comes from the flow's current value.
    val visible by visibleFlow.collectAsState()
    val status by statusFlow.collectAsState()
    val enabled by enabledFlow.collectAsState()
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically(),
        content = {
            // Report the current enabled state whenever the button is shown or its enabled state changes
            LaunchedEffect(visible, enabled) {
                // AnimatedVisibility keeps this content composed while the exit animation runs, so
                // visible can already be false here, and this check stops a hide from being
                // reported.
                if (visible)
                {
                    onStatusChanged(enabled)
                }
            }
            volvoPrimaryButton(
                Modifier
                    .withTestTagAsResourceId("charge_now"),
                style.toText(),
                enabled,
                status,
                onClick = onClick
            )
        }
    )
}

@Composable
internal fun ChargeNowComposeView(
    orchestrator: ChargeNowView,
    viewData: ChargeNowContract.ChargeNowReader
) {
    // A new label from the state flow recomposes this view and passes the new style down to the
    // button.
    val style by viewData.state.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Arguments are positional: available feeds the button's status, and isEnabled feeds its
        // enabled flag.
        ChargeNowButton(
            style,
            viewData.isVisible,
            viewData.isEnabled,
            viewData.available,
            orchestrator::onChargeClicked,
            orchestrator::setSwitchEnabled
        )
    }
}
