package com.galrebex.velraria.entrypoint

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.parch.composable.ParchComposable
import org.koin.core.scope.Scope

@Composable
fun VelraRiaEntryPointComponent(
    modifier: Modifier = Modifier,
    currentScreen: String,
    contentType: String,
    orderId: String?,
    ) {

    val identifier = VelraRiaEntryPointIdentifier(currentScreen=currentScreen,
        contentType=contentType,
        orderId=orderId )
    // Both dependencies are resolved by type from the parch scope; Koin's get throws if the scope
    // lacks a definition for either.
    val parchContent: @Composable (Scope) -> Unit = { parchScope ->
        VelraRiaEntryPointComposeView(
            modifier = modifier,
            viewDataFlowProvider = parchScope.get(), // resolve some necessary stuff from the parch scope
            entryPointViewOrchestrator = parchScope.get(),
        )
    }
    // The scope declaration block is empty, so nothing extra is registered here.
    ParchComposable(identifier = identifier,
        scopeDeclaration = {

        },
        content = parchContent)
}
