/*
 * Renders a tappable car statistics list row from an optional StatisticsItemUi. The main
 * composable picks a five-row item with average consumption and odometer when isBev is true,
 * otherwise a three-row item with the odometer only. Both layouts share the title, icon and click
 * callback. Two helpers turn pairs of a unit resource and a value into ListItemText with a
 * unit-formatted value and a fixed label.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.datadisplay.list.ListItemText
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemFiveRow
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemThreeRow
import com.galrebex.torravan.utils.ContentDescribedIcon
import com.galrebex.torravan.utils.formatWithUnit
import resources.StringResources
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources
import model.StatisticsItemUi

val statisticsTitleRes = StringResources.statistics_title
val odometerLabelRes = StringResources.statistics_odometer
val averageConsumptionLabelRes = StringResources.statistics_average_consumption
val carStatisticsIconRes = VoctthemeResources.ic_car_statistics

@Composable
@Suppress("LongMethod")
fun CarStatisticsItemComposeView(
    statisticsItemUi: StatisticsItemUi?,
    onCarStatisticsClick: () -> Unit,
) {
    // A null item emits nothing, so the row is left out instead of showing empty values.
    statisticsItemUi?.let {
        val title: String = stringResource(id = statisticsTitleRes)
        // Only the isBev layout uses averageConsumption; for other cars it is ignored.
        if (it.isBev) {
            VolvoPrimaryListItemFiveRow(
                getConsumptionPrimaryTextBundle(it.averageConsumption),
                getOdometerPrimaryTextBundle(it.odometer),
                title,
                ContentDescribedIcon(
                    painterResource(id = carStatisticsIconRes),
                    "car statistics icon",
                ),
                onClicked = onCarStatisticsClick,
            )
        } else {
            VolvoPrimaryListItemThreeRow(
                getOdometerPrimaryTextBundle(it.odometer),
                title,
                ContentDescribedIcon(
                    painterResource(id = carStatisticsIconRes),
                    "car statistics icon",
                ),
                onClicked = onCarStatisticsClick,
            )
        }
    }
}

@Preview
@Composable
fun CarStatisticsItemComposeViewPreview() {
    // The trailing lambda is onCarStatisticsClick, which does nothing here.
    CarStatisticsItemComposeView(
        StatisticsItemUi(
            StringResources.dashboardData_units_fluidPerDistance_metric_short to "8.1",
            StringResources.dashboardData_units_distance_metric_short to "1000",
            isBev = true,
        ),
    ) {}
}

/**
 * first is the unit string resource and second the value, as in the preview, where the metric
 * fluid-per-distance unit goes with "8.1".
 */
@Composable
fun getConsumptionPrimaryTextBundle(averageConsumption: Pair<Int, String>) = ListItemText(
    text = formatWithUnit(
        LocalContext.current,
        averageConsumption.first,
        averageConsumption.second,
    ),
    subText = stringResource(id = averageConsumptionLabelRes),
)

/**
 * Same formatting as the consumption helper, but the odometer label is the subtext.
 */
@Composable
fun getOdometerPrimaryTextBundle(odometer: Pair<Int, String>) = ListItemText(
    text = formatWithUnit(
        LocalContext.current,
        odometer.first,
        odometer.second,
    ),
    subText = stringResource(id = odometerLabelRes),
)
