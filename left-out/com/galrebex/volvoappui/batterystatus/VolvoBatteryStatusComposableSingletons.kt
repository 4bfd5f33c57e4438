/*
 * Holds fixed composable lambdas: previews that call VolvoBatteryStatus with sample inputs, and
 * slot lambdas that take a String and render range or charging-current content. The previews
 * differ only in their arguments, so each one shows a single state of the same component. Text is
 * tagged through semantics so UI tests can find it.
 */
package com.galrebex.volvoappui.batterystatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.galrebex.volvoappui.mireren.MireRenFactory
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

object VolvoBatteryStatusComposableSingletons {
    /**
     * Every reading is null and both flags are false.
     */
    val defaultStatusPreview: @Composable () -> Unit = {
        VolvoBatteryStatus(
            batteryPercentage = null,
            distance = null,
            batteryCapacity = null,
            currentAmps = null,
            batteryMargin = null,
            isCharging = false,
            isPluggedIn = false,
        )
    }

    /**
     * Has the same null readings as defaultStatusPreview, with only the two flags set to true.
     */
    val chargingAndPluggedPreview: @Composable () -> Unit = {
        VolvoBatteryStatus(
            batteryPercentage = null,
            distance = null,
            batteryCapacity = null,
            currentAmps = null,
            batteryMargin = null,
            isCharging = true,
            isPluggedIn = true,
        )
    }

    /**
     * The range previews keep distance, capacity, current and margin fixed and vary only the
     * MireRenFactory argument (10, 20, 30, 60).
     */
    val rangeTenPreview: @Composable () -> Unit = {
        VolvoBatteryStatus(
            batteryPercentage = MireRenFactory(10),
            distance = "210 km",
            batteryCapacity = "12 kW",
            currentAmps = "10 A",
            batteryMargin = 90,
            isCharging = false,
            isPluggedIn = false,
        )
    }

    val rangeTwentyPreview: @Composable () -> Unit = {
        VolvoBatteryStatus(
            batteryPercentage = MireRenFactory(20),
            distance = "210 km",
            batteryCapacity = "12 kW",
            currentAmps = "10 A",
            batteryMargin = 90,
            isCharging = false,
            isPluggedIn = false,
        )
    }

    val rangeThirtyPreview: @Composable () -> Unit = {
        VolvoBatteryStatus(
            batteryPercentage = MireRenFactory(30),
            distance = "210 km",
            batteryCapacity = "12 kW",
            currentAmps = "10 A",
            batteryMargin = 90,
            isCharging = false,
            isPluggedIn = false,
        )
    }

    /**
     * Unlike the other range previews, isCharging is true while isPluggedIn stays false.
     */
    val rangeSixtyPreview: @Composable () -> Unit = {
        VolvoBatteryStatus(
            batteryPercentage = MireRenFactory(60),
            distance = "210 km",
            batteryCapacity = "12 kW",
            currentAmps = "10 A",
            batteryMargin = 90,
            isCharging = true,
            isPluggedIn = false,
        )
    }

    /**
     * Emits RangeLeadingContent before the text, inside whatever layout the caller puts this
     * lambda in.
     */
    val rangeText: @Composable (String) -> Unit = { range ->
        RangeLeadingContent()
        VolvoText(
            modifier = Modifier.semantics { testTag = "battery_range" },
            text = range,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body.emphasise(),
        )
    }

    /**
     * The String argument is ignored, and only ChargingLeadingContent is drawn.
     */
    val currentAmpsText: @Composable (String) -> Unit = { _ -> ChargingLeadingContent() }

    /**
     * Unlike rangeText, this passes no colour or style to VolvoText.
     */
    val chargingCurrentText: @Composable (String) -> Unit = { currentAmps ->
        VolvoText(
            modifier = Modifier.semantics { testTag = "battery_charging_current" },
            text = currentAmps,
        )
    }
}
