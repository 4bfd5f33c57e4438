package com.galrebex.parch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import com.galrebex.koin.LocalScope
import org.koin.core.scope.Scope

/**
 * A container that provides this scope to [content] and starts the [orchestrator].
 *
 * Example usage:
 * ```kotlin
 * com.galrebex.parch.ParchViewContainer(orchestrator) {
 *     MyComposeUi()
 * }
 * ```
 */
@Composable
fun Scope.ParchViewContainer(orchestrator: Orchestrator, content: @Composable () -> Unit) {
    // onStart runs again only if a different orchestrator is passed or the container re-enters
    // composition.
    LaunchedEffect(orchestrator) {
        orchestrator.onStart()
    }
    CompositionLocalProvider(LocalScope provides this, content = content)
}

/**
 * [ParchViewContainer] for [scope], for callers that hold the scope as a value.
 */
@Composable
@JvmName("ParchViewContainerForScope")
fun ParchViewContainer(scope: Scope, orchestrator: Orchestrator, composeViewProvider: @Composable () -> Unit) =
    scope.ParchViewContainer(orchestrator, composeViewProvider)
