package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Usable as a configuration block through the NavGraphBuilder receiver function type.
 */
object BradeRelErrorRouteConfig : (NavGraphBuilder) -> Unit {
    // The destination needs no extra configuration.
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
    }
}
