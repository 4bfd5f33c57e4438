/*
 * Builds a Koin module that is not created at start. Within parchScope<AddEmailNavigation> it
 * registers the banner's navigator, view-data mapper and orchestrator. The orchestrator factory
 * receives the scope's vin plus seven other resolved dependencies.
 */
package com.galrebex.car.software.ui.banner

import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper

public fun createModule(): Module = module(createdAtStart = false) {
  parchScope<AddEmailNavigation> {
    navigation { CarSoftwareBannerNavigator(get(), get()) }
    viewDataMapper { coroutineScope -> CarSoftwareNavigation.createViewDataMapper(coroutineScope) }
    orchestrator {
      // Each bare get() resolves the type expected at its position, so the arguments must stay in
      // the factory's parameter order.
      CarSoftwareBannerPresenter.createCarSoftwareBannerOrchestrator(
        get<AddEmailNavigation>().vin,
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
      )
    }
  }
}
