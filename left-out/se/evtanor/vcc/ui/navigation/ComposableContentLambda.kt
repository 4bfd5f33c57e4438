/*
 * Renders the ValleVel settings screen inside the given Koin scope as a Compose content lambda. It
 * skips work when the composer reports nothing changed, and otherwise wraps the screen call in a
 * replace group. Trace start and end markers are emitted only while tracing runs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.galrebex.settings.ui.vallevel.ValleVelSettingsComposeViewInScope
import org.koin.core.scope.Scope

class ComposableContentLambda(
    val scope: Scope,
    val animatedScope: AnimatedVisibilityScope
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The start and end trace calls are guarded by the same check, so a trace event is opened
        // only when it will also be closed.
        if (isTraceInProgress()) {
            traceEventStart(-862540081, changed, -1,
                "com.galrebex.navigation.graph.screen.<anonymous>.<anonymous>.<anonymous> (NavGraphBuilderExtensions.kt:66)")
        }
        val screenScope = scope
        // startReplaceGroup and endReplaceGroup must stay balanced around the screen call, or the
        // composer's group structure breaks.
        composer.startReplaceGroup(1524428053)
        ValleVelSettingsComposeViewInScope(screenScope, composer, 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
