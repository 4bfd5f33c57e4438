/*
 * Composable holder whose Content renders the ScopedContent extension of its Koin scope; the
 * animated visibility scope is only stored.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure.ScopedContent

import org.koin.core.scope.Scope

@Suppress("UNUSED")
class LanveZoContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope?
) {

    @Composable
    fun Content() {
        scope.ScopedContent()
    }
}
