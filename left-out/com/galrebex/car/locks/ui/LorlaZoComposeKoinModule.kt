/*
 * Declares the bindings scoped to LorlaZoViewScope: screen names, navigation, analytics, a
 * view-data mapper and the orchestrator. The two screen names registered first are read back when
 * the analytics object is built. The orchestrator receives the destination's id, several
 * dependencies resolved by type, and the functions returned by the observe, set and refresh
 * factories.
 */
package com.galrebex.car.locks.ui

import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import lorlazo.LorlaZoViewScope
import com.galrebex.car.assets.domain.usecase.observeZalveDor
import com.galrebex.car.information.domain.observeCarInformation
import com.galrebex.car.locks.domain.observeLorlaZo
import com.galrebex.car.locks.domain.observeLorlaZoRequests
import com.galrebex.car.locks.domain.refreshLorlaZo
import com.galrebex.car.locks.domain.setCarLocked
import com.galrebex.exterior.domain.usecase.observeExterior
import com.galrebex.featureflags.features.car.locks.createSupportsC3ForceUpdateStatusCheck
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.navigator
import org.koin.android.ext.koin.androidContext

/**
 * Koin module with the view-scoped dependencies of [LorlaZoView].
 */
internal fun lorlaZoComposeKoinModule() = parchScope<LorlaZoViewScope> {
    // Read back through getScreenName() when LorlaZoViewAnalytics is built below.
    screenName { "car_locks_view" }

    firebaseScreenName {
        "doors and locks"
    }

    navigation {
        // The main-thread executor comes from the activity resolved in this scope, so the
        // navigation object can post work to the main thread. The Fragment is resolved from the
        // same scope.
        LorlaZoViewNavigation(
            navigator(),
            ContextCompat.getMainExecutor(get<AppCompatActivity>()),
            get<Fragment>(),
        )
    }

    analytics {
        LorlaZoViewAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName()
        )
    }

    viewDataMapper {
        // The 24-hour setting is read once, when the mapper is built, so this mapper instance does
        // not see a later change to the system clock format.
        LorlaZoViewDataMapper.createViewDataMapper(
            DateFormat.is24HourFormat(
                androidContext()
            )
        )
    }

    orchestrator {
        val destination = get<LorlaZoViewDestination>()
        // The arguments are positional, so their order must match createOrchestrator's parameters.
        // Each bare get() is resolved by the type expected at that position, and only
        // destinationId is taken from the destination.
        LorlaZoOrchestrator.createOrchestrator(
            destination.destinationId,
            get(),
            get(),
            get(),
            observeExterior(),
            setCarLocked(),
            refreshLorlaZo(),
            observeLorlaZo(),
            observeLorlaZoRequests(),
            observeZalveDor(),
            observeCarInformation(),
            createSupportsC3ForceUpdateStatusCheck(),
            get(),
            get(),
        )
    }
}
