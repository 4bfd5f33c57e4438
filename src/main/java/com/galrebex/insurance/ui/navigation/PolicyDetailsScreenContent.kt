package com.galrebex.insurance.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.usage.details.resolvePolicyDetailsComposeView
import org.koin.core.scope.Scope

class PolicyDetailsScreenContent(val scope: Scope, val animatedVisibilityScope: b_2) {
  @Composable
  fun composePolicyDetailsView() {
    // The policy details view is built only from the given scope; nothing else is passed in.
    resolvePolicyDetailsComposeView(scope)
  }
}
