package com.galrebex.car.home.ui.cardetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.q

/**
 * Body matches ClimateOnboardingErsOnlySemantics; the same tooltip string goes to both calls.
 */
private object ClimateOnboardingErsAndClimateTooltipSemantics : SemanticsPropertyReceiver.() -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		q.U(
			receiver,
			"homeTabOnboardingTooltip"
		)
		q.k0(
			receiver,
			"homeTabOnboardingTooltip"
		)
	}
}
