/*
 * Shows the shortage disclaimer when a resume delivery date applies and it has not been shown yet.
 */
package com.galrebex.ordertracking.ui.landing

internal fun showShortageDisclaimer(
    shortageResumeDeliveryDate: Boolean,
    shortageDisclaimerShowed: Boolean,
): Boolean = shortageResumeDeliveryDate && !shortageDisclaimerShowed
