/*
 * Renders the invoice composable with the held Koin scope as its receiver; the
 * AnimatedVisibilityScope is only stored.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.account.ui.invoice.InvoiceComposeView
import org.koin.core.scope.Scope

class InvoiceSetupContent(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        scope.InvoiceComposeView()
    }
}
