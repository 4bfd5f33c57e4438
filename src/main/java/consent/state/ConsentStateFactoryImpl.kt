/*
 * Turns consent domain data into the UI state for the consent screen. create picks a branch from
 * the screen state: loading becomes a fixed loading state, an error passes its throwable through
 * the injected error mapper, and content derives both buttons and the feedback from one status
 * value. Any exception raised while mapping is logged and replaced by an unknown error state, so a
 * mapping failure yields a state instead of propagating to the caller.
 */
package consent.state

import app.insurance.errors.ErrorMapper
import app.insurance.errors.ErrorType
import app.logging.logThrowable
import featureflags.consent.ButtonState.ButtonDisabled
import featureflags.consent.ButtonState.ButtonIdle
import featureflags.consent.ButtonState.ButtonLoading
import featureflags.consent.ConsentUiState
import featureflags.consent.FeedbackState.FeedbackError
import featureflags.consent.IddConsentStateData
import featureflags.consent.ScreenState
import featureflags.consent.ScreenState.Content.Status.Error
import featureflags.consent.ScreenState.Content.Status.Idle
import featureflags.consent.ScreenState.Content.Status.Loading

/**
 * Default implementation of [ConsentStateFactory].
 *
 * This factory maps domain-level state data ([IddConsentStateData])
 * into presentation-level UI state ([ConsentUiState]).
 *
 * It centralizes all UI-related mapping logic (loading, error handling,
 * button states, feedback states).
 */
class ConsentStateFactoryImpl(
    private val insuranceErrorUiMapper: ErrorMapper,
) : ConsentStateFactory {

    override fun create(stateData: IddConsentStateData): ConsentUiState {
        return try {
            when (val screenState = stateData.screenState) {
                is ScreenState.Loading -> ConsentUiState.LoadingState
                is ScreenState.Error -> screenState.throwable.toErrorState()
                is ScreenState.Content -> screenState.toContentState(stateData.backPressed)
            }
        } catch (e: Exception) {
            logThrowable("ConsentStateFactory", e)
            ConsentUiState.ErrorState(type = ErrorType.Unknown)
        }
    }

    /**
     * Both buttons stay idle for Idle and Error. During Loading the consent button shows loading
     * and cancel is disabled, and only Error adds the error feedback. For example, status Loading
     * gives ButtonLoading, ButtonDisabled and a null feedback.
     */
    private fun ScreenState.Content.toContentState(backPressed: Boolean): ConsentUiState =
        ConsentUiState.ConsentUiData(
            disclaimerUrl = disclaimerUrl,
            backPressed = backPressed,
            consentButton = when (status) {
                is Idle,
                is Error,
                -> ButtonIdle

                is Loading -> ButtonLoading
            },
            cancelButton = when (status) {
                is Idle,
                is Error,
                -> ButtonIdle

                is Loading -> ButtonDisabled
            },
            feedbackState = when (status) {
                is Error -> FeedbackError
                else -> null
            },
        )

    /**
     * The injected mapper decides the error type; if it throws, the catch in create turns the
     * result into ErrorType.Unknown.
     */
    private fun Throwable.toErrorState(): ConsentUiState =
        ConsentUiState.ErrorState(
            type = insuranceErrorUiMapper.mapError(this),
        )
}
