/*
 * Renders the privacy dashboard as a composable lambda of (Composer, Int), passing the held Koin
 * scope to renderPrivacyDashboard inside a replace group and wrapping the call in trace events
 * when tracing is on.
 */
package com.galrebex.settings.legal.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.galrebex.settings.legal.ui.privacy.dashboard.renderPrivacyDashboard
import org.koin.core.scope.Scope

class PrivacyDashboardContent(
    val scope: Scope,
    val animation: AnimatedVisibilityScope,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) = Content(composer, changed)

    fun Content(
        composer: Composer,
        changed: Int
    ) {
        // Skips when the low two bits of changed equal 2 and the composer allows skipping, so the
        // earlier output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-390542672,changed,-1,"com.galrebex.navigation.graph.screen.<anonymous>.<anonymous>.<anonymous> (NavGraphBuilderExtensions.kt:71)")
        }
        composer.startReplaceGroup(-1670875318)
        renderPrivacyDashboard(scope, composer, 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
