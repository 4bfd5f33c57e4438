/*
 * Composable wrapper that renders the Korea updated terms view with the given Koin scope, calling
 * it with the held AnimatedVisibilityScope as receiver.
 */
package com.galrebex.settings.legal.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.settings.legal.ui.updatedtermskorea.UpdatedTermsAndConditionsKoreaComposeView
import org.koin.core.scope.Scope

class UpdatedTermsScreenContent(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) {
    @Composable
    operator fun invoke() {
        with(animatedScope) {
            UpdatedTermsAndConditionsKoreaComposeView(
                internalKoinScope = scope,
            )
        }
    }
}
