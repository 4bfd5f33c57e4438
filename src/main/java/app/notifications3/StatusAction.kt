package app.notifications3

/**
 * Actionable.onClick defaults to a no-op, so a title alone makes a valid action.
 */
sealed interface StatusAction {

    /**
     * A state where there is an action available
     */
    data class Actionable(
        val title: String,
        val onClick: () -> Unit = {},
    ) : StatusAction

    /**
     * A state where there is no status action available
     */
    data object None : StatusAction
}
