package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Builder action that adds nothing, for callers that need a value of this function type.
 * No-op default configuration block for screen destinations.
 * Leaves any receiver untouched, so passing this action changes nothing.
 * Builder action that does nothing.
 * Leaves the given builder untouched. It is one stateless object shared by all callers.
 * Ignores its argument; for places where a block is required but unwanted.
 * A builder action that does nothing, for callers that require one.
 */
object EmptyNavGraphBuilderAction : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder unchanged, for callers that require a configuration block.
     * Leaves [navGraphBuilder] untouched; being stateless, one shared object serves every caller.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Intentionally empty.
        // Default configuration block: does nothing
    }
}
