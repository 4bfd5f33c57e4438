/*
 * Internal form whose defaults mean not loading, no email, no link.
 */
package app.addemail.state

internal data class AddEmailSheetStateData(
    val isLoading: Boolean = false,
    val emailInput: String? = null,
    val privacyPolicyLink: String? = null,
)
