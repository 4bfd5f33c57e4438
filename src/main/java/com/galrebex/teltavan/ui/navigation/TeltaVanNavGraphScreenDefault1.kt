/*
 * Graph builder callback that adds nothing to the given NavGraphBuilder.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object TeltaVanNavGraphScreenDefault1 : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {}
}
