/*
 * Builds the analytics events for the end-of-ownership feedback screen. It tracks a screen view
 * tagged with the car type and a tap event for either send or skip. Both tap events carry the car
 * type and pass "remove car feedback" as the screen name, and sends also carry a fixed label for
 * the chosen feedback type.
 */
package com.galrebex.car.garage.ui.endownership.survey

import app.analytics4.AnalyticsParam
import com.galrebex.car.garage.ui.endownership.survey.RemoveCarFeedbackContract.FeedbackType
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class TellUsWhyYouLeavingAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
	ScreenAnalytics(
		screenName,
		baseAnalytics
	) {

	companion object

	fun trackCarType(carType: String) {
		trackScreenView("end ownership", "car type:$carType")
	}

	fun trackSendFeedback(feedbackType: FeedbackType, carType: String) {
		trackInteraction(
		    "end ownership",
		    "tap send feedback",
		    "feedback:${feedbackType.getFeedbackTypeLabel()}|car type:$carType",
		    AnalyticsParam.ScreenName to "remove car feedback",
		)
	}

	fun trackSkipFeedback(carType: String) {
		trackInteraction(
		    "end ownership",
		    "tap skip",
		    "car type:$carType",
		    AnalyticsParam.ScreenName to "remove car feedback",
		)
	}

	/**
	 * Labels are fixed strings, not taken from the type names, so UseOtherMobilityOptions is
	 * reported as "OtherMobility". The when has no else branch, so it must cover every case.
	 */
	fun FeedbackType.getFeedbackTypeLabel(): String = when (this) {
		FeedbackType.GetNewVolvo -> "GetNewVolvo"
		FeedbackType.TryNewBrand -> "TryNewBrand"
		FeedbackType.UseOtherMobilityOptions -> "OtherMobility"
		FeedbackType.DoNotLikeVolvo -> "DoNotLikeVolvo"
		FeedbackType.DoNotNeedCar -> "DoNotNeedCar"
		FeedbackType.Other -> "Other"
	}
}
