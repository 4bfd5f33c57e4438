/*
 * Semantics block that gives a node the same fixed string as both its content description and its
 * test tag.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object ClimateOnboardingErsAndClimateTooltipSemantics : SemanticsPropertyReceiver.() -> Unit {
	/**
	 * The extension receiver of the function type arrives here as an explicit parameter.
	 */
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.contentDescription = "homeTabOnboardingTooltip"
		receiver.testTag = "homeTabOnboardingTooltip"
	}
}
