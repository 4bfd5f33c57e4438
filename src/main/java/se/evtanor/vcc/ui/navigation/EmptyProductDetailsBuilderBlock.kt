package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default builder block that adds nothing.
 */
private object EmptyProductDetailsBuilderBlock : (NavGraphBuilder) -> Unit {
    /**
     * Ignores the builder, so applying this block leaves it unchanged.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        builder: NavGraphBuilder,
    ) = Unit
}
