/*
 * Shared no-op block that adds nothing to a navigation graph builder.
 */
package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object EmptyNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {}
}
