package com.galrebex.car.garage.ui.garagescreen

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.garageUseCases
import com.galrebex.featureflags.features.car.garage.createSupportsInviteEngineeringCheck
import com.galrebex.featureflags.features.car.garage.createSupportsNewIcupCarManagerCheck
import com.galrebex.featureflags.features.car.garage.createSupportsNewTSPCarManagerCheck
import com.galrebex.featureflags.features.ex30.supportsEX30AppRedirect
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun garageViewModule() = viewScope<GarageView> {
    // getFirebaseScreenName reads this name back for both navigation screen tracking and
    // analytics, so changing it changes both.
    firebaseScreenName { "your cars garage" }

    navigation {
        GarageViewNavigation(
            backNavigation = get(),
            navigation = get(),
            signOutNavigation = get(),
            vocAppNavigation = get(),
            supportsInviteEngineering = createSupportsInviteEngineeringCheck(),
            firebaseScreenName = getFirebaseScreenName()
        )
    }

    analytics {
        AnalyticsTest(
            screenName = getFirebaseScreenName(),
            analyticsTracker = get()
        )
    }

    viewDataMapper {
        GarageContract.createViewDataMapper()
    }

    orchestrator {
        // The navigation and analytics instances here are the ones registered in the blocks above,
        // looked up by type.
        GarageOrchestrator.create(
            presentable = presentable<GarageContract.Presentable>(),
            navigation = get<GarageViewNavigation>(),
            analytics = get<AnalyticsTest>(),
            coroutineScope = viewCoroutineScope(),
            garageUseCases = garageUseCases,
            shouldSignOut = GarageView.shouldSignOut(get<Fragment>().requireArguments()),
            supportsEX30AppRedirect = supportsEX30AppRedirect(),
            supportsNewTSPManager = createSupportsNewTSPCarManagerCheck(),
            supportsNewICUPManager = createSupportsNewIcupCarManagerCheck(),
        )
    }
}
