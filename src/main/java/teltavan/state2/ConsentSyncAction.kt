package teltavan.state2

/**
 * Performs a sync action.
 */
interface ConsentSyncAction {
    /**
     * Runs the synchronisation.
     */
    suspend operator fun invoke()

    /**
     * Empty companion serves as the receiver for extension factory functions.
     */
    companion object
}
