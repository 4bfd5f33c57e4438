/*
 * Holds a Koin scope and an animation scope for the policy details screen, and renders
 * PolicyDetailsComposeView as an extension on that scope.
 */
package com.galrebex.insurance.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.usage.details.PolicyDetailsComposeView
import org.koin.core.scope.Scope

class PolicyDetailsScreenContent(val scope: Scope, val animatedVisibilityScope: AnimatedVisibilityScope) {
  @Composable
  fun composePolicyDetailsView() {
    scope.PolicyDetailsComposeView()
  }
}
