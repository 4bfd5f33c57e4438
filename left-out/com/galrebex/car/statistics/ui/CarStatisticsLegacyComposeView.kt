/*
 * Renders the car statistics screen as a scrolling Compose column from a ViewDataMapping.ViewData
 * source. Each statistic arrives as a flow of pairs, each holding a resource id and a value text.
 * The view collects these flows as Compose state, so a new emission recomposes the matching row;
 * until the first emission the row shows placeholderValue. A StateFlow of StatisticsFlags decides
 * whether the performance rows and their section header appear, while the distance section is
 * always drawn. Every row goes through CarStatisticsItem, and a preview supplies fixed in-memory
 * flows.
 */
package com.galrebex.car.statistics.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import resources.StringResources as ResourceStrings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.StatisticsFlags
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources

// Shown until a statistics flow emits its first value
private val placeholderValue = Pair(
    StringResources.unknown_value_double_hyphen,
    ""
)

/**
 * Wraps the shared non-clickable list item so callers can pass a plain drawable resource id, which
 * painterResource turns into a Painter during composition. divider defaults to true, and callers
 * pass false on the last row of a section.
 */
@Composable
private fun CarStatisticsItem(
    primaryText: String,
    secondaryText: String,
    icon: Int,
    divider: Boolean = true
) {
    VolvoSecondaryListItemNonClickable(
        primaryText,
        secondaryText,
        icon = painterResource(icon),
        divider = divider
    )
}

/**
 * Preview with every StatisticsFlags field set to true, so the performance header and both
 * performance rows are composed along with the distance section.
 */
@Preview
@Composable
fun CarStatisticsLegacyComposeViewPreview() {
    // Anonymous ViewData used only by the preview. Each flow is a MutableStateFlow created with a
    // value, so a collector receives that value as soon as it subscribes. The pairs holding "5"
    // carry the short metric speed unit resource, including the averageConsumption pair. The other
    // pairs match placeholderValue.
    val viewData = object : ViewDataMapping.ViewData {
        override fun statisticsFlags(): StateFlow<StatisticsFlags> = MutableStateFlow(
            StatisticsFlags(
                tripMeterTa = true,
                averageConsumption = true,
                averageSpeed = true,
                averageSpeedMoving = true,
                averageSpeedDriving = true
            )
        )

        override fun averageSpeed(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.dashboardData_units_speed_metric_short,
                    "5"
                )
            )

        override fun averageConsumption(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.dashboardData_units_speed_metric_short,
                    "5"
                )
            )

        override fun distanceToEmpty(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.unknown_value_double_hyphen,
                    ""
                )
            )

        override fun tripMeterTmAverageConsumption(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.unknown_value_double_hyphen,
                    ""
                )
            )

        override fun tripMeterTaAverageSpeed(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.dashboardData_units_speed_metric_short,
                    "5"
                )
            )

        override fun tripMeterTa(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.unknown_value_double_hyphen,
                    ""
                )
            )

        override fun tripMeterTmAverageSpeed(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.dashboardData_units_speed_metric_short,
                    "5"
                )
            )

        override fun odometer(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.unknown_value_double_hyphen,
                    ""
                )
            )

        override fun tripMeterTaAverageConsumption(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.unknown_value_double_hyphen,
                    ""
                )
            )

        override fun tripMeterTm(): Flow<Pair<Int, String>> =
            MutableStateFlow(
                Pair(
                    StringResources.unknown_value_double_hyphen,
                    ""
                )
            )
    }
    // VolvoAppTheme is needed so that theme values read inside the view, such as
    // VolvoTheme.dimensions.headerPadding, resolve in the preview.
    VolvoAppTheme {
        CarStatisticsLegacyComposeView(viewData)
    }
}

/**
 * Keeps no state of its own beyond the scroll position. All text and row visibility come from the
 * viewData flows, so any change to what a row shows belongs in the ViewData implementation or in
 * the flag checks below.
 */
@Composable
fun CarStatisticsLegacyComposeView(
    viewData: ViewDataMapping.ViewData,
) {
    // No initial value is passed here because statisticsFlags() returns a StateFlow, whose current
    // value becomes the first state. The let block only unwraps State to its value. Reading that
    // value during composition means a new flags emission recomposes this composable.
    val statisticsFlags = viewData.statisticsFlags().collectAsState().let { state ->
        val showFlags = state.value
        showFlags
    }

    // Each statistic uses the same unwrap pattern with placeholderValue as its initial value. In
    // each pair, first is an Int resource id and second is the value text, and both are passed to
    // formatString below.
    val odometer = viewData.odometer().collectAsState(placeholderValue).let { state ->
        val odometer = state.value
        odometer
    }

    val averageSpeed = viewData.averageSpeed().collectAsState(placeholderValue).let { state ->
        val averageSpeed = state.value
        averageSpeed
    }

    val tripMeterTm = viewData.tripMeterTm().collectAsState(placeholderValue).let { state ->
        val tripMeterTm = state.value
        tripMeterTm
    }

    val tripMeterTa = viewData.tripMeterTa().collectAsState(placeholderValue).let { state ->
        val tripMeterTa = state.value
        tripMeterTa
    }

    val averageConsumption = viewData.averageConsumption().collectAsState(placeholderValue).let { state ->
        val averageConsumption = state.value
        averageConsumption
    }

    // rememberScrollState keeps the scroll offset across recompositions, so a flow emission that
    // recomposes the column does not reset the position.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        VolvoPageHeader(
            text = stringResource(StringResources.statistics_title),
            type = PageHeaderType.Type24,
            modifier = Modifier.padding(bottom = VolvoTheme.dimensions.headerPadding)
        )

        // The performance header appears when at least one of its two rows will render. For
        // example, if averageConsumption is false and averageSpeed is true, the header still
        // shows, followed only by the speed row.
        if (statisticsFlags.averageConsumption || statisticsFlags.averageSpeed) {
            VolvoListHeader(
                headerText = stringResource(StringResources.statistics_sectionTitle_performance),
                divider = true,
            )
        }

        if (statisticsFlags.averageConsumption) {
            // ResourceStrings is the same StringResources class imported under an alias.
            // formatString is given the Android Context, read here from LocalContext, together
            // with the pair's resource id and value text.
            CarStatisticsItem(
                primaryText = stringResource(StringResources.statistics_average_consumption),
                secondaryText = ResourceStrings.formatString(
                    LocalContext.current,
                    averageConsumption.first,
                    averageConsumption.second
                ),
                icon = VoctthemeResources.ic_list_consumption
            )
        }
        // divider is false because this is the last row of the performance section. The distance
        // header that follows is created with divider = true.
        if (statisticsFlags.averageSpeed) {
            CarStatisticsItem(
                primaryText = stringResource(StringResources.statistics_averageSpeed),
                secondaryText = ResourceStrings.formatString(
                    LocalContext.current,
                    averageSpeed.first,
                    averageSpeed.second
                ),
                icon = VoctthemeResources.ic_list_average,
                divider = false
            )
        }

        // The distance section has no flag check, so its header and its three rows render for any
        // StatisticsFlags value.
        VolvoListHeader(
            headerText = stringResource(StringResources.dashboardData_sectionTitle_distance),
            divider = true,
        )
        CarStatisticsItem(
            primaryText = stringResource(StringResources.statistics_odometer),
            secondaryText = ResourceStrings.formatString(
                LocalContext.current,
                odometer.first,
                odometer.second
            ),
            icon = VoctthemeResources.ic_list_odo
        )
        CarStatisticsItem(
            primaryText = stringResource(StringResources.statistics_tripmeter_TM),
            secondaryText = ResourceStrings.formatString(
                LocalContext.current,
                tripMeterTm.first,
                tripMeterTm.second
            ),
            icon = VoctthemeResources.ic_list_trip_tm
        )
        // Last row of the column, so its divider is turned off.
        CarStatisticsItem(
            primaryText = stringResource(StringResources.statistics_tripmeter_TA),
            secondaryText = ResourceStrings.formatString(
                LocalContext.current,
                tripMeterTa.first,
                tripMeterTa.second
            ),
            icon = VoctthemeResources.ic_list_trip_ta,
            divider = false
        )
    }
}
