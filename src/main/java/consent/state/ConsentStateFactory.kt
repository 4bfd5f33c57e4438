package consent.state

import featureflags.consent.ConsentUiState
import featureflags.consent.IddConsentStateData

/**
 * Factory interface responsible for creating ConsentUiState instances,
 * mapping domain data into a UI State.
 */
interface ConsentStateFactory {

    fun create(stateData: IddConsentStateData): ConsentUiState

    /**
     * The empty companion lets factory functions be declared as extensions on it.
     */
    companion object Companion
}
