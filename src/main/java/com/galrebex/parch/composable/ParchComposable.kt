package com.galrebex.parch.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope
import Uo.NavigationDestination
import java.util.UUID
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Opens the Koin scope of the composable component keyed by [identifier], with the definitions
 * that composeModule declares for the identifier's type. The identifier (as its own type, as Any,
 * and, when it is one, as the NavigationDestination that keys the component's view models) and
 * the enclosing ViewModelStoreOwner are declared in the scope, which is linked to the enclosing
 * composition's scope and closed when the component leaves the composition. [content] runs with
 * the scope as receiver and as LocalScope; the scope's orchestrator, when it has one, is started.
 */
@Composable
fun ParchComposable(identifier: Any, content: @Composable Scope.() -> Unit) {
    val parentScope = LocalScope.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    val scope = remember(identifier) {
        val koin = parentScope.getKoin()
        val qualifier = TypeQualifier(identifier::class)
        val scopeId = "${qualifier.value}@${UUID.randomUUID()}"
        koin.logger.debug(ScopeCreationLog(scopeId, qualifier)())
        koin.createScope(scopeId, qualifier).also { scope ->
            ScopedAnyRegistration(
                scope, identifier, null,
                listOfNotNull(identifier::class, NavigationDestination::class.takeIf { identifier is NavigationDestination }),
                true,
            )()
            viewModelStoreOwner?.let {
                ScopedViewModelStoreOwnerRegistration(scope, it, null, emptyList(), true)()
            }
            scope.linkTo(parentScope)
        }
    }
    DisposableEffect(scope) {
        onDispose { scope.close() }
    }
    val orchestrator = remember(scope) { scope.getOrNull<Orchestrator>() }
    if (orchestrator != null) {
        scope.ParchViewContainer(orchestrator) { scope.content() }
    } else {
        CompositionLocalProvider(LocalScope provides scope) { scope.content() }
    }
}
