/*
 * Models the overlay outcome: Success carries the consent overlay content, and Dismissed carries
 * nothing.
 */
package app.payment.overlay

import consent2.MarketingConsentStartupAppOverlay

sealed class OverlayState {
    data class Success(val overlayText: MarketingConsentStartupAppOverlay): OverlayState()
    object Dismissed: OverlayState()
}
