/*
 * Registers the load-orders screen for LoadOrdersViewRoute, always opening it in ORDER mode.
 */
package com.galrebex.presentation.ordertracking.loadorders

import com.galrebex.navigation.NavGraphBuilder
import routes.LoadOrdersViewRoute

fun NavGraphBuilder.addLoadOrdersViewEntry() {
    addEntry(LoadOrdersViewRoute::class) {
        LoadOrdersFragment.newInstance(LoadOrderRoute.ORDER)
    }
}
