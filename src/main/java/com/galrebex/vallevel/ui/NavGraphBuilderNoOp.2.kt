package com.galrebex.vallevel.ui

import androidx.navigation.n_2

/**
 * Shared stateless lambda that adds nothing when applied to an n_2.
 */
internal object NavGraphBuilderNoOp : (n_2) -> Unit {

    override fun invoke(receiver: n_2) {}
}
