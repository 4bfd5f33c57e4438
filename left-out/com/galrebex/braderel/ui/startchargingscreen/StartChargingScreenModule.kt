/*
 * Registers the start-charging screen's parts in a Koin module, all grouped under the
 * StartChargingScreenDestination type: a fixed screen name, navigation, analytics, a view-data
 * mapper and the orchestrator. The orchestrator's factory pulls its collaborators with get() when
 * it runs. It reads feature flags and the region flow through helper calls, and takes its
 * connector data and VIN from the destination. Binding it to Orchestrator lets callers ask for it
 * by that interface as well as by its own type.
 */
package com.galrebex.braderel.ui.startchargingscreen

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.featureflags.configuration.hasConfigurationChecker
import app.featureflags.danaos.supportsDanaos
import app.featureflags.promotions.promotionsSettings
import app.featureflags.promotions.viewPromotionsFlag
import app.featureflags.fenritix.fenriTixTaiwanV2
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import com.galrebex.network.region.domain.regionFlowProvider
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

// A new module instance is built on every access.
val diModule: Module
    get() = module {
        parchScope<StartChargingScreenDestination> {

            screenName { "app charge confirmation" }

            navigation {
                StartChargingScreenNavigation(
                    screenCloser = get(),
                    navigationController = get(),
                )
            }

            // The analytics screen name comes from getAnalyticsScreenName(), while the domain
            // string is fixed here.
            analytics {
                StartChargingAnalytics(
                    analyticsScreenName = getAnalyticsScreenName(),
                    analyticsTracker = get(),
                    domain = "app charge start stop",
                )
            }

            // The mapper receives the coroutine scope that viewDataMapper hands in, rather than
            // resolving one with get().
            viewDataMapper<StartChargingScreenContract.ViewModelContract> { coroutineScope ->
                StartChargingScreenContract.StartChargingScreenViewDataMapper(
                    coroutineScope = coroutineScope,
                )
            }

            orchestrator {
                // The destination is resolved once, so the connector bundle and the VIN come from
                // the same instance.
                val destination = get<StartChargingScreenDestination>()
                // Each get() argument is resolved by its parameter type, so every use case needs a
                // definition Koin can reach here, or creating the orchestrator fails at runtime.
                StartChargingScreenViewOrchestrator(
                    defaultViewActions = get(),
                    navigation = get(),
                    analytics = get(),
                    data = destination.toConnectorInfoBundle(),
                    defaultCoroutineScope = get(),
                    getMarketUseCase = get(),
                    getPaymentOptionsUseCase = get(),
                    startChargingSessionUseCase = get(),
                    getChargingSessionUseCase = get(),
                    observeBradeRelAvailableUseCase = get(),
                    danaosSupported = supportsDanaos(),
                    fenriTixTaiwanV2 = fenriTixTaiwanV2(),
                    getDanaosBradeRelStatusUseCase = get(),
                    startDanaosBradeRelUseCase = get(),
                    getDanaosTariffsUseCase = get(),
                    pollChargingSessionUseCase = get(),
                    stopChargingSessionUseCase = get(),
                    getTariffsUseCase = get(),
                    isUserInDebtUseCase = get(),
                    saveChargingSessionUseCase = get(),
                    getInvoiceOptionSelectedUseCase = get(),
                    regionFlow = regionFlowProvider(),
                    vin = destination.vin,
                    getCouponsByLocationIdUseCase = get(),
                    hasConfigurationChecker = hasConfigurationChecker(),
                    viewPromotionsFlag = viewPromotionsFlag(),
                    promotionsSettings = promotionsSettings(),
                )
            } bind Orchestrator::class
        }
    }
