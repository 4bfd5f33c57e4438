package com.galrebex.settings.legal.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import com.galrebex.settings.legal.ui.privacysettings.edit.EditPrivacySettingsComposeView

import org.koin.core.scope.Scope

/**
 * Hands [scope] unchanged to the edit privacy settings view. The view resolves from it.
 */
internal class EditPrivacyContent(
    private val scope: Scope,
    private val animationScope: AnimatedContentScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EditPrivacySettingsComposeView(scope)
    }
}
