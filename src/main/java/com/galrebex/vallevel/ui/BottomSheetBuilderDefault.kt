/*
 * A navigation graph builder that adds no destinations when invoked.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavGraphBuilder

object BottomSheetBuilderDefault : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = Unit
}
