package featureflags.consent

import app.consent.ConsentScreenState

/**
 * backPressed defaults to false, so a new state starts without a back press.
 */
internal data class IddConsentStateData(
    val screenState: ConsentScreenState,
    val backPressed: Boolean = false,
) {
    override fun toString(): String {
        return "IDDConsentStateData" +
            "(screenState=$screenState, backPressed=$backPressed)"
    }
}
