/*
 * Navigation graph builder callback that leaves the given builder unchanged.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavGraphBuilder

object EmptyScreenBuilder : Function1<NavGraphBuilder, Unit>{
    override fun invoke(builder: NavGraphBuilder) {
        
    }
}
