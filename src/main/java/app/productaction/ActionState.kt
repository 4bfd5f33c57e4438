/*
 * A closed set of states: an Unpaid singleton, Info carrying text, and Retry carrying a callback
 * and an optional test tag.
 */
package app.productaction

sealed interface ActionState {
    data object Unpaid : ActionState
    data class Info(val text: String) : ActionState
    data class Retry(
        val onRetryClicked: () -> Unit,
        val testTag: String?
    ) : ActionState
}
