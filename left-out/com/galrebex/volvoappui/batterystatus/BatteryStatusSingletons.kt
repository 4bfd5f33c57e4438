/*
 * Holds ready-made composable lambdas: a set of previews that call batteryStatus with fixed
 * inputs, and three slot lambdas that render a range, an empty label and a charging current. The
 * previews vary the percentage and the two boolean flags. Together they cover all-null input,
 * levels from 10 to 60 percent, and the cable-disconnected and full-range-label states. Because
 * the slot lambdas are vals of an object, callers reuse the same lambda instance each time.
 */
package com.galrebex.volvoappui.batterystatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.Percentage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import style.fontStyleOf
import app.ui.text2.VolvoText as appText
import theme.AppTheme

object BatteryStatusSingletons {

	val emptyPreview : @Composable () -> Unit = {
		batteryStatus(
			percentageValue = null,
			rangeValue = null,
			estimatedChargingTimeValue = null,
			chargingPerformanceValue = null,
			availableStateOfCharge = null,
			showChargingCableDisconnectedStatus = false,
			showFullRangeLabel = false,
		)
	}
	val preview10 : @Composable () -> Unit = {
		batteryStatus(
			percentageValue = Percentage(10),
			rangeValue = "210 km",
			estimatedChargingTimeValue = "12 kW" ,
			chargingPerformanceValue = "10 A",
			availableStateOfCharge = 90,
			showChargingCableDisconnectedStatus = false,
			showFullRangeLabel = false,
		)
	}
	val preview20 : @Composable () -> Unit = {
		batteryStatus(
			percentageValue = Percentage(20),
			rangeValue = "210 km",
			estimatedChargingTimeValue = "12 kW" ,
			chargingPerformanceValue = "10 A",
			availableStateOfCharge = 90,
			showChargingCableDisconnectedStatus = false,
			showFullRangeLabel = false,
		)
	}
	val preview30 : @Composable () -> Unit = {
		batteryStatus(
			percentageValue = Percentage(30),
			rangeValue = "210 km",
			estimatedChargingTimeValue = "12 kW" ,
			chargingPerformanceValue = "10 A",
			availableStateOfCharge = 90,
			showChargingCableDisconnectedStatus = false,
			showFullRangeLabel = false,
		)
	}
	/**
	 * Only this percentage preview turns on the cable-disconnected flag, so it is the one that
	 * shows that status alongside real values.
	 */
	val preview60 : @Composable () -> Unit = {
		batteryStatus(
			percentageValue = Percentage(60),
			rangeValue = "210 km",
			estimatedChargingTimeValue = "12 kW" ,
			chargingPerformanceValue = "10 A",
			availableStateOfCharge = 90,
			showChargingCableDisconnectedStatus = true,
			showFullRangeLabel = false,
		)
	}
	/**
	 * Uses the same null inputs as emptyPreview but turns both flags on, so it shows the flags
	 * with no data present.
	 */
	val previewDefault: @Composable () -> Unit = {
		batteryStatus(
			percentageValue = null,
			rangeValue = null,
			estimatedChargingTimeValue = null,
			chargingPerformanceValue = null,
			availableStateOfCharge = null,
			showChargingCableDisconnectedStatus = true,
			showFullRangeLabel = true,
		)
	}

	/**
	 * Draws the separator before the text, so the range always follows a divider; the
	 * battery_range tag lets UI tests find it.
	 */
	val batteryRangeLambda : @Composable (batteryRange: String) -> Unit = { range ->
		showHeaderItemsSeparator()

		appText(
			modifier = Modifier.withTestTagAsResourceId("battery_range"),
			text = range,
			color = AppTheme.colors.headerText.todoBatteryRange,
			fontStyle = fontStyleOf(AppTheme.typography.headerStatus),
		)
	}

	/**
	 * Takes a label string but never reads it, so it always renders emptyLabelContent whatever
	 * text is passed.
	 */
	val emptyLabelLambda : @Composable (emptyLabel: String) -> Unit = {
		emptyLabelContent()
	}

	/**
	 * Leaves appText's color and font style at their defaults, unlike the range lambda, and tags
	 * the text battery_charging_current.
	 */
	val chargingCurrentLambda : @Composable (chargingCurrent: String) -> Unit = { currentAmps ->
		appText(
			modifier = Modifier.withTestTagAsResourceId("battery_charging_current"),
			text = currentAmps,
		)
	}
}
