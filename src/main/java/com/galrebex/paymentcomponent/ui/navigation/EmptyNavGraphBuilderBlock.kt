/*
 * Shared NavGraphBuilder callback that adds nothing, leaving any graph it receives unchanged.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default no-op block.
internal object EmptyNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = Unit
}
