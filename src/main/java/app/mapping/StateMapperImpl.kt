/*
 * Builds the add-email sheet's display state from its state data: the loading flag and privacy
 * link are copied, while the email field and continue button are derived.
 */
package app.mapping

import com.galrebex.service.booking.ui.utils.TextFormatter.isValidEmail
import app.addemail.state.AddEmailSheetState
import app.addemail.state.AddEmailSheetStateData
import app.addemail.state.ButtonUI
import app.addemail.state.UserSubject

internal class StateMapperImpl : StateMapper {
    override fun mapState(stateData: AddEmailSheetStateData) = AddEmailSheetState(
        isLoading = stateData.isLoading,
        emailInput = getUserSubject(stateData),
        privacyPolicyLink = stateData.privacyPolicyLink,
        continueButton = getSessionFlags(stateData)
    )

    /**
     * The button is enabled only when not loading and the input is non-null and valid, so
     * isLoading false with a valid address gives true and a null input gives false.
     */
    private fun getSessionFlags(stateData: AddEmailSheetStateData): ButtonUI {
        return ButtonUI(
            isEnabled = !stateData.isLoading && stateData.emailInput?.isValidEmail() == true
        )
    }

    /**
     * A null input is shown as an empty email field.
     */
    private fun getUserSubject(stateData: AddEmailSheetStateData): UserSubject =
        UserSubject(email = stateData.emailInput ?: "")
}
