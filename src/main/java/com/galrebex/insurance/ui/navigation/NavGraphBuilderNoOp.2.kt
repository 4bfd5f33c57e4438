package com.galrebex.insurance.ui.navigation

import androidx.navigation.n_2

/**
 * Graph builder that adds nothing, for callers that require a builder.
 */
object NavGraphBuilderNoOp : (n_2) -> Unit {
  override fun invoke(builder: n_2) {}
}
