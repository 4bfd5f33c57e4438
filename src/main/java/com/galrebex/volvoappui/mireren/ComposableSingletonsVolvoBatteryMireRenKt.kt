/*
 * Builds one column of battery gauge samples, which VolvoBatteryMireRenPreview passes to
 * VolvoAppTheme as its content. Apart from the opening Unknown row, the rows come in NotCharging
 * and Charging pairs at 0, 10, 20, 50 and 100 percent, so each level shows both icons. All rows
 * pass animateWhileCharging = false, so Charging rows keep the given percentage and range text and
 * do not pulse.
 */
package com.galrebex.volvoappui.mireren

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Preview rows for VolvoBatteryMireRen, shown through VolvoBatteryMireRenPreview.
 */
internal object ComposableSingletonsVolvoBatteryMireRenKt {
  val previewContent: @Composable () -> Unit = {
    Column {
      // For Unknown, resolvePercentage returns 0 whatever percentage is passed, and "--" stays
      // visible because nothing animates.
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.Unknown,
        percentage = 0,
        range = "--",
        animateWhileCharging = false
      )
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.NotCharging,
        percentage = 0,
        range = "0 Km",
        animateWhileCharging = false
      )
      // Charging at 0 with the animation off resolves to 0, not 100, and keeps "0 Km" visible, so
      // only the icon and the fill colour differ from the row above.
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.Charging,
        percentage = 0,
        range = "0 Km",
        animateWhileCharging = false
      )
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.NotCharging,
        percentage = 10,
        range = "100 Km",
        animateWhileCharging = false
      )
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.Charging,
        percentage = 10,
        range = "100 Km",
        animateWhileCharging = false
      )
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.NotCharging,
        percentage = 20,
        range = "200 Km",
        animateWhileCharging = false
      )
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.Charging,
        percentage = 20,
        range = "200 Km",
        animateWhileCharging = false
      )
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.NotCharging,
        percentage = 50,
        range = "400 Km",
        animateWhileCharging = false
      )
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.Charging,
        percentage = 50,
        range = "400 Km",
        animateWhileCharging = false
      )
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.NotCharging,
        percentage = 100,
        range = "600 Km",
        animateWhileCharging = false
      )
      // This is the full bar; a Charging row with the animation on would also draw 100 but would
      // hide the range text.
      VolvoBatteryMireRen(
        batteryChargingState = BatteryChargingState.Charging,
        percentage = 100,
        range = "600 Km",
        animateWhileCharging = false
      )
    }
  } // end of previewContent
} // end of ComposableSingletonsVolvoBatteryMireRenKt
