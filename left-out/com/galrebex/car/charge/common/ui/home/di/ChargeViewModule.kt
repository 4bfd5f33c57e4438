/*
 * Registers the dependencies scoped to ChargeView: screen names, navigation, analytics, a view
 * data mapper and the orchestrator. The analytics factory reads back both declared screen names,
 * and the orchestrator combines garage use cases, the presentable and several container-resolved
 * dependencies.
 */
package com.galrebex.car.charge.common.ui.home.di

import com.galrebex.car.charge.common.ui.home.ChargeAnalytics
import com.galrebex.car.charge.common.ui.home.ChargeContract
import com.galrebex.car.charge.common.ui.home.ChargeOrchestrator
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.car.charge.common.ui.home.create
import com.galrebex.car.charge.common.ui.home.createViewDataMapper
import com.galrebex.car.charge.common.ui.home.navigation.ChargeNavigation
import com.galrebex.car.garage.domain.garage.garageUseCases
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.backPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun chargeViewModule() = viewScope<ChargeView> {
    // The same "charge" string serves as both the screen name and the Firebase screen name.
    declareScreenName { "charge" }
    declareFirebaseScreenName { "charge" }
    navigation { ChargeNavigation(get()) }
    // get() resolves the middle argument from the container by the constructor's parameter type.
    analytics { ChargeAnalytics(screenName, get(), firebaseScreenName) }
    declareViewDataMapper { ChargeContract.createViewDataMapper() }

    // The orchestrator is also registered as the view's back press handler.
    orchestrator {
        // Each unnamed get() is resolved by its parameter's type, so every such type must be
        // registered where this scope can reach it.
        ChargeOrchestrator.create(
            garageUseCases,
            get(),
            presentable(),
            get(),
            get(),
            backPressHandler
        )
    } bind BackPressHandler::class
}
