package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavGraphBuilder

/** Default configuration block that does nothing. */
internal object EmptyGraphBuilderBlockOther : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched. As an object, one instance is shared by all callers.
     */
    override fun invoke(builder: NavGraphBuilder) {}
}
