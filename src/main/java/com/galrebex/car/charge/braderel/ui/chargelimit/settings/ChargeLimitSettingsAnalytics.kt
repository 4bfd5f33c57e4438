/*
 * Records analytics events for the charge limit settings screen through the ScreenAnalytics base
 * class: a screen view, a cancel tap and a save tap, all under one shared event category. Only the
 * save event carries data, packing the chosen preset and the limit into a single label string; the
 * other two send an empty label.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import com.galrebex.car.charge.braderel.domain.model.SettingType
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ChargeLimitSettingsAnalytics constructor(
  screenName: String,
  baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
  fun trackCancelChargeLimit() {
    trackInteraction(
      eventCategory = NON_LOCATION_BASED_CHARGING,
      eventAction = TAP_CANCEL_CHARGE_LIMIT,
      eventLabel = ""
    )
  }

  fun trackSaveChargeLimit(
    settingType: SettingType,
    chargeLimit: Double
  ) {
    // The label is built as "key:value | key:value", so a daily setting at 80.6 is sent as
    // "preset:daily | charge limit:80".
    trackInteraction(
      eventCategory = NON_LOCATION_BASED_CHARGING,
      eventAction = TAP_SAVE_CHARGE_LIMIT,
      eventLabel = "$PRESET_NAME_KEY:${settingType.presetName()} | $CHARGE_LIMIT_KEY:${chargeLimit.toIntString()}"
    )
  }

  fun trackScreenView() {
    trackScreenView(eventCategory = NON_LOCATION_BASED_CHARGING, eventLabel = "")
  }

  companion object {
    private const val NON_LOCATION_BASED_CHARGING = "non location based charging"
    private const val TAP_CANCEL_CHARGE_LIMIT = "tap cancel charge limit"
    private const val TAP_SAVE_CHARGE_LIMIT = "tap save charge limit"

    private const val PRESET_NAME_KEY = "preset"
    private const val CHARGE_LIMIT_KEY = "charge limit"

    /**
     * Any setting type not matched here gives an empty preset value, so the label still has its
     * key but no value.
     */
    fun SettingType.presetName() = when (this) {
      SettingType.DAILY -> "daily"
      SettingType.LONG_TRIP -> "trip"
      SettingType.CUSTOM -> "custom"
      else -> ""
    }

    /**
     * toInt truncates toward zero rather than rounding, so 79.9 is sent as "79".
     */
    private fun Double.toIntString(): String = this.toInt().toString()
  }
}
