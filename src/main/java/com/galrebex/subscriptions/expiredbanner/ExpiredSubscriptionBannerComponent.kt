/*
 * Outside inspection mode, this builds a Koin scope for one banner that holds the view model and
 * the ViewModelStoreOwner and is linked to the surrounding scope, then renders the banner view
 * inside it. A DisposableEffect registers the scope's Orchestrator with the host fragment's
 * lifecycle and, on dispose, unregisters it and deletes the scope. Child composables receive the
 * new scope through the scope CompositionLocal.
 */
package com.galrebex.subscriptions.expiredbanner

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
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

/**
 * Composable component to show an expired subscription banner.
 */
@Composable
public fun ExpiredSubscriptionBannerComponent(modifier: Modifier = Modifier, vin: Vin) {
  val viewModel = ExpiredSubscriptionBannerViewModel(vin = vin)
  if (!LocalInspectionMode.current) {
    // Koin scope bound to this banner instance and its lifecycle owner, linked to the surrounding scope
    val koinScope = scopeLocal.current
    val localView = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner =
      checkNotNull(LocalViewModelStoreOwner.current) {
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
      }
    // findFragment throws IllegalStateException when no fragment hosts the view, and the
    // composition's lifecycle owner is used instead; the result is remembered per view.
    val fragment: LifecycleOwner =
      remember(localView) {
        try {
          localView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
          lifecycleOwner
        }
      }
    // Joining the two scope IDs with '@' keys the scope to this view model and lifecycle owner.
    val viewModelScopeId = "${viewModel.getScopeId()}@${lifecycleOwner.getScopeId()}"

    val viewModelScope =
      remember(viewModelScopeId, koinScope, lifecycleOwner) {
        val koin = koinScope.getKoin()
        // Looking the scope up first means a scope that already exists under this ID is reused,
        // and no second scope is created for the same ID.
        koin.getScopeOrNull(viewModelScopeId)
          ?: koin.createScope<ExpiredSubscriptionBannerViewModel>(viewModelScopeId).also { scope ->
            scope.declare(viewModel, secondaryTypes = listOf(NavigationDestination::class))
            // Linking to the surrounding scope lets lookups here fall back to the parent's
            // definitions.
            scope.declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
            scope.linkTo(koinScope)
          }
      }

    DisposableEffect(viewModel, viewModelScope) {
      val orchestrator = viewModelScope.get<Orchestrator>()

      fragment.lifecycle.addObserver(orchestrator)
      onDispose {
        fragment.lifecycle.removeObserver(orchestrator)
        // The scope is deleted on dispose, so the next composition under this ID creates a new
        // one.
        koinScope.getKoin().deleteScope(viewModelScopeId)
      }
    }

    CompositionLocalProvider(scopeLocal provides viewModelScope) {
      // Both unnamed arguments are resolved by type from the new scope.
      ExpiredSubscriptionBannerComposeView(
        modifier = modifier,
        viewModelScope.get(),
        viewModelScope.get()
      )
    }
  }
}
