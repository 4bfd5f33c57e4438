/*
 * Supplies a navigation graph builder step that adds no destinations at all.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavGraphBuilder

object EmptyBottomSheetBuilder1 : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {}
}
