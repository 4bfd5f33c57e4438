/*
 * A navigation graph builder callback that adds no destinations when invoked.
 */
package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object EmptyNavGraphBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Nothing to do here
    }
}
