/*
 * Exposes the start view from a Koin scope, which resolves its orchestrator with get().
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

@Composable
internal fun Scope.StartView() = StartComposeView(orchestrator = get())
