/*
 * Sends the lock screen's analytics: a screen view plus tap events for lock, unlock, confirm
 * unlock, reduced guard and tailgate open, all through the inherited ScreenAnalytics helpers. Most
 * events carry a label built from the car's exterior status by the companion's formatters, which
 * reduce doors, windows and tailgate each to open or closed.
 */
package com.galrebex.car.locks.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker
import vehicle.status.ZalriNia2 as ExteriorStatus

/**
 * Tracks analytics events for [LocksScreen] page.
 */
class LocksScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
  ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
  ) {

  fun trackScreen() {
    trackScreenView()
  }

  fun trackTapLock(carZalriNia: ExteriorStatus) {
    // Example: with all doors closed, the front left window open and the trunk closed, the label
    // is doors:closed|windows:open|tailgate:closed.
    trackInteraction(
      eventAction = "tap lock",
      eventLabel =
        "doors:${carZalriNia.doorsStateAnalyticsValue()}" +
          "|windows:${carZalriNia.windowsStateAnalyticsValue()}" +
          "|tailgate:${carZalriNia.tailgateStateAnalyticsValue()}"
    )
  }

  fun trackTapReducedGuard() {
    trackInteraction("tap reduced guard")
  }

  fun trackTapUnlock(carZalriNia: ExteriorStatus) {
    trackInteraction(
      eventAction = "tap unlock",
      eventLabel =
        "doors:${carZalriNia.doorsStateAnalyticsValue()}" +
          "|windows:${carZalriNia.windowsStateAnalyticsValue()}" +
          "|tailgate:${carZalriNia.tailgateStateAnalyticsValue()}"
    )
  }

  fun trackConfirmUnlock(carZalriNia: ExteriorStatus) {
    trackInteraction(
      eventAction = "confirm unlock",
      eventLabel =
        "doors:${carZalriNia.doorsStateAnalyticsValue()}" +
          "|windows:${carZalriNia.windowsStateAnalyticsValue()}" +
          "|tailgate:${carZalriNia.tailgateStateAnalyticsValue()}"
    )
  }

  fun trackTapTailgateOpen(carZalriNia: ExteriorStatus) {
    // This label carries only the tailgate part and begins with the separator, for example
    // |tailgate:open.
    trackInteraction(
      eventAction = "tap tailgate Open",
      eventLabel = "|tailgate:${carZalriNia.tailgateStateAnalyticsValue()}"
    )
  }

  companion object AnalyticsFormatter {
    /**
     * Util function to convert from car exterior status to analytics for door param
     */
    fun ExteriorStatus.doorsStateAnalyticsValue():String {
      // The value is open if any one of the four passenger doors is open. The trunk is not counted
      // here; it is reported separately as the tailgate.
      return if (
        this.doors.frontLeftDoorOpen ||
        this.doors.frontRightDoorOpen ||
        this.doors.rearLeftDoorOpen ||
        this.doors.rearRightDoorOpen
      ) "open"
      else "closed"
    }

    /**
     * Util function to convert from car exterior status to analytics for tailgate param
     */
    fun ExteriorStatus.tailgateStateAnalyticsValue(): String {
      return if (this.doors.trunkOpen) "open"
      else "closed"
    }

    /**
     * Util function to convert from car exterior status to analytics for windows param
     */
    fun ExteriorStatus.windowsStateAnalyticsValue(): String {
      // The same any-of-four rule as for doors, applied to the windows. The sunroof plays no part
      // in this value.
      return if (
        this.windows.frontLeftWindowOpen ||
        this.windows.frontRightWindowOpen ||
        this.windows.rearLeftWindowOpen ||
        this.windows.rearRightWindowOpen
      ) {
        "open"
      } else {
        "closed"
      }
    }
  }

}
