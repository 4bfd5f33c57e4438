/*
 * A no-op graph builder: invoking it leaves the NavGraphBuilder unchanged.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavGraphBuilder

object ScreenBuilderDefault : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = Unit
}
