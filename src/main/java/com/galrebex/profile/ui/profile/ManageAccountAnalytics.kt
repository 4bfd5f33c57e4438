/*
 * Records the manage account screen's view and three tap events through the trackScreenView and
 * trackSuccess helpers inherited from ScreenAnalytics. The constructor forwards its screen name
 * and tracker to that superclass unchanged. The view event passes its own fixed string rather than
 * the screenName argument.
 */
package com.galrebex.profile.ui.profile

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class ManageAccountAnalytics(
	screenName: String,
	baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
  screenName = screenName,
  baseAnalytics = baseAnalytics,
) {

  public fun trackManageAccountView() {
    trackScreenView("manage account")
  }

	/**
	 * Every tap shares this category and an empty label; only the action tells the taps
	 * apart.
	 */
	public fun trackManageAccountTap() {
		trackSuccess(
			eventCategory = "manage account",
			eventAction = "tap manage your volvo id",
			eventLabel = "",
		)
	}

	public fun trackDeleteAccountTap() {
		trackSuccess(
			eventCategory = "manage account",
			eventAction = "tap delete your volvo id",
			eventLabel = "",
		)
	}

	public fun trackSignOutTap() {
		trackSuccess(
			eventCategory = "manage account",
			eventAction = "tap sign out",
			eventLabel = "",
		)
	}

	public companion object
}
