/*
 * Graph builder callback whose invoke leaves the NavGraphBuilder unchanged.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object TeltaVanNavGraphScreenDefault2 : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {}
}
