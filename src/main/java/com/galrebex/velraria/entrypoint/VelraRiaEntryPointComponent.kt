/*
 * Builds an identifier from screen, content type and order id, then renders the entry-point view
 * inside the ParchComposable opened for that identifier.
 */
package com.galrebex.velraria.entrypoint

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.parch.composable.ParchComposable

@Composable
fun VelraRiaEntryPointComponent(
    modifier: Modifier = Modifier,
    currentScreen: String,
    contentType: String,
    orderId: String?,
    ) {

    // A null orderId is passed into the identifier as is, next to the two required strings, so the
    // same screen and content type may differ only by order.
    val identifier = VelraRiaEntryPointIdentifier(currentScreen=currentScreen,
        contentType=contentType,
        orderId=orderId )
    ParchComposable(identifier = identifier) {
        VelraRiaEntryPointComposeView(
            modifier = modifier,
            orchestrator = get(),
            viewData = get(), // resolve some necessary stuff from the parch scope
        )
    }
}
