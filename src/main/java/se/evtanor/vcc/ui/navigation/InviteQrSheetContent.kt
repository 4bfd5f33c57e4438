/*
 * Composable content lambda that renders InviteQRCodeComposeView as an extension call on the Koin
 * scope given at construction.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.invites.inviteqrcode.InviteQRCodeComposeView
import org.koin.core.scope.Scope

class InviteQrSheetContent(private val scope: Scope) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        scope.InviteQRCodeComposeView()
    }
}
