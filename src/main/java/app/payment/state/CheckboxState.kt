/*
 * Pairs whether a checkbox is ticked with whether it shows an error.
 */
package app.payment.state

data class CheckboxState(
    val isChecked: Boolean,
    val isError: Boolean
)
