/*
 * A graph-builder callback that adds nothing; as a data object it is one shared instance.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavGraphBuilder

internal data object EmptyNavGraphBuilderAction : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) = Unit
}
