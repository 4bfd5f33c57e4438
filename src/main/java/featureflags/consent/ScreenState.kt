package featureflags.consent

/**
 * What the IDD consent screen holds: loading, a failure to load, or the disclaimer with the state
 * of the consent given on it.
 */
sealed interface ScreenState {

    data object Loading : ScreenState

    data class Error(val throwable: Throwable) : ScreenState

    data class Content(val disclaimerUrl: String, val status: Status) : ScreenState {

        sealed interface Status {
            /** The disclaimer is shown and no consent call runs. */
            data object Idle : Status

            /** The consent for the disclaimer is being sent. */
            data object Loading : Status

            /** Sending the consent failed; the disclaimer stays. */
            data class Error(val throwable: Throwable) : Status
        }
    }
}
