package com.galrebex.settings.legal.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import com.galrebex.settings.legal.ui.privacysettings.edit.EditPrivacySettingsComposeView

import org.koin.core.scope.Scope

/**
 * Resolves the edit privacy settings orchestrator and view data from [scope] for the view.
 */
internal class EditPrivacyContent(
    private val scope: Scope,
    private val animationScope: AnimatedContentScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EditPrivacySettingsComposeView(scope.get(), scope.get())
    }
}
