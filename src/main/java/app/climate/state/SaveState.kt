package app.climate.state

/**
 * The state of saving a timer.
 */
sealed interface SaveState {
    /**
     * Indicates that nothing is currently being saved.
     */
    data object Idle : SaveState

    /**
     * Indicates that the timer is currently in the process of being saved.
     */
    data object Saving : SaveState

    /**
     * Indicates that saving succeeded.
     */
    data object Success : SaveState

    /**
     * Indicates that something went wrong when attempting to save.
     */
    data object Error : SaveState
}
