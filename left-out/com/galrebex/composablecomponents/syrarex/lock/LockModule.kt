/*
 * Registers the lock screen's dependencies in a composeModule for LockComponent: navigation,
 * analytics, a view data mapper and an orchestrator. Each block builds its object from the
 * container through get() or imported helpers, and the orchestrator also takes the component's
 * arguments.
 */
package com.galrebex.composablecomponents.syrarex.lock

import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.car.locks.domain.lorlaZoUseCase
import com.galrebex.exterior.domain.usecase.exteriorRepositoryUseCase
import com.galrebex.featureflags.features.car.locks.createSupportsLorlaZoGrpcScreenCheck
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob3
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.composeNavigation
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.composeNavigator
import kotlinx.coroutines.runBlocking
import org.koin.dsl.bind

fun lockModule() = composeModule<LockComponent> {
    navigation {
        // With compose navigation enabled, navigator and navigation come from the compose scope.
        val supportsComposeNavigationJob3 = runBlocking { createSupportsComposeNavigationJob3().invoke() }
        // runBlocking holds this thread until the flag resolves, because the definition block
        // cannot suspend; both arguments use the one flag value, so navigator and navigation come
        // from the same source.
        LockNavigation(
            navigator = if (supportsComposeNavigationJob3) composeNavigator() else get<Navigator>(),
            navigation = if (supportsComposeNavigationJob3) composeNavigation() else get<Navigation>(),
        )
    }

    analytics {
        LockAnalytics(
            screenName = getScreenName(),
            analytics = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }

    viewDataMapper {
        LockViewContract.createViewDataMapper(get())
    }

    // The trailing bind also registers this orchestrator under BackPressHandler, so back-press
    // lookups receive it.
    orchestrator {
        // The component is resolved from the same container so its arguments reach the
        // orchestrator.
        val lockComponent = get<LockComponent>()
        // Arguments are positional; each untyped get() resolves by the parameter type at its
        // position.
        ChargingSummaryOrchestrator(
            lockComponent.arguments,
            get(),
            get(),
            get(),
            carInformationUseCase(),
            lorlaZoUseCase(),
            exteriorRepositoryUseCase(),
            createSupportsLorlaZoGrpcScreenCheck(),
            get(),
            get(),
        )
    } bind BackPressHandler::class
}
