/*
 * Hands its Koin scope to the address selection screen composable, which is called as an extension
 * on that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.addressselection.compose.AddressSelectionScreen
import org.koin.core.scope.Scope

class AddressSelectionContentSlot(private val scope: Scope) {
    @Composable
    fun content() {
        scope.AddressSelectionScreen()
    }
}
