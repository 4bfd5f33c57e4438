package com.galrebex.car.locks.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker
import vehiclestatus.ExteriorStatus

/**
 * Tracks analytics events for [LocksScreen] page.
 */
internal class LocksScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
  ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
  ) {

  fun trackScreen() {
    trackScreenView()
  }

  /**
   * Value joins three segments with "|", e.g. "doors:open|windows:closed|tailgate:closed". The
   * unlock and confirm-unlock events use the same format.
   */
  fun trackTapLock(carZalriNia: ExteriorStatus) {
    trackInteraction(
      name = "tap lock",
      value =
        "doors:${carZalriNia.doorsStateAnalyticsValue()}" +
          "|windows:${carZalriNia.windowsStateAnalyticsValue()}" +
          "|tailgate:${carZalriNia.tailgateStateAnalyticsValue()}"
    )
  }

  fun trackTapReducedGuard() {
    trackInteraction(name = "tap reduced guard")
  }

  fun trackTapUnlock(carZalriNia: ExteriorStatus) {
    trackInteraction(
      name = "tap unlock",
      value =
        "doors:${carZalriNia.doorsStateAnalyticsValue()}" +
          "|windows:${carZalriNia.windowsStateAnalyticsValue()}" +
          "|tailgate:${carZalriNia.tailgateStateAnalyticsValue()}"
    )
  }

  fun trackConfirmUnlock(carZalriNia: ExteriorStatus) {
    trackInteraction(
      name = "confirm unlock",
      value =
        "doors:${carZalriNia.doorsStateAnalyticsValue()}" +
          "|windows:${carZalriNia.windowsStateAnalyticsValue()}" +
          "|tailgate:${carZalriNia.tailgateStateAnalyticsValue()}"
    )
  }

  /**
   * The value carries only the tailgate segment and begins with the separator, e.g.
   * "|tailgate:open".
   */
  fun trackTapTailgateOpen(carZalriNia: ExteriorStatus) {
    trackInteraction(
      name = "tap tailgate Open",
      value = "|tailgate:${carZalriNia.tailgateStateAnalyticsValue()}"
    )
  }

  companion object AnalyticsFormatter {
    /**
     * Util function to convert from car exterior status to analytics for door param
     */
    fun ExteriorStatus.doorsStateAnalyticsValue():String {
      // Reports "open" if any one of the four side doors is open. The tailgate is not counted
      // here; it has its own segment.
      return if (
        this.doors.isFrontLeftOpen ||
        this.doors.isFrontRightOpen ||
        this.doors.isRearLeftOpen ||
        this.doors.isRearRightOpen
      ) "open"
      else "closed"
    }

    /**
     * Util function to convert from car exterior status to analytics for tailgate param
     */
    fun ExteriorStatus.tailgateStateAnalyticsValue(): String {
      return if (this.doors.isTailgateOpen) "open"
      else "closed"
    }

    /**
     * Util function to convert from car exterior status to analytics for windows param
     */
    fun ExteriorStatus.windowsStateAnalyticsValue(): String {
      // Reports "open" if any one of the four windows is open. The sunroof does not affect this
      // value.
      return if (
        this.windows.isFrontLeftOpen ||
        this.windows.isFrontRightOpen ||
        this.windows.isRearLeftOpen ||
        this.windows.isRearRightOpen
      ) {
        "open"
      } else {
        "closed"
      }
    }
  }

}
