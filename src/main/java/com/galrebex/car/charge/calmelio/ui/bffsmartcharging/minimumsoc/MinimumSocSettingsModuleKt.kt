/*
 * Sets up Koin wiring for the minimum battery level settings screen. Every declaration sits inside
 * a scope tied to MinimumSocSettingsView, so each screen instance gets its own navigation,
 * analytics, presentable and orchestrator. The orchestrator takes in the presentable, the
 * navigation, the analytics, the settings parsed from the fragment arguments, the use cases and a
 * coroutine scope.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import androidx.fragment.app.Fragment
import Uo.NavigationController
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setMinimumSocUkUseCase
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

fun ScopeDslWrapper.defineViewScope() {
    declareScopedString {
        "smart charging minimum battery level"
    }

    scopeDsl.scoped {
        MinimumSocSettingsNavigation(get<ScreenCloser>(), get<NavigationController>())
    }

    // The screen name is resolved from this scope; the base tracker comes from the container.
    scopeDsl.scoped {
        MinimumSocSettingsAnalytics(
            screenName = this.getAnalyticsScreenName(),
            baseAnalytics = get<ScreenEventTracker>()
        )
    }

    // The mapper is created with the coroutine scope that the view model declaration supplies.
    declareViewModel { coroutineScope: CoroutineScope ->
        MinimumSocSettingsContract
            .createViewDataMapper(coroutineScope)
    }

    // Here get() infers MinimumSocSettingsAnalytics from the parameter type and matches the scoped
    // declaration above. requireArguments throws if the fragment has no arguments bundle, so the
    // screen must be opened with one. The bind also registers the result under the Orchestrator
    // type.
    scopeDsl.scoped {
        MinimumSocSettingsView2.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get<MinimumSocSettingsNavigation>(),
            analytics = get(),
            settingsData = MinimumSocSettingsView.parseSettingsData(get<Fragment>().requireArguments()),
            setMinimumSocUkUseCase = setMinimumSocUkUseCase(),
            getRemoteControlFeedbackUseCase = get<ObserveVehicleActionsUseCase>(),
            showRemoteControlFeedbackUseCase = get<SendVehicleActionUseCase>(),
            dismissRemoteControlFeedbackUseCase = get<UnregisterRemoteControlFeedbackUseCase>(),
            viewCoroutineScope = get<CoroutineScope>()
        )
    } bind Orchestrator::class
}

/**
 * This is a getter, so each access builds a new Module; read it once when loading modules.
 */
val minimumSocSettingsModule: Module
    get() = module {
        scope<MinimumSocSettingsView> {
            ScopeDslWrapper(this).defineViewScope()
        }
    }
