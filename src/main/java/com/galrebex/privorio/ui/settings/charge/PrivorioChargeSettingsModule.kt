/*
 * Wires the charge settings screen's dependencies in a viewScope for PrivorioChargeSettingsView.
 * It registers a screen name, the navigator, analytics, a view data mapper and the orchestrator.
 * The mapper is given the device's 24-hour-clock setting and the coroutine scope passed to its
 * block. The orchestrator gets the presentable, the timer feature-flag checker, the domain use
 * cases and a privorio id taken from the fragment's arguments.
 */
package com.galrebex.privorio.ui.settings.charge

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.privorio.domain.usecase.getPrivorioSubscriptionUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesFlowUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesListSubscriptionUseCase
import com.galrebex.privorio.domain.usecase.setTimerEnableUseCase
import com.galrebex.privorio.domain.usecase.setPrivorioAccessUseCase
import app.locale.time.DateTimeHelper
import app.privorio.flags.supportsPrivorioTimer
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun privorioChargeSettingsModule(): Module = viewScope<PrivorioChargeSettingsView> {

    screenName { "privorio charging settings" }

    // Both constructor arguments are resolved by type from the scope: a ScreenCloser and a
    // NavigationController.
    navigation { PrivorioChargeNavigator(get(), get()) }

    analytics { PrivorioChargeSettingsAnalytics(getScreenName(), get()) }

    // DateFormat.is24HourFormat is read once, when the mapper is created, so later changes to the
    // system clock format do not reach an existing mapper. A new DateTimeHelper is built for each
    // mapper.
    viewDataMapper { coroutineScope ->
        PrivorioChargeSettingsContract.createViewDataMapper(
            DateTimeHelper(),
            DateFormat.is24HourFormat(androidContext()),
            coroutineScope
        )
    }

    // The navigation and analytics parameters are resolved by their types, so they get the
    // PrivorioChargeNavigator and PrivorioChargeSettingsAnalytics registered above.
    // viewCoroutineScope is resolved as a CoroutineScope.
    orchestrator {
        // The privorio id comes from the fragment arguments. requireArguments throws
        // IllegalStateException if the fragment has no arguments, and a missing key yields an
        // empty id.
        PrivorioChargeSettingsViewOrchestrator.createOrchestrator(
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            supportsPrivorioTimer = supportsPrivorioTimer(),
            privorioId = PrivorioChargeSettingsView.getPrivorioId(get<Fragment>().requireArguments()),
            getPrivoRioSubscriptionUseCase = getPrivorioSubscriptionUseCase(),
            getWallboxesFlowUseCase = getWallboxesFlowUseCase(),
            getWallboxesListSubscriptionUseCase = getWallboxesListSubscriptionUseCase(),
            setTimerEnableUseCase = setTimerEnableUseCase(),
            getPrivorioUseCase = getPrivorioUseCase(),
            setPrivorioAccessUseCase = setPrivorioAccessUseCase(),
            viewCoroutineScope = get()
        )
    }
}
