package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default builder block that adds nothing.
 */
private object EmptyProductDetailsBuilderBlock : (n_2) -> Unit {
    /**
     * Ignores the builder, so applying this block leaves it unchanged.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        builder: n_2,
    ) = Unit
}
