/*
 * Renders the connect-without-invite compose view by calling it as an extension on the held Koin
 * scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.lantetra.ui.huanfuconnectwithoutinvite.HuanfuConnectWithoutInviteComposeView
import org.koin.core.scope.Scope

internal class HuanfuConnectContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    /**
     * Like any Composable, this must be called from composition.
     */
    @Composable
    fun renderHuanfuConnect() {
        scope.HuanfuConnectWithoutInviteComposeView()
    }
}
