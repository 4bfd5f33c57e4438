/*
 * Builds the dependency module for the climate component, with one factory each for navigation,
 * analytics, view-data mapping, the data store, the API and the orchestrator. The orchestrator
 * factory resolves its collaborators when it runs, including the data store and API registered
 * above it, and takes its coroutine scope from the ClimateComponentScope the module is typed on.
 */
package com.galrebex.composablecomponents.syrarex.climate

import climatedata.ClimateApi
import climatedata.ClimateDataStore
import climatedata.createApi
import climatedata.createDataStore
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob3
import com.galrebex.navigation.getComposeNavigation
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.getComposeNavigator
import kotlinx.coroutines.runBlocking

fun climateModule() = composeModule<ClimateComponentScope> {
    navigation {
        // Blocks until the feature flag is known, then picks the compose or the classic navigation
        val supportsComposeNavigationJob3 = runBlocking { createSupportsComposeNavigationJob3()() }
        // Both arguments are chosen from the same flag value, so the navigator and navigation are
        // always both compose or both classic.
        ClimateNavigation(
            if (supportsComposeNavigationJob3) getComposeNavigator() else get(),
            if (supportsComposeNavigationJob3) getComposeNavigation() else get()
        )
    }

    analytics {
        ClimateAnalytics(getScreenName(), get(), getFirebaseScreenName())
    }

    // The mapper is built from two resolved dependencies.
    viewDataMapper<ClimateViewDataMapper.Implementation> {
        ClimateViewDataMapper.createViewDataMapper(get(), get())
    }

    scoped<ClimateDataStore> {
        ClimateDataStore.createDataStore(get())
    }

    // Unlike the data store, the API is created without injected dependencies.
    scoped<ClimateApi> {
        ClimateApi.createApi()
    }

    orchestrator<ClimateOrchestrator> {
        val componentScope = get<ClimateComponentScope>()
        // The component's scope goes first, then nine get() arguments around the car information
        // use case, so their order must match createOrchestrator's parameters.
        ClimateOrchestrator.createOrchestrator(
            componentScope.scope,
            get(),
            get(),
            get(),
            getCarInformationUseCase(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
