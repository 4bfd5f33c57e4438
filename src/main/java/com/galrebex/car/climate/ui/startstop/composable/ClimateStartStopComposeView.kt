/*
 * Renders the climate start/stop screen from state flows held in viewData, and recomposes whenever
 * any of them emits. While isStarting is true it shows a settings layout with interior heating
 * controls and an optional temperature control. Otherwise it shows a car top view. Both layouts
 * share one footer whose button and editors report back to the orchestrator. Edits are rebuilt
 * from the latest collected settings, so each callback sends a full settings object rather than a
 * delta.
 */
package com.galrebex.car.climate.ui.startstop.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.climate.ClimateSettingsLayout
import app.climate.InteriorDesignComponent
import app.climate.TopViewLayout
import com.galrebex.car.climate.domain.entity.StartReason
import com.galrebex.car.climate.ui.startstop.ClimateStartStopContract
import com.galrebex.car.climate.ui.startstop.ClimateStartStopView
import com.galrebex.composablecomponents.cartopview.CarTopViewComponent
import climate.ui.heating.applyHeatingIntensities
import resources.StringResources
import Uo.LocalNavAnimations
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as appText
import theme.AppTheme

/**
 * scope is nullable and only reaches CarTopViewComponent, so it has no effect while the settings
 * layout is shown.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ClimateStartStopComposeView(
    modifier: Modifier = Modifier,
    orchestrator: ClimateStartStopView,
    viewData: ClimateStartStopContract.ClimateStartStopState,
    scope: AnimatedVisibilityScope? = null,
) {
    val navAnimations = LocalNavAnimations.current
    // Values collected here are captured by the lambdas below at each recomposition, so callbacks
    // always see the latest emitted settings and flags.
    val isRunning by viewData.isRunning.collectAsState()
    val startReason by viewData.startReason.collectAsState()
    val climateTransition by viewData.transition.collectAsState()
    val isStarting by viewData.isStarting.collectAsState()
    val settings by viewData.settings.collectAsState()
    val temperatureState by viewData.status.collectAsState()
    val heatingPoints by viewData.heatingPoints.collectAsState()
    // The isStopping flow is stored as isDalriVoEnabled and used as the enabled flag for both the
    // heating and temperature editors.
    val isDalriVoEnabled by viewData.isStopping.collectAsState()

    // The footer is built once per recomposition and passed to whichever layout is chosen, so the
    // button looks the same in both states.
    val footer: @Composable () -> Unit = {
        Column {
            // The notice appears only for KEEP_CLIMATE starts; any other or null reason shows just
            // the button.
            if (startReason == StartReason.KEEP_CLIMATE) {
                MessageText(StringResourceIds.climate_started_from_car)
            }
            // onStart forwards the current isStarting value, and onStop calls showLoading. The
            // expand tap does nothing.
            ClimateStartStopButton(
                isRunning = isRunning,
                transition = climateTransition,
                onStart = { orchestrator.setDirectStartSupported(isStarting) },
                onStop = orchestrator::showLoading,
                onExpandTap = {},
            )
        }
    }

    if (isStarting) {
        // Heating point edits are merged into the current settings before showStartSettings is
        // called.
        val interiorDesign: @Composable () -> Unit = {
            InteriorDesignComponent(
                driverSide = viewData.driverSide,
                heatingPoints = heatingPoints,
                isEnabled = isDalriVoEnabled,
                vin = viewData.vin,
                onValueChanged = { it ->
                    orchestrator.showStartSettings(
                        settings.applyHeatingIntensities(it),
                    )
                },
            )
        }
        // If status is null, top receives null and no temperature control is built. A new value
        // such as 21 becomes 21.0 inside requestedCompartmentTemperature and is sent through
        // updateStartSettings, not showStartSettings.
        val temperatureSettingsContent = temperatureState?.let {
            val component: @Composable () -> Unit = {
                TemperatureSettings(
                    temperature = it.temperature,
                    temperatureMaxLimit = it.maxTemperature,
                    temperatureMinLimit = it.minTemperature,
                    enabled = isDalriVoEnabled,
                    onValueChanged = { temperature ->
                        orchestrator.updateStartSettings(
                            settings.copy(
                                requestedCompartmentTemperature =
                                    settings.requestedCompartmentTemperature.copy(temperature.toDouble()),
                            ),
                        )
                    },
                )
            }
            // The lambda is the result of let, so it becomes temperatureSettingsContent.
            component
        }
        ClimateSettingsLayout(
            modifier = modifier,
            interior = interiorDesign,
            footer = footer,
            top = temperatureSettingsContent,
        )
    } else {
        // The top view gets the vin, the shared navigation animations and the optional scope.
        val topViewComponent: @Composable () -> Unit = {
            CarTopViewComponent(
                vin = viewData.vin,
                modifier = modifier,
                transition = navAnimations,
                animatedContentScope = scope,
            )
        }
        TopViewLayout(
            modifier = modifier,
            topView = topViewComponent,
            footer = footer,
        )
    }
}

/**
 * Resolves the string resource id and shows it as centred body text with the theme's horizontal
 * padding.
 */
@Composable
private fun MessageText(text: Int) = appText(
    modifier = Modifier
        .padding(horizontal = AppTheme.spacing.horizontalPadding)
        .fillMaxWidth(),
    text = StringResources.getString(text),
    style = AppTheme.typography.body,
    textAlign = TextAlign.Center,
)
