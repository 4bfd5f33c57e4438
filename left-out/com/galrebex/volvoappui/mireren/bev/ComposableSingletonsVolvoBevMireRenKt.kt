/*
 * Lays out a fixed grid of VolvoBevMireRen indicators inside one composable lambda held by a
 * singleton object. A 200 dp Column stacks twelve full-width Rows from the top, and each Row holds
 * two indicators side by side. Each indicator gets a charging state and an outer progress built by
 * MireRenFactory.fromLevel. No state is read or shared, and every argument is a literal, so what
 * appears depends only on those two callees.
 */
package com.galrebex.volvoappui.mireren.bev

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.mireren.BatteryChargingState
import com.galrebex.volvoappui.mireren.MireRenFactory

/**
 * The object has no members other than previewContent, so it holds no data that changes between
 * uses.
 */
object ComposableSingletonsVolvoBevMireRenKt {
  // Rows of indicators per charging state, for levels 0 to 100 in steps of 10.
  public val previewContent: @Composable () -> Unit = @androidx.compose.runtime.Composable {
      // The Column is bounded to a 200 dp square, so all twelve Rows share that height.
      // Arrangement.Top places them one under another from the top edge. Alignment.Start keeps
      // each Row flush with the left edge.
      Column(modifier = Modifier.size(size = 200.dp), verticalArrangement =
          Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The first Row is the only one that uses BatteryChargingState.Unknown. It shows that
        // state twice at level 0, so it has no charging versus not-charging pair.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          // Both calls in this Row pass identical arguments, so the two indicators are built from
          // the same state and the same progress value.
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Unknown, outerProgress =
              MireRenFactory.fromLevel(level = 0))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Unknown, outerProgress =
              MireRenFactory.fromLevel(level = 0))
        }

        // Every Row from here on keeps one order: NotCharging on the left, Charging on the right,
        // both at the same level. Each Row therefore compares the two states at one level, and
        // reading down the left or right side steps the level by 10.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          // Level 0 appears in this Row as well as in the Unknown Row above. Each level from 0 to
          // 100 is therefore shown once for NotCharging and once for Charging, which makes eleven
          // paired Rows.
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 0))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 0))
        }

        // Level 10 is the first nonzero value passed to MireRenFactory.fromLevel. Its levels rise
        // by 10 per Row, from 10 here to 100 in the last Row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 10))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 10))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 20))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 20))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 30))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 30))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 40))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 40))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 50))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 50))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 60))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 60))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 70))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 70))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 80))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 80))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 90))
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 90))
        }

        // The last Row passes level 100, the highest value used anywhere in this grid. No Row
        // passes a level above 100 or below 0.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
            Arrangement.Start, verticalAlignment = Alignment.Top) {
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.NotCharging, outerProgress =
              MireRenFactory.fromLevel(level = 100))
          // This Charging indicator at level 100 is the final call in the Column, so it appears at
          // the bottom right of the grid.
          VolvoBevMireRen(batteryChargingState =
              BatteryChargingState.Charging, outerProgress =
              MireRenFactory.fromLevel(level = 100))
        }
      }
  }

}
