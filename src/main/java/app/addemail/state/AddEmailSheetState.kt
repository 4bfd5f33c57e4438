/*
 * Immutable snapshot of loading, email field, optional link and button.
 */
package app.addemail.state

data class AddEmailSheetState(
    val isLoading: Boolean,
    val emailInput: UserSubject,
    val privacyPolicyLink: String?,
    val continueButton: ButtonUI,
)
