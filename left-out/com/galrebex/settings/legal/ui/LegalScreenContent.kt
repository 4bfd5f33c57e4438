/*
 * Renders the app privacy settings screen as a composable lambda that takes the composer and a
 * change mask. When skipping is allowed it reuses the earlier output; otherwise it calls
 * AppPrivacySettingsComposeView with the captured Koin scope inside one replace group, with trace
 * events around it when tracing is on.
 */
package com.galrebex.settings.legal.ui

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.galrebex.settings.legal.ui.privacy.app.AppPrivacySettingsComposeView
import org.koin.core.scope.Scope

public class LegalScreenContent(
    private val scope: Scope,
    private val animationScope: AnimatedVisibilityScope,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Unchanged inputs and the composer allows skipping: keep the previous content.
        if ((changed and 3) == 2 && composer.skipping) {
            // skipToGroupEnd moves the composer past the stored group, so the child is not called.
            // For example, changed = 6 gives 6 and 3 = 2, so this branch is taken if the composer
            // is skipping; changed = 0 gives 0 and always runs the body.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -390542672,
                changed,
                -1,
                "com.galrebex.navigation.graph.screen.<anonymous>.<anonymous>.<anonymous> (NavGraphBuilderExtensions.kt:71)"
            )
        }
        composer.startReplaceGroup(-728162556)
        AppPrivacySettingsComposeView(scope = scope, composer = composer, changed = 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) traceEventEnd()
    }
}
