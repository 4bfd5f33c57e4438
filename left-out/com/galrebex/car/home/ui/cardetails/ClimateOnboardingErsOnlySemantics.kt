/*
 * Applies one fixed string as both content description and test tag of a semantics node, typed as
 * a plain function taking the receiver.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object ClimateOnboardingErsOnlySemantics : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.contentDescription = "homeTabOnboardingTooltip"
		receiver.testTag = "homeTabOnboardingTooltip"
	}
}
