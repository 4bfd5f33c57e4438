package com.galrebex.insurance.ui.navigation

import androidx.navigation.n_2

/**
 * Builder callback that adds nothing; stateless, so one shared instance serves every use.
 * Graph builder that adds nothing, for callers that require a builder.
 */
object NavGraphBuilderNoOp : (n_2) -> Unit {

    override fun invoke(p1: n_2) {
        // Do nothing!
    }
}
