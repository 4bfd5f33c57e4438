package viewstate

import consent2.MarketingConsentReadMoreInAppOverlay

/**
 * State of the marketing consent read-more screen: nothing to show until the overlay text has
 * been loaded.
 */
sealed class ReadMoreViewState {
    object Initial : ReadMoreViewState()
    data class Loaded(val data: MarketingConsentReadMoreInAppOverlay) : ReadMoreViewState()

    companion object {
        val initial: ReadMoreViewState = Initial
    }
}
