/*
 * Supplies a navigation graph block whose invoke adds nothing to the builder.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

@Suppress("unused")
private object EmptyNavGraphBlock5 : (NavGraphBuilder) -> Unit {
    override operator fun invoke(builder: NavGraphBuilder) {}
}
