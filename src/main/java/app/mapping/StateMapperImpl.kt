package app.mapping

import validation.isValidEmail
import app.addemail.state.AddEmailSheetState
import app.addemail.state.AddEmailSheetStateData
import app.addemail.state.ButtonUI
import app.addemail.state.UserSubject

internal class StateMapperImpl : StateMapper {
    override fun mapState(stateData: AddEmailSheetStateData) = AddEmailSheetState(
        isLoading = stateData.isLoading,
        userSubject = getUserSubject(stateData),
        customerEmail = stateData.privacyPolicyLink,
        buttonUI = getSessionFlags(stateData)
    )

    private fun getSessionFlags(stateData: AddEmailSheetStateData): ButtonUI {
        return ButtonUI(
            isEnabled = !stateData.isLoading && stateData.emailInput?.isValidEmail() == true
        )
    }

    private fun getUserSubject(stateData: AddEmailSheetStateData): UserSubject =
        UserSubject(value = stateData.emailInput ?: "")
}
