/*
 * Registers, under CarDetailsItemScope, the navigation, analytics and orchestrator objects that a
 * car details item needs. Each factory resolves its dependencies from that scope. The orchestrator
 * factory also fetches the other two back out of it by type, along with the item's vin and a
 * CoroutineScope, so all three must be registered in the same scope.
 */
package com.galrebex.car.details.item

import com.galrebex.presentation.ScreenCloser
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

private fun createAnalytics(scope: Scope, params: ParametersHolder): CarDetailsScreen {
  val tracker = scope.get<ScreenEventTracker>()
  val carDetails =
      CarDetailsScreen(
          scope.getAnalyticsScreenName(),
          tracker,
      )
  return carDetails
}

private fun createNavigation(scope: Scope, params: ParametersHolder): DetailsNavigation =
    DetailsNavigation(
        backNavigation = scope.get<ScreenCloser>(),
        navigation = scope.get<NavigationController>(),
    )

private fun createOrchestrator(scope: Scope, params: ParametersHolder): CarDetailsOrchestrator {
  // The vin comes from the scope's own CarDetailsItemScope instance, so each item's orchestrator
  // acts on that item's car.
  val itemScope = scope.get<CarDetailsItemScope>()
  return CarDetailsOrchestrator.createCarDetailsOrchestrator(
      vin = itemScope.vin,
      analytics = scope.get<CarDetailsScreen>(),
      navigation = scope.get<DetailsNavigation>(),
      viewCoroutineScope = scope.get<CoroutineScope>(),
  )
}

// Definitions scoped to CarDetailsItemScope; the orchestrator is also bound as an Orchestrator.
fun carDetailsModule() =
    module {
      parchScope<CarDetailsItemScope> {
        navigation { createNavigation(this, it) }
        analytics { createAnalytics(this, it) }
        orchestrator { createOrchestrator(this, it) }
      }
    }
