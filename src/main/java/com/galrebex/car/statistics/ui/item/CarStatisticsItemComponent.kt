package com.galrebex.car.statistics.ui.item

import android.view.View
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
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.Koin
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Shows the car statistics item for [vin] inside its own Koin scope, which is linked to the
 * current parent scope and lives as long as this component stays in the composition.
 */
@Composable
fun CarStatisticsItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    val navigation = CarSoftwareNavigation(vin)


  // Previews skip the whole body, so no Koin scope or lifecycle owner is needed at design time.
  if (!LocalInspectionMode.current) {
    val parentScope: Scope = scopeLocal.current

    val view: View = LocalView.current

    val localLifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current

    val viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
      ?: throw IllegalStateException(
        "ParchComposable requires a ViewModelStoreOwner to be provided " +
          "via LocalViewModelStoreOwner"
      )

    // Prefer the fragment hosting [view] as lifecycle owner; when [view] has no fragment,
    // use [localLifecycleOwner] instead.
    val lifecycleOwner: LifecycleOwner = remember(view) {
      try {
        // This throws IllegalStateException when [view] is not inside a fragment.
        FragmentManager.findFragment<Fragment>(view)
      } catch (ise: IllegalStateException) {
        // Catch and ignore - we fall back to localLifecycleOwner
        localLifecycleOwner
      }
    }

    // Only a single scope should exist per navigation <-> lifecycle-owner pair
    val scopeKey = navigation.getScopeId() + "@" + localLifecycleOwner.getScopeId()

    // The scope is looked up again only when the key, the parent scope or the local lifecycle
    // owner changes.
    val scope: Scope = remember(scopeKey, parentScope, localLifecycleOwner) {
      val koin: Koin = parentScope.getKoin()
      // Reuse an existing scope with this id, otherwise create and populate a new one
      koin.getScopeOrNull(scopeKey) ?: run {
        val qualifier = TypeQualifier(CarSoftwareNavigation::class)
        koin.logger.log(Level.DEBUG) { "|- create scope - id:'$scopeKey' q:$qualifier" }
        val scope = koin.createScope(scopeKey, qualifier, null)
        // Declared here so that the scope.get() calls below resolve them; the navigation is also
        // found as NavigationDestination.
        scope.declare(navigation, secondaryTypes = listOf(NavigationDestination::class))
        scope.declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
        scope.linkTo(parentScope) // link lifecycle-owned scope to the current parent scope
        scope
      }
    }

    // Re-runs, disposing the previous registration, when [navigation] or [scope] changes, and
    // cleans up when leaving the composition.
    DisposableEffect(key1 = navigation, key2 = scope) {
      // Observe the lifecycle with the scope's orchestrator while this component is composed
      val observer = scope.get<Orchestrator>()
      lifecycleOwner.lifecycle.addObserver(observer)
      // The scope is removed by [scopeKey], so cleanup finds the same scope that was created
      // above.
      LifecycleScopeDisposable(lifecycleOwner, parentScope, scopeKey, observer)
    }

    // Descendants resolve from the new scope instead of the parent.
    CompositionLocalProvider(scopeLocal provides scope) {
      CarStatisticsItemComposeView(
        modifier,
        scope.get(),
        scope.get()
      )
    }
  }
}
