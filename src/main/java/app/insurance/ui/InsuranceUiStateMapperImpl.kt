package app.insurance.ui

import app.consent.ConsentContentState
import app.consent.ConsentScreenState
import app.consent.ConsentScreenState.Ready.ConsentState
import app.consent.ConsentStateData
import app.insurance.errors.ErrorMapper
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData

internal class InsuranceUiStateMapperImpl(
    private val insuranceErrorUiMapper: ErrorMapper,
) : InsuranceUiStateMapper {
    /**
     * Loading, Failed and Ready map one-to-one onto Loading, Error and Content2.
     */
    override fun map(stateData: ConsentStateData): ConsentContentState =
        when (val screenState = stateData.screenState) {
            is ConsentScreenState.Loading -> ConsentContentState.Loading
            is ConsentScreenState.Failed -> mapError(errorThrowable = screenState.errorThrowable)
            is ConsentScreenState.Ready -> mapSuccess(screenState = screenState)
        }

    /**
     * Left and right buttons differ only while consent is being accepted.
     */
    private fun mapLeftState(state: ConsentState): ConsentContentState.Content2.ButtonState2 =
        when (state) {
            ConsentState.Idle -> ConsentContentState.Content2.ButtonState2.Idle
            // The left button is disabled during acceptance, while the right one shows loading
            // instead.
            ConsentState.AcceptingConsent -> ConsentContentState.Content2.ButtonState2.Disabled
            ConsentState.ErrorFeedback -> ConsentContentState.Content2.ButtonState2.Idle
        }

    private fun mapRightState(state: ConsentState): ConsentContentState.Content2.ButtonState2 =
        when (state) {
            ConsentState.Idle -> ConsentContentState.Content2.ButtonState2.Idle
            ConsentState.AcceptingConsent -> ConsentContentState.Content2.ButtonState2.Loading
            ConsentState.ErrorFeedback -> ConsentContentState.Content2.ButtonState2.Idle
        }

    /**
     * Only ErrorFeedback disables the content; both buttons still map to Idle in that state.
     */
    private fun isDisabledState(state: ConsentState): Boolean = state is ConsentState.ErrorFeedback

    private fun mapSuccess(screenState: ConsentScreenState.Ready): ConsentContentState {
        val consentPages = screenState.policyData.consent.pages
        val companyName = screenState.policyData.company.name
        // Falls back to the company name when no email is given, so the body string always
        // receives two arguments.
        val companyEmail = screenState.policyData.company.email ?: screenState.policyData.company.name
        val message =
            TextData.resourceWithStrings(
                StringResourceIds.consent_page_body,
                companyName,
                companyEmail,
            )

        val rightButtonState = mapRightState(screenState.consentState)
        val leftButtonState = mapLeftState(screenState.consentState)
        val isDisabled = isDisabledState(screenState.consentState)

        return ConsentContentState.Content2(
            message = message,
            consentPages = consentPages,
            rightButtonState = rightButtonState,
            leftButtonState = leftButtonState,
            isDisabled = isDisabled,
        )
    }

    /**
     * The error UI comes entirely from the injected ErrorMapper.
     */
    private fun mapError(errorThrowable: Throwable): ConsentContentState =
        ConsentContentState.Error(
            errorUiState = insuranceErrorUiMapper.mapError(throwable = errorThrowable),
        )
}
