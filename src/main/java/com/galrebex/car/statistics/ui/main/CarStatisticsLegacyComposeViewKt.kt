package com.galrebex.car.statistics.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.IconData
import app.resources.DrawableResources
import headers.VolvoPageHeader
import app.ui.listheader.VolvoListHeader
import app.statistics.StatisticsContract
import app.statistics.placeholder
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import sh.StatisticsEnablers

/**
 * Scrollable statistics list: a performance section that depends on the vehicle's enabled statistics,
 * followed by the distance section.
 */
@Composable
fun CarStatisticsLegacyComposeView(viewData: StatisticsContract.StatisticsOutput) {
    // The enablers are a StateFlow, so they already hold a value; until the car's enablers load
    // that value is null and every performance row stays hidden. The flows below show the
    // placeholder until their first emission. The output names are read by what the mapper puts
    // in them: rangeHistory = odometer, chargingSessions = average speed, monthlyTotals = manual
    // trip meter, energyUsage = automatic trip meter.
    val enablers by viewData.statisticsEnablers.collectAsState()
    val sectionState = enablers ?: StatisticsEnablers()
    val odometer by viewData.rangeHistory.collectAsState(placeholder)
    val averageSpeed by viewData.chargingSessions.collectAsState(placeholder)
    val tripmeterTm by viewData.monthlyTotals.collectAsState(placeholder)
    val tripmeterTa by viewData.energyUsage.collectAsState(placeholder)
    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        VolvoPageHeader(
            Modifier.padding(bottom = VolvoTheme.dimensions.sectionSpacing),
            stringResource(StringResourceIds.statistics_title),
            type = PageHeaderType.Type24
        )
        // The header appears only when at least one performance row can follow. If consumption is
        // enabled but neither value is available, it still appears, with no consumption row.
        if (sectionState.supportsAvgConsumption || sectionState.supportsAvgSpeed) {
            VolvoListHeader(
                headerText = stringResource(StringResourceIds.statistics_sectionTitle_performance),
                showDivider = true
            )
        }
        if (sectionState.supportsAvgConsumption) {
            // Only one consumption value is shown, the primary one takes precedence
            if (sectionState.supportsAvgFuelConsumption) {
                // Collected inside the branch, so this flow is only observed while the primary
                // value is available.
                val averageConsumptionPrimary by viewData.averageConsumption.collectAsState(placeholder)
                CarStatisticsItem(
                    stringResource(StringResourceIds.statistics_average_consumption),
                    averageConsumptionPrimary.asString(),
                    DrawableResources.ic_list_consumption,
                    true
                )
            } else if (sectionState.supportsAvgElectricConsumption) {
                // Observed only when the primary value is unavailable and the secondary one is
                // available.
                val averageConsumptionSecondary by viewData.drivingScore.collectAsState(placeholder)
                CarStatisticsItem(
                    stringResource(StringResourceIds.statistics_average_consumption),
                    averageConsumptionSecondary.asString(),
                    DrawableResources.ic_list_consumption,
                    true
                )
            }
        }
        if (sectionState.supportsAvgSpeed) {
            CarStatisticsItem(
                stringResource(StringResourceIds.statistics_averageSpeed),
                averageSpeed.asString(),
                DrawableResources.ic_list_average,
                false
            )
        }
        // The distance section does not depend on the section state and is always shown.
        VolvoListHeader(
            headerText = stringResource(StringResourceIds.dashboardData_sectionTitle_distance),
            showDivider = true
        )
        // No divider argument is passed here, so these rows keep the default divider.
        CarStatisticsItem(
            stringResource(StringResourceIds.statistics_odometer),
            odometer.asString(),
            DrawableResources.ic_list_odo
        )
        CarStatisticsItem(
            stringResource(StringResourceIds.statistics_tripmeter_TM),
            tripmeterTm.asString(),
            DrawableResources.ic_list_trip_tm
        )
        CarStatisticsItem(
            stringResource(StringResourceIds.statistics_tripmeter_TA),
            tripmeterTa.asString(),
            DrawableResources.ic_list_trip_ta,
            false
        )
    }
}

/**
 * A row that can't be tapped. Rows draw a divider below them by default; the last row of a
 * section passes false.
 */
@Composable
fun CarStatisticsItem(title: String, value: String, iconResId: Int, showDivider: Boolean = true) {
    VolvoSecondaryListItemTwoRow(
        primaryText = title,
        secondaryText = value,
        leadingIcon = IconData(painterResource(iconResId)),
        divider = showDivider,
        onClick = null,
    )
}
