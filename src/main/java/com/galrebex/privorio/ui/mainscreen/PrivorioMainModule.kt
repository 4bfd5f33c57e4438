/*
 * Wires the privorio main screen into Koin within the PrivorioMainView scope, covering the fixed
 * analytics screen name, the navigator, the analytics wrapper, the view-data mapper and the
 * orchestrator. The orchestrator is built from the fragment arguments, dependencies resolved with
 * get(), and a set of privorio use cases and flags. The mapper receives a coroutine scope through
 * the viewDataMapper lambda.
 */
package com.galrebex.privorio.ui.mainscreen

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.privorio.flags.supportsPrivorioConnectToWiFi
import app.locale.time.DateTimeHelper
import com.galrebex.parch.Orchestrator
import com.galrebex.privorio.domain.usecase.confirmTimerUseCase
import com.galrebex.privorio.domain.usecase.deleteTimerUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioSubscriptionUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesFlowUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesListSubscriptionUseCase
import com.galrebex.privorio.domain.usecase.overrideDelayUseCase
import com.galrebex.privorio.domain.usecase.pauseChargingSessionUseCase
import com.galrebex.privorio.domain.usecase.rebootPrivorioUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import java.util.Locale

/**
 * Koin definitions scoped to PrivorioMainView. Each definition is resolved within that fragment's
 * scope.
 */
fun privorioMainModule() = viewScope<PrivorioMainView> {
    screenName { "privorio" }
    // Both backNavigation and navigation are resolved with get(), so a definition for each must be
    // reachable from this scope.
    navigation {
        PrivorioMainNavigator(
            backNavigation = get(),
            navigation = get()
        )
    }
    analytics {
        PrivorioAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }
    // The 24-hour flag and the default locale are read once, when the mapper is created. A change
    // to either setting while the scope lives is not seen by this mapper.
    viewDataMapper { coroutineScope ->
        PrivorioMainContract.createViewDataMapper(
            timeFormatter = DateTimeHelper(),
            is24HourFormat = DateFormat.is24HourFormat(androidContext()),
            locale = Locale.getDefault(),
            coroutineScope = coroutineScope,
        )
    }
    // The user market, privorio-only flag and privorio id come from the fragment's arguments.
    // requireArguments throws if the fragment was not built through newInstance. The orchestrator
    // is also bound as Orchestrator, so it can be resolved by that type.
    orchestrator {
        // A missing argument does not fail here: the companion readers turn an absent market or id
        // into an empty string and an absent flag into false. supportsPrivorioConnectToWiFi is
        // evaluated once, when the orchestrator is created.
        PrivorioMainView2.create(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            userMarket = PrivorioMainView.userMarket(get<Fragment>().requireArguments()),
            privorioOnlyUser = PrivorioMainView.isPrivorioOnlyUser(get<Fragment>().requireArguments()),
            privorioId = PrivorioMainView.privorioId(get<Fragment>().requireArguments()),
            getPrivoRioSubscriptionUseCase = getPrivorioSubscriptionUseCase(),
            getWallboxesListSubscriptionUseCase = getWallboxesListSubscriptionUseCase(),
            getWallboxesFlowUseCase = getWallboxesFlowUseCase(),
            getPrivorioUseCase = getPrivorioUseCase(),
            pauseChargingSessionUseCase = pauseChargingSessionUseCase(),
            rebootPrivorioUseCase = rebootPrivorioUseCase(),
            supportsPrivorioConnectToWiFi = supportsPrivorioConnectToWiFi(),
            confirmTimerUseCase = confirmTimerUseCase(),
            deleteTimerUseCase = deleteTimerUseCase(),
            overrideDelayUseCase = overrideDelayUseCase(),
            viewCoroutineScope = get(),
        )
    } bind Orchestrator::class
}
