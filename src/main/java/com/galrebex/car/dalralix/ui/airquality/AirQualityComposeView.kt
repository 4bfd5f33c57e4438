/*
 * Renders the air-quality screen from two flows of the view data source: the outside air state and
 * the in-car air state. Each is collected as Compose state, so a new value recomposes the screen.
 * Only the close bar shows until the outside state is Available. Then come a header with the last
 * update time, an in-car PM2.5 row if the in-car state is also Available, and one status row per
 * outside pollutant.
 */
package com.galrebex.car.dalralix.ui.airquality

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.airquality.AirQualityState
import app.airquality.OutsideAirQualityState
import com.galrebex.car.dalralix.ui.airquality.component.VolvoListViewWithStatus
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.formatResource
import com.galrebex.car.dalralix.ui.airquality.AirQualityContract.AirQualityViewDataSource
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import app.resources2.StringResourceIds
import app.resources.DrawableResources
import app.airquality.color.getAirQualityStatusColor
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme

/**
 * Takes every displayed value from viewData and keeps no state of its own apart from the scroll
 * position; the orchestrator is used only by the close action.
 */
@Composable
internal fun AirQualityComposeView(
    orchestrator: AirQualityViewOrchestrator,
    viewData: AirQualityViewDataSource,
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already shows
    // the source's state; reading through the by delegate makes later emissions recompose.
    val outsideAirState by viewData.viewDataFlow.collectAsState()
    val inCarAirState by viewData.airQualityFlow.collectAsState()
    // The scaffold padding is applied before verticalScroll, so the inset sits outside the
    // scrolling area and the content scrolls inside it.
    VolvoScaffold(
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = padding)
                    .verticalScroll(rememberScrollState()),
            ) {
                AirQualityNavigationBar(orchestrator = orchestrator)
                // Local delegated properties cannot be smart cast, hence the explicit cast below;
                // the is check just before it makes the cast hold for this composition pass.
                if (outsideAirState is OutsideAirQualityState.Available) {
                    val outsideAirQuality = outsideAirState as OutsideAirQualityState.Available
                    VolvoRemoteFunctionHeader(
                        modifier = Modifier.padding(bottom = VolvoTheme.spacing.sectionSpacing()),
                        text = LocalContext.current.getString(StringResourceIds.dalraLix_air_quality),
                        firstSubText = LocalContext.current.formatResource(
                            StringResourceIds.dalraLix_updated,
                            outsideAirQuality.lastUpdatedTime,
                        ),
                    )

                    // Nested inside the outside check, so in-car data stays hidden whenever the
                    // outside state is not Available, even if the in-car state is.
                    if (inCarAirState is AirQualityState.Available) {
                        VolvoListHeader(
                            headerText = stringResource(id = StringResourceIds.dalraLix_incar),
                        )
                        // IN CAR AIR QUALITY DATA
                        val inCarAirQuality = inCarAirState as AirQualityState.Available
                        // The status resource is formatted with the AQI and the secondary line
                        // with the PM2.5 value and its unit; no divider, since nothing follows
                        // this row in its section.
                        VolvoListViewWithStatus(
                            primaryText = LocalContext.current.getString(StringResourceIds.airPurifcation_pm25_label),
                            statusIndicatorColor = getAirQualityStatusColor(
                                inCarAirQuality.inCarAirQualityStatusIndicatorColor,
                            ),
                            statusPrimaryText = LocalContext.current.formatResource(
                                inCarAirQuality.inCarAirQualityStatusRes.value,
                                inCarAirQuality.inCarAqi,
                            ),
                            statusSecondaryText = LocalContext.current.formatResource(
                                StringResourceIds.airPurifcation_info_air_quality_unit,
                                inCarAirQuality.inCarPm25,
                            ),
                            divider = false,
                        )
                    }

                    //    OUTSIDE AIR QUALITY DATA
                    VolvoListHeader(
                        headerText = stringResource(id = StringResourceIds.dalraLix_outside),
                    )
                    val airPollutants = outsideAirQuality.outsideAirPollutants
                    // Every row but the last gets a divider: with three pollutants, indices 0 and
                    // 1 draw one and index 2 (size - 1) does not. An empty list leaves only the
                    // outside header.
                    airPollutants.forEachIndexed { index, airPollutant ->

                        VolvoListViewWithStatus(
                            primaryText = airPollutant.pollutantName,
                            statusIndicatorColor = getAirQualityStatusColor(
                                airPollutant.pollutantStatusColor,
                            ),
                            statusPrimaryText = LocalContext.current.formatResource(
                                airPollutant.pollutantStatusRes.value,
                                airPollutant.pollutantSensorValue,
                            ),
                            statusSecondaryText = LocalContext.current.formatResource(
                                StringResourceIds.airPurifcation_info_air_quality_unit,
                                airPollutant.pollutantStatusValue,
                            ),
                            divider = if (airPollutants.size - 1 == index) false else true,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Top bar with a single close icon that is always enabled; its click calls
 * orchestrator.onBackPressed.
 */
@Composable
private fun AirQualityNavigationBar(
    orchestrator: AirQualityViewOrchestrator,
) {
    VolvoNavigationBar(
        navigationButton = NavigationButton
            .LegacyIconButton(
                icon = DrawableResources.ic_close_dls,
                testTag = "",
                description = "Close Button",
                enabled = true,
                onClick = { orchestrator.onBackPressed() },
            ),
    )
}
