package com.galrebex.insurance.ui.carparksales.embeddedsales.components.personId

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope as KoinScopeLocal
import com.galrebex.parch.ParchLifecycleObserver
import componentdata.PersonIdComponentData
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import parchmodel.ParchComponentModel

/**
 * Composable function that represents a Person ID component for a ParchComponent.
 * It's designed to display and manage a person ID, providing it with the necessary models and lifecycle context.
 * The function utilizes Koin for dependency injection, Lifecycle for lifecycle management,
 * ViewModelStoreOwner for view model management, and Compose for UI handling.
 *
 * @param modifier The modifier to be applied to the PersonIdComponent.
 * @param data The `PersonIdComponentData` to initialize the component model.
 */
@Composable
fun PersonIdComponent(
    modifier: Modifier,
    data: PersonIdComponentData,
) {
    val model = PersonIdComponentModel(data)

    // This instantiate the PersonIdComponentView and provide the Scope to its parameters
    val content = @Composable { parchComponentScope: Scope ->
        PersonIdComponentView(
            modifier,
            parchComponentScope.get(),
            parchComponentScope.get()
        )
    }

    // In preview and inspection mode this returns before any Koin lookup, so nothing is rendered
    // there and no scope or observer is created.
    if (LocalInspectionMode.current) {
        return
    }

    val koin = KoinScopeLocal.current
    val composeView = LocalView.current
    val filteredLifecycleOwner = LocalLifecycleOwner.current
    val currentViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

    // findFragment throws IllegalStateException when the view is not hosted in a fragment. Keying
    // on the view keeps the lookup from repeating on every recomposition.
    val lifecycleOwner: LifecycleOwner = remember(composeView) {
        try {
            composeView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            // Fallback to compose lifecycle owner instead of crashing
            filteredLifecycleOwner
        }
    }
    // Joining both ids gives the same model under a different lifecycle owner its own Koin scope.
    val scopeId = model.getScopeId() + "@" + filteredLifecycleOwner.getScopeId()

    // An existing scope with this id is reused, so its declarations are made only when it is first
    // created.
    val currentScope = remember(scopeId, koin, filteredLifecycleOwner) {
        koin.getKoin().getScopeOrNull(scopeId)
            ?: koin.getKoin().createScope<PersonIdComponentModel>(scopeId).apply {
                // The secondary type lets get<ParchComponentModel>() in this scope resolve to this
                // model.
                declare(instance = model, secondaryTypes = listOf(ParchComponentModel::class))
                declare(instance = currentViewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                // Linking makes lookups this scope cannot satisfy fall through to the enclosing
                // scope.
                linkTo(koin)
            }
    }

    DisposableEffect(model) {
        val observer = currentScope.get<ParchLifecycleObserver>()
        lifecycleOwner.lifecycle.addObserver(observer)

        // The observer is detached before the scope it was resolved from is deleted.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            koin.getKoin().deleteScope(scopeId) // Ensure the component's koin scope is closed
        }
    }

    // Nested get() calls in the view resolve against this component's scope first.
    CompositionLocalProvider(KoinScopeLocal provides currentScope) { content(currentScope) }
}
