/*
 * An empty NavGraphBuilder block; applying it adds no destinations.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

val BottomSheetBuilderDefault: NavGraphBuilder.() -> Unit = {
    // No entries
}
