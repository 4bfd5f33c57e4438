package com.galrebex.payment.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default builder block that configures nothing.
object EmptyNavGraphBuilderAction : (NavGraphBuilder) -> Unit {
    /**
     * As an object, one shared no-op instance serves every caller.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
