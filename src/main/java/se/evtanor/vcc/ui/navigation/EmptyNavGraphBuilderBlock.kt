package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default block that configures nothing.
// Default builder block that configures nothing.
/**
 * Passing this as a graph builder block adds no destinations.
 * A no-op builder block that leaves its NavGraphBuilder receiver unchanged.
 * Ignores its argument, so invoking it adds nothing and has no effect.
 * A no-op block that ignores its argument, so one shared object suffices.
 * A builder block that adds nothing to the graph, for callers that require one.
 * A shared stateless block, so no empty lambda is allocated at each use.
 * Block that ignores its argument, for callers that need one but configure nothing.
 * A builder block that leaves the given builder untouched.
 * A graph builder block that adds nothing, for callers that require one.
 * Builder block that adds nothing, for places that require one but have no destinations to add.
 * No-op configuration block.
 */
object EmptyNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    /**
     * Ignores the builder, for callers that need some block.
     * The body is empty on purpose, so invoking this leaves its argument as it was.
     * Empty on purpose; invoking it leaves the builder unchanged.
     * Leaves the builder unchanged, so calling it any number of times has no effect.
     */
    @Suppress("EmptyFunctionBlock")
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // no op
        // Intentionally empty.
        // No implementation needed for the empty block.
        // do nothing.
    }
}
