/*
 * A graph-builder function that adds nothing to the NavGraphBuilder it receives.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object EmptyNavGraphBuilder : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
    }
}
