package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Builder callback that adds nothing; stateless, so one shared instance serves every use.
 * Graph builder that adds nothing, for callers that require a builder.
 */
object NavGraphBuilderNoOp : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // Do nothing!
    }
}
