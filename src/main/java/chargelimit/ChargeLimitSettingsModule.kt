/*
 * Registers, inside a view scope for the charge limit settings view, the screen name, back
 * navigation, analytics, view data mapper and orchestrator, plus two scoped mappers. These
 * registrations feed each other: the orchestrator resolves the navigator and analytics registered
 * here, and view data building resolves the SettingsMapper and DurationMapper registered at the
 * end. The vehicle the screen works on comes from the hosting fragment's arguments.
 */
package chargelimit

import androidx.fragment.app.Fragment
import app.charging.mapping.DurationMapper
import app.charging.mapping.create
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.resolvePresentable
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.tracking.ScreenEventTracker
import chargelimit.mapping.SettingsMapper
import chargelimit.mapping.createMapper
import chargelimit.navigation.ChargeLimitBackNavigator
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.UpdateChargeSettingUseCase
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsAnalytics
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsView
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.createChargeLimitSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.createViewData
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import logging4.LoggerHolder

fun chargeLimitModule() = viewScope<ChargeLimitSettingsView> {
    screenName { "charge limit" }
    // Back navigation is built on the ScreenCloser resolved from the scope, and the orchestrator
    // below resolves this same navigator type.
    navigation { ChargeLimitBackNavigator(get<ScreenCloser>()) }
    analytics { ChargeLimitSettingsAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }
    // The coroutine scope handed in by the DSL is passed together with the two scoped mappers
    // declared below.
    viewDataMapper { coroutineScope ->
        ChargeLimitSettingsContract.createViewData(
            coroutineScope,
            get<SettingsMapper>(),
            get<DurationMapper>(),
        )
    }
    orchestrator {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // this screen must be opened with arguments that carry the VIN.
        ChargeLimitSettingsOrchestrator.createChargeLimitSettingsOrchestrator(
            resolvePresentable(),
            get<ChargeLimitBackNavigator>(),
            get<ChargeLimitSettingsAnalytics>(),
            // The VIN is read from the hosting fragment's arguments
            Vin(ChargeLimitSettingsView.getVin(get<Fragment>().requireArguments())),
            get<GetDepartureTimesUseCase>(),
            get<GetChargeLimitUseCase>(),
            get<UpdateChargeSettingUseCase>(),
            logger = LoggerHolder.getDefaultLogger(),
            viewCoroutineScope = get(),
        )
    }
    // Supplies the SettingsMapper that the view data mapper resolves.
    scoped {
        SettingsMapper.createMapper()
    }
    scoped {
        DurationMapper.create()
    }
}
