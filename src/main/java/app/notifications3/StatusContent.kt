/*
 * Both content variants carry a title and an action, None unless set; only Expandable adds a
 * message, an expanded flag and a required click handler.
 */
package app.notifications3

sealed interface StatusContent {
    val title: String
    val action: StatusAction

    data class Default(
        override val title: String,
        override val action: StatusAction = StatusAction.None,
    ) : StatusContent

    data class Expandable(
        override val title: String,
        override val action: StatusAction = StatusAction.None,
        val message: String,
        val expanded: Boolean = false,
        val onClick: () -> Unit,
    ) : StatusContent
}
