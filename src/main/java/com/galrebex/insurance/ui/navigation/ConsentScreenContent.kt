/*
 * Holds a Koin scope and an animation scope for the consent screen, and renders ConsentComposeView
 * as an extension on that scope.
 */
package com.galrebex.insurance.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.usage.consentview.ConsentComposeView
import org.koin.core.scope.Scope

class ConsentScreenContent(val scope: Scope, val animatedVisibilityScope: AnimatedVisibilityScope) {
  @Composable
  fun composeConsentView() {
    scope.ConsentComposeView()
  }
}
