/*
 * Converts consent screen data into renderable content: loading passes straight through, errors go
 * through the injected error mapper, and data becomes a formatted body, the term links and two
 * button states. Both button states and the error-feedback flag come from the same consent state,
 * so one consent state value sets the whole button row.
 */
package app.insurance.ui

import app.consent.ConsentContentState
import app.consent.ConsentScreenState
import app.consent.ConsentScreenState.Data.ConsentState
import app.consent.ConsentStateData
import app.insurance.errors.ErrorMapper
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData

internal class InsuranceUiStateMapperImpl(
    private val insuranceErrorUiMapper: ErrorMapper,
) : InsuranceUiStateMapper {
    /**
     * The when has no else branch, so the compiler requires every screen state to be handled and a
     * new one needs its own branch here.
     */
    override fun map(stateData: ConsentStateData): ConsentContentState =
        when (val screenState = stateData.screenState) {
            is ConsentScreenState.Loading -> ConsentContentState.Loading
            is ConsentScreenState.Error -> mapError(errorThrowable = screenState.errorThrowable)
            is ConsentScreenState.Data -> mapSuccess(screenState = screenState)
        }

    /**
     * The cancel button is disabled while consent is being accepted and idle otherwise, including
     * after an error.
     */
    private fun mapLeftState(state: ConsentState): ConsentContentState.Data.ButtonState =
        when (state) {
            ConsentState.Idle -> ConsentContentState.Data.ButtonState.Idle
            ConsentState.AcceptingConsent -> ConsentContentState.Data.ButtonState.Disabled
            ConsentState.ErrorFeedback -> ConsentContentState.Data.ButtonState.Idle
        }

    /**
     * Only the consent button shows progress while accepting; the cancel button is just blocked at
     * that time.
     */
    private fun mapRightState(state: ConsentState): ConsentContentState.Data.ButtonState =
        when (state) {
            ConsentState.Idle -> ConsentContentState.Data.ButtonState.Idle
            ConsentState.AcceptingConsent -> ConsentContentState.Data.ButtonState.Loading
            ConsentState.ErrorFeedback -> ConsentContentState.Data.ButtonState.Idle
        }

    private fun isDisabledState(state: ConsentState): Boolean = state is ConsentState.ErrorFeedback

    private fun mapSuccess(screenState: ConsentScreenState.Data): ConsentContentState {
        val consentPages = screenState.policyData.consent.terms
        val companyName = screenState.policyData.partner.name
        // Falls back to the partner name when no contact email is given, so the body string
        // always receives two arguments.
        val companyEmail = screenState.policyData.contactInfo?.email ?: screenState.policyData.partner.name
        val message =
            TextData.resourceWithStrings(
                StringResourceIds.consent_page_body,
                companyName,
                companyEmail,
            )

        // For example, AcceptingConsent gives consent Loading, cancel Disabled and errorFeedback
        // false, while ErrorFeedback gives both buttons Idle and errorFeedback true.
        val rightButtonState = mapRightState(screenState.consentState)
        val leftButtonState = mapLeftState(screenState.consentState)
        val isDisabled = isDisabledState(screenState.consentState)

        return ConsentContentState.Data(
            body = message,
            links = consentPages,
            consentButtonState = rightButtonState,
            cancelButtonState = leftButtonState,
            errorFeedback = isDisabled,
        )
    }

    private fun mapError(errorThrowable: Throwable): ConsentContentState =
        ConsentContentState.Error(
            type = insuranceErrorUiMapper.mapError(throwable = errorThrowable),
        )
}
