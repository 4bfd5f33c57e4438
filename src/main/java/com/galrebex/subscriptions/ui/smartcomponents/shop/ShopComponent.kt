/*
 * Hosts the shop UI inside its own Koin scope, keyed by the shop identifier and the current
 * lifecycle owner. It reuses an existing scope with that id or creates one, declares the
 * identifier and the ViewModelStoreOwner in it, and links it to the surrounding scope. While
 * composed, the scope's Orchestrator observes the hosting lifecycle. On dispose the observer is
 * removed and the scope is deleted. Child content resolves the view and its state source from this
 * scope.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import Uo.NavigationDestination
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import com.galrebex.subscriptions.ui.smartcomponents.shop.view.ShopComposeView
import org.koin.core.component.getScopeId

@Composable
fun ShopComponent(
	modifier: Modifier = Modifier,
	identifier: ShopIdentifier
) {
	// In preview or inspection mode nothing is rendered, so no Koin lookups run there.
	if (LocalInspectionMode.current) return

	val koin = scopeLocal.current
	val view = LocalView.current
	val lifecycleOwner = LocalLifecycleOwner.current
	val viewModelStoreOwner = LocalViewModelStoreOwner.current
		?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

	// Prefer the lifecycle of the fragment hosting the view, falling back to the local lifecycle owner
	val composeViewLifecycle: LifecycleOwner = remember(view) {
		try {
			view.findFragment<Fragment>()
		} catch (e: IllegalStateException) {
			lifecycleOwner
		}
	}

	// The same identifier under two different lifecycle owners yields two separate scope ids, and
	// so two separate scopes.
	val scopeId = identifier.getScopeId() + "@" + lifecycleOwner.getScopeId()

	val scope = remember(scopeId, koin, lifecycleOwner) {
		run {
			koin.getKoin().getScopeOrNull(scopeId = scopeId)
		} ?: run {
			koin.getKoin().createScope<ShopIdentifier>(scopeId = scopeId).also { scope ->
				scope.declare(instance = identifier, secondaryTypes = listOf(NavigationDestination::class))
				scope.declare<ViewModelStoreOwner>(instance = viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
				// Linking lets lookups fall back to definitions in the surrounding scope.
				scope.linkTo(koin)
			}
		}
	}

	// Keyed on the identifier and the scope, so the orchestrator observer and the scope are torn
	// down together when either changes or leaves composition.
	DisposableEffect(identifier, scope) {
		// The Orchestrator is resolved from this scope, so it can see the instances declared
		// above.
		val created = scope.get<Orchestrator>()
		composeViewLifecycle.lifecycle.addObserver(created)
		object : DisposableEffectResult {
			override fun dispose() {
				composeViewLifecycle.lifecycle.removeObserver(created)
				// Deleting the scope here means the next composition creates a fresh one.
				koin.getKoin().deleteScope(scopeId)
			}
		}
	}

	CompositionLocalProvider(scopeLocal provides scope) {
		// Running inside the scope makes the get calls below resolve from it.
		scope.run {
			Box(
				modifier = modifier,
				contentAlignment = Alignment.Center,
			) {
				ShopComposeView(
					get<ShopView>(),
					get<ShopContract.ShopStateSource>()
				)
			}
		}
	}
}
