/*
 * Renders the service booking banner for a vin inside a Koin scope that lives only while the
 * composable is in composition. An existing scope with the same id is reused; otherwise a new one
 * is created and seeded. A DisposableEffect ties the scope's Orchestrator to a lifecycle and
 * deletes the scope on dispose. The banner's state and contract are then resolved from that scope.
 */
package com.galrebex.service.booking.ui.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import com.galrebex.service.booking.ui.banner.BannerContract.BannerState

/**
 * Wrapper composable for [ServiceBookingBannerComposeView].
 *
 * Creates a scope keyed by the banner state and the host lifecycle owner, declares the state
 * (also as [NavigationDestination]) and the [ViewModelStoreOwner] in it, and provides it to the banner.
 */
@Composable
fun ServiceBookingBannerComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) {
    // In previews nothing is rendered, so no scope or Koin lookup is attempted there.
    if (LocalInspectionMode.current) return
    val scopeKey = ServiceBookingBannerState(vin)
    val rootScope = LocalScope.current
    val view = LocalView.current
    val hostLifecycleOwner = LocalLifecycleOwner.current
    // Fails fast rather than declaring a null owner into the scope below.
    val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    // Prefer the enclosing fragment's lifecycle; outside a fragment fall back to the host owner.
    val fragLifecycleOwner: LifecycleOwner = remember(view) {
        try {
            FragmentManager.findFragment<Fragment>(view)
        } catch (ex: IllegalStateException) {
            hostLifecycleOwner
        }
    }

    // Joining both ids with "@" gives the same vin state separate scopes under different host
    // lifecycle owners.
    val scopeId = scopeKey.getScopeId() + "@" + hostLifecycleOwner.getScopeId()
    val scope = remember(scopeId, rootScope, hostLifecycleOwner) {
        with(rootScope.getKoin()) {
            // On reuse the declarations below are skipped, so the previously declared state and
            // owner stay in place.
            getScopeOrNull(scopeId) ?: createScope<ServiceBookingBannerState>(scopeId).apply {
                declare(
                    scopeKey,
                    secondaryTypes = listOf(NavigationDestination::class),
                    allowOverride = true,
                )
                declare(
                    viewModelStoreOwner,
                    secondaryTypes = listOf(ViewModelStoreOwner::class),
                    allowOverride = true,
                )
                // Definitions not found in this scope are looked up in the root scope.
                linkTo(rootScope)
            }
        }
    }

    DisposableEffect(scopeKey, scope) {
        val orchestrator = scope.get<Orchestrator>()
        // The fragment lifecycle, when one was found, is observed rather than the host's.
        fragLifecycleOwner.lifecycle.addObserver(orchestrator)
        onDispose {
            fragLifecycleOwner.lifecycle.removeObserver(orchestrator)
            // The observer is removed before the scope is deleted, so the next composition builds
            // a fresh scope.
            rootScope.getKoin().deleteScope(scopeId)
        }
    }

    CompositionLocalProvider(value = LocalScope provides scope) {
        val state = scope.get<BannerState>()
        val bannerContract = scope.get<ServiceBookingBannerContract>()
        ServiceBookingBannerComposeView(
            modifier = modifier,
            orchestrator = bannerContract,
            viewData = state,
        )
    }
}
