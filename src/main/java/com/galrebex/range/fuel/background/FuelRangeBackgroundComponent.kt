/*
 * Shows the fuel range background screen inside a Koin scope made for one pair of navigation
 * object and lifecycle owner. The scope is looked up or created, given the navigation object and
 * the ViewModelStoreOwner by the two registrars, and linked to the parent scope. It is then
 * provided to the content. A DisposableEffect attaches the scope's lifecycle observer and returns
 * a disposable that detaches it and deletes the scope.
 */
package com.galrebex.range.fuel.background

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
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope as KoinScopeLocal
import com.galrebex.parch.ParchLifecycleObserver
import com.galrebex.range.fuel.viewmodel.FuelRangeViewModel
import navigation.NavDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

@Composable
fun FuelRangeBackgroundComponent(
    vin: Vin,
    modifier: Modifier = Modifier
) {
    // A new instance is built on every recomposition and keys the DisposableEffect below, so an
    // unequal instance disposes and reruns that effect.
    val navigation = FuelRangeBackgroundNavigation(vin)
    // The scope is the receiver, so get resolves the view model from this scope or the scopes it
    // links to.
    val content: @Composable Scope.() -> Unit = {
        FuelRangeBackgroundScreen(get<FuelRangeViewModel>(), modifier)
    }

    // The Koin scope is only set up outside of inspection mode
    if (!LocalInspectionMode.current) {
        val parentScope = KoinScopeLocal.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Composition fails here when no ViewModelStoreOwner is provided.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            )
        // Prefer the hosting fragment as lifecycle owner, else the composition's owner
        val hostLifecycleOwner: LifecycleOwner = remember(view) {
            // findFragment throws IllegalStateException when the view is not hosted in a fragment,
            // which selects the fallback.
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }
        // Joins the Koin scope ids of the navigation object and the composition's lifecycle owner,
        // so the same destination under another owner gets its own scope.
        val scopeId = navigation.getScopeId() + "@" + lifecycleOwner.getScopeId()
        val scope = remember(scopeId, parentScope, lifecycleOwner) {
            val koin = parentScope.getKoin()
            // A scope already registered under this id is reused rather than created a second
            // time.
            koin.getScopeOrNull(scopeId)
                ?: koin.createScope<FuelRangeBackgroundNavigation>(scopeId).also { newScope ->
                    val navigationTypes = listOf(NavDestination::class)
                    // Registers the navigation object under its own type and NavDestination,
                    // holding the new scope as lock.
                    KoinPlatformTools.synchronized(
                        newScope,
                        FuelRangeBackgroundScopeRegistrar(newScope, navigation, null, navigationTypes, true)
                    )
                    val ownerTypes = listOf(ViewModelStoreOwner::class)
                    // Registers the store owner so scoped definitions can resolve
                    // ViewModelStoreOwner.
                    KoinPlatformTools.synchronized(
                        newScope,
                        FuelRangeBackgroundLifecycleRegistrar(newScope, viewModelStoreOwner, null, ownerTypes, true)
                    )
                    // Lookups that miss in this scope fall back to the parent scope.
                    newScope.linkTo(parentScope)
                }
        }
        // The observer is added on enter. On leave or when navigation or the scope changes, the
        // observer is removed and the scope deleted.
        DisposableEffect(navigation, scope) {
            val observer = scope.get<ParchLifecycleObserver>()
            hostLifecycleOwner.lifecycle.addObserver(observer)
            // The returned disposable reverses these steps.
            FuelRangeBackgroundDisposable(hostLifecycleOwner, parentScope, scopeId, observer)
        }
        CompositionLocalProvider(KoinScopeLocal provides scope) {
            scope.content()
        }
    }
}
