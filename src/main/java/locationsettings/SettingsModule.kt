/*
 * Declares the dependency definitions for the EvteRelSettingsView scope: screen name, back
 * navigation, analytics, view data mapper, orchestrator and a mapper. Definitions obtain each
 * other by type through get(). For example, the orchestrator receives the NavigationBackHandler
 * and EvteRelSettingsAnalytics declared in this same block. Both the data source and the
 * orchestrator read vin and locationId from the hosting Fragment's arguments, so that Fragment
 * must carry them before either is resolved.
 */
package locationsettings

import androidx.fragment.app.Fragment
import evterel.EvteRelMapper
import evterel.createMapper
import app.navigation.destinations.NavigationBackHandler
import com.galrebex.car.charge.braderel.domain.usecase.AlertSettings
import com.galrebex.car.charge.braderel.domain.usecase.EvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsAnalytics
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsContract
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsView
import com.galrebex.car.charge.braderel.ui.evterel.settings.createEvteRelSettingsDataSource
import com.galrebex.car.charge.braderel.ui.evterel.settings.createEvteRelSettingsOrchestrator
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Module holding the definitions of the charge location settings screen scope.
 */
fun createModule() = viewScope<EvteRelSettingsView> {
    screenName {
        "location settings"
    }
    navigation {
        // Both constructor arguments are resolved by type from the container.
        NavigationBackHandler(get(), get())
    }
    analytics {
        EvteRelSettingsAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    // The coroutine scope passed into this lambda is handed on to the data source.
    viewDataMapper { coroutineScope ->
        val args = EvteRelSettingsView.readArguments(get<Fragment>().arguments)
        EvteRelSettingsContract.createEvteRelSettingsDataSource(
            vin = args.vin,
            locationId = args.locationId,
            domainToViewEvteRelSettingsMapper = get(),
            coroutineScope = coroutineScope,
        )
    }

    // Also registered under the generic orchestrator type
    orchestrator {
        // Each definition parses the Fragment arguments on its own; none shares the parsed result
        // with another.
        val args = EvteRelSettingsView.readArguments(get<Fragment>().arguments)
        // The explicit type arguments on get select the navigation and analytics instances defined
        // above. AlertSettings is supplied as setEvteRelAliasUseCase. viewCoroutineScope is
        // resolved by type from the container rather than taken from a lambda parameter.
        EvteRelSettingsOrchestrator.createEvteRelSettingsOrchestrator(
            vin = args.vin,
            locationId = args.locationId,
            presentable = resolvePresentable(),
            navigation = get<NavigationBackHandler>(),
            analytics = get<EvteRelSettingsAnalytics>(),
            getEvteRelUseCase = get<EvteRelUseCase>(),
            setEvteRelAliasUseCase = get<AlertSettings>(),
            deleteEvteRelUseCase = get<DeleteEvteRelUseCase>(),
            getChargePropertiesUseCase = get<GetChargePropertiesUseCase>(),
            logger = LoggerHolder.logger,
            viewCoroutineScope = get<CoroutineScope>(),
        )
    }.bind<Orchestrator>()

    // Registers the mapper built by EvteRelMapper.createMapper in this view scope, so other
    // definitions can obtain it with get().
    scoped {
        EvteRelMapper.createMapper()
    }
}
