/*
 * Composable entry for release notes: render calls ReleaseNoteView with the held Koin scope as
 * receiver, and must run inside a composition.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.software.ui.releasenotes.ReleaseNoteView
import org.koin.core.scope.Scope

/**
 * Renders the Release Notes View for the given [Scope].
 */
class ReleaseNotesContent(
    private val scope: Scope,
    @Suppress("UNUSED")
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    @Composable
    fun render() {
        scope.ReleaseNoteView()
    }
}
