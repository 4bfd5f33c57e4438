/*
 * Draws a temperature stepper row with a minus icon, the current whole-degree value and a plus
 * icon. The public composable collects the view data's celsius flow as state and hands the value
 * to the private row, so the number redraws each time the flow emits. Each tap first calls the
 * orchestrator's decrease or increase handler and then reports a signed step through
 * onValueChanged.
 */
package com.galrebex.car.climate.ui.timersettings.temperaturecontrol

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.volvoicon.VolvoIcon

@Composable
internal fun TemperatureControlComposeView(
    orchestrator: TemperatureControlViewOrchestrator,
    viewData: TemperatureControlView.TemperatureControlViewData,
    onValueChanged: (numberOfSteps: Int) -> Unit,
) {
    // The delegated read makes this composable recompose on each new emission; collectAsState
    // without an initial value takes the flow's current value, so celsius is a StateFlow.
    val temperature by viewData.celsius.collectAsState()

    TemperatureValue(
        onTemperatureDecreased = { orchestrator.onTemperatureDecreased() },
        onTemperatureIncreased = { orchestrator.onTemperatureIncreased() },
        temperature = temperature,
        onValueChanged = onValueChanged,
    )
}

@Composable
private fun TemperatureValue(
    onTemperatureDecreased: () -> Unit,
    onTemperatureIncreased: () -> Unit,
    temperature: Int,
    onValueChanged: (numberOfSteps: Int) -> Unit,
) {
    // SpaceBetween pins the two icons to the row's edges and leaves the value between them.
    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The callback gets a step of -1, not the new temperature, so the caller must keep its own
        // running total.
        VolvoIcon(
            Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .clickable(
                    onClick = {
                        onTemperatureDecreased()
                        onValueChanged(-1)
                    },
                ),
            icon = ImageVector.vectorResource(DrawableIds.ic_minus),
        )

        // The degree sign is appended with no unit letter, so 21 shows as "21°".
        VolvoText(
            modifier = Modifier.fillMaxHeight(),
            text = "${temperature}\u00B0",
            style = VolvoTheme.typography.headline,
            textAlign = TextAlign.Center,
        )

        VolvoIcon(
            Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .clickable(
                    onClick = {
                        onTemperatureIncreased()
                        onValueChanged(1)
                    },
                ),
            icon = ImageVector.vectorResource(DrawableIds.ic_plus),
        )
    }
}
