/*
 * Renders a debug screen with a header, one button that asks the orchestrator to fetch available
 * updates, and a bordered, scrollable box showing the latest API response text. The response comes
 * from a flow in the view data, collected as Compose state, so each newly emitted value recomposes
 * the text. The composable keeps no state of its own beyond the scroll position. Fetching and
 * updating the response are left to the orchestrator and the view data.
 */
package com.galrebex.car.software.ui.ota.debugcarsoftware

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButton
import com.galrebex.torravan.theme.VolvoSpacing

@Composable
fun DebugCarSoftwareComposeView(
    orchestrator: DebugCarSoftwareViewOrchestrator,
    viewData: DebugCarSoftwareState.ViewData,
) {
    // Delegated with by so each read returns the flow's current value; with no initial argument
    // given, this needs a StateFlow, whose current value shows on first composition.
    val apiResponse by viewData.apiResponse.collectAsState()
    // Remembered so the scroll offset survives recomposition when a new response arrives.
    val verticalScrollState = rememberScrollState()
    Scaffold { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .background(VolvoTheme.colors.palette.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            VolvoListHeader(
                headerText = "Debug Tools - Car Software",
                showDivider = true,
            )
            // The click only forwards to the orchestrator, and any result shows up later through
            // apiResponse rather than from this call.
            VolvoButton(
                modifier = Modifier
                    .padding(
                        top = VolvoSpacing.spacingLarge
                    )
                    .align(Alignment.CenterHorizontally),
                type = ButtonType.Secondary,
                style = ButtonStyle.OverlayBlack,
                text = "Get Available Updates",
                onClick = {
                    orchestrator.onGetAvailableUpdatesClick()
                }
            )
            // The border comes after padding and before verticalScroll, so it frames the scrolling
            // area inside the margins and stays fixed while the text scrolls.
            Column(
                modifier = Modifier
                    .padding(
                        start = VolvoSpacing.spacingMedium,
                        top = VolvoSpacing.spacingLarge,
                        end = VolvoSpacing.spacingMedium,
                        bottom = VolvoSpacing.spacingLarge,
                    )
                    .fillMaxSize()
                    .border(1.dp, Color.Black)
                    .verticalScroll(verticalScrollState),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    modifier = Modifier
                        .padding(
                            all = VolvoSpacing.spacingSmall,
                        ),
                    text = apiResponse,
                    style = VolvoTheme.typography.body,
                )
            }
        }
    }

}
