/*
 * Resolves the orchestrator and state provider from a Koin scope, then renders the profile tab
 * through the card layout.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

@Composable
public fun Scope.ProfileTabComposeView() {
    ProfileTabComposeView(get(), get())
}

@Composable
public fun ProfileTabComposeView(orchestrator: ProfileTabView2, viewData: ProfileTabContract.ProfileTabStateProvider) {
    ProfileTabCardLayoutComposeView(orchestrator, viewData)
}
