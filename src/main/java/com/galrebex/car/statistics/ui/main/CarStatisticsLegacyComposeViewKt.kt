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
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.IconData
import app.resources.DrawableResources
import headers.VolvoPageHeader
import app.ui.listheader.VolvoListHeader
import app.statistics.StatisticsContract
import statistics.placeholder
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * Scrollable statistics list: a performance section that depends on the vehicle's enabled statistics,
 * followed by the distance section.
 */
@Composable
fun CarStatisticsLegacyComposeView(viewData: StatisticsContract.ViewData) {
    // Collected without an initial value, so this flow must already hold one; the flows below show
    // the placeholder until their first emission.
    val sectionState by viewData.sectionState.collectAsState()
    val odometer by viewData.odometer.collectAsState(placeholder)
    val averageSpeed by viewData.averageSpeed.collectAsState(placeholder)
    val tripmeterTm by viewData.tripmeterTm.collectAsState(placeholder)
    val tripmeterTa by viewData.tripmeterTa.collectAsState(placeholder)
    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        VolvoPageHeader(
            Modifier.padding(bottom = VolvoTheme.dimensions.sectionSpacing),
            stringResource(StringResourceIds.statistics_title),
            type = PageHeaderType.Type24
        )
        // The header appears only when at least one performance row can follow. If consumption is
        // enabled but neither value is available, it still appears, with no consumption row.
        if (sectionState.isConsumptionEnabled || sectionState.isAverageSpeedEnabled) {
            VolvoListHeader(
                headerText = stringResource(StringResourceIds.statistics_sectionTitle_performance),
                showDivider = true
            )
        }
        if (sectionState.isConsumptionEnabled) {
            // Only one consumption value is shown, the primary one takes precedence
            if (sectionState.isPrimaryConsumptionAvailable) {
                // Collected inside the branch, so this flow is only observed while the primary
                // value is available.
                val averageConsumptionPrimary by viewData.averageConsumptionPrimary.collectAsState(placeholder)
                CarStatisticsItem(
                    stringResource(StringResourceIds.statistics_average_consumption),
                    averageConsumptionPrimary.asString(),
                    DrawableResources.ic_list_consumption,
                    true
                )
            } else if (sectionState.isSecondaryConsumptionAvailable) {
                // Observed only when the primary value is unavailable and the secondary one is
                // available.
                val averageConsumptionSecondary by viewData.averageConsumptionSecondary.collectAsState(placeholder)
                CarStatisticsItem(
                    stringResource(StringResourceIds.statistics_average_consumption),
                    averageConsumptionSecondary.asString(),
                    DrawableResources.ic_list_consumption,
                    true
                )
            }
        }
        if (sectionState.isAverageSpeedEnabled) {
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
        // No disabled argument is passed here, so the default of true applies.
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
 * Rows are disabled by default; a row is shown enabled only when it passes false.
 */
@Composable
fun CarStatisticsItem(title: String, value: String, iconResId: Int, disabled: Boolean = true) {
    VolvoSecondaryListItemNonClickable(
        title,
        value,
        icon = IconData(painterResource(iconResId)),
        disabled = disabled
    )
}
