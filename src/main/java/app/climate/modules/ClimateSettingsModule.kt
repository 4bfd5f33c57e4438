/*
 * Wires the climate settings screen into Koin. Every definition sits in a scope tied to
 * ClimateSettingsFragment, so each scope gets its own back navigation wrapper, analytics,
 * presentable, orchestrator and mapper, shared within that scope. The orchestrator is the hub: it
 * pulls in the presentable, the back navigation, the analytics and the get and update timer
 * settings use cases. The presentable takes the TimerSettingsMapper. Definitions resolve lazily on
 * first get, so the mapper can be declared after the presentable that needs it.
 */
package app.climate.modules

import androidx.fragment.app.Fragment
import app.navigation2.BackNavigationWrapper
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.tracking.ScreenEventTracker
import climate.timer2.TimerSettingsMapper
import climate.timer2.createMapper
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsUseCase
import com.galrebex.car.climate.domain.usecase.UpdateTimerSettingsUseCase
import com.galrebex.car.climate.ui.settings.ClimateSettingsAnalytics
import com.galrebex.car.climate.ui.settings.ClimateSettings
import com.galrebex.car.climate.ui.settings.ClimateSettingsView as ClimateSettingsFragment
import com.galrebex.car.climate.ui.settings.ClimateSettingsViewOrchestrator
import com.galrebex.car.climate.ui.settings.createOrchestrator
import com.galrebex.car.climate.ui.settings.createPresentable
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ClimateSettingsModule {


    fun climateSettingsModule(): Module = module {
        // The scope type is ClimateSettingsView under an import alias. Any get here that finds no
        // definition in this scope or its parents throws when that instance is first built.
        scope<ClimateSettingsFragment> {
            val viewScope = ScopeDslWrapper(this)

            viewScope.declareScopedString { "climate settings" }

            scoped<BackNavigationWrapper> {
                BackNavigationWrapper(backNavigation = get<ScreenCloser>())
            }

            scoped<ClimateSettingsAnalytics> {
                ClimateSettingsAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get<ScreenEventTracker>()
                )
            }

            // declareViewModel is declarePresentationViewModel under an import alias. The lambda
            // receives a coroutineScope and reads LoggerHolder.logger at the moment the
            // presentable is created.
            viewScope.declareViewModel { coroutineScope ->
                ClimateSettings.createPresentable(
                    coroutineScope = coroutineScope,
                    domainToViewSettingsMapper = get<TimerSettingsMapper>(),
                    logger = LoggerHolder.logger
                )
            }

            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so building the orchestrator fails unless the scope's Fragment carries the arguments
            // getVin reads from. bind<Orchestrator>() lets the same instance also be fetched as
            // Orchestrator.
            scoped<ClimateSettingsViewOrchestrator> {
                ClimateSettingsViewOrchestrator.createOrchestrator(
                    viewCoroutineScope = get<CoroutineScope>(),
                    presentable = resolvePresentable(),
                    navigation = get<BackNavigationWrapper>(),
                    analytics = get<ClimateSettingsAnalytics>(),
                    getCyviVexSettingsUseCase = get<GetTimerSettingsUseCase>(),
                    saveCyviVexSettingsUseCase = get<UpdateTimerSettingsUseCase>(),
                    logger = LoggerHolder.logger,
                    vin = ClimateSettingsFragment.getVin(get<Fragment>().requireArguments())
                )
            }.bind<Orchestrator>()

            // The mapper is registered under whatever type createMapper() returns. The
            // presentable's get<TimerSettingsMapper>() finds it only if that type is
            // TimerSettingsMapper.
            scoped {
                TimerSettingsMapper.createMapper()
            }
        }
    }


}
