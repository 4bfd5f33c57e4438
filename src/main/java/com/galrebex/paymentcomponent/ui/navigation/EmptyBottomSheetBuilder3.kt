/*
 * Does nothing to the given NavGraphBuilder, so invoking it leaves the graph unchanged.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavGraphBuilder

object EmptyBottomSheetBuilder3 : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {}
}
