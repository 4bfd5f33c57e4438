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

  /**
   * This uses a literal, not the injected screenName, so the view is always tracked as "manage
   * account".
   */
  public fun trackManageAccountView() {
    trackScreenView("manage account")
  }

	/**
	 * Every tap shares this feature name and an empty context; only functionName tells the taps
	 * apart.
	 */
	public fun trackManageAccountTap() {
		trackSuccess(
			featureName = "manage account",
			functionName = "tap manage your volvo id",
			context = "",
		)
	}

	public fun trackDeleteAccountTap() {
		trackSuccess(
			featureName = "manage account",
			functionName = "tap delete your volvo id",
			context = "",
		)
	}

	public fun trackSignOutTap() {
		trackSuccess(
			featureName = "manage account",
			functionName = "tap sign out",
			context = "",
		)
	}

	public companion object
}
