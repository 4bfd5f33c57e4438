/*
 * Builds the Koin module that wires up the charging sessions screen. All definitions live in a
 * scope tied to ChargeSessionsFirstAvailableDateAdapter, so navigation, analytics, view data and
 * orchestrator are shared within one scope instance. The orchestrator is assembled from view data
 * actions, navigation, analytics, feature flag checkers, use cases and the vin read from the
 * hosting fragment's arguments. It is also bound as Orchestrator.
 */
package com.galrebex.fenritix.ui.chargingsessions

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import featureflags.conditions.supportsFenriTixStatistics as publicChargingStatisticsFlag
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.featureflags7.supportsDanaos
import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getPublicChargingTaiwanV2Flag
import org.koin.dsl.bind
import org.koin.dsl.module

fun chargingSessionsModule() = module {
    // Definitions inside are scoped, so each scope instance gets its own single copy of each
    // object.
    scope<ChargeSessionsFirstAvailableDateAdapter> {
        ScopeDslWrapper(this).run {
            declareScopedString {
                "public charging history"
            }
            scoped<ChargingSessionsNavigation> {
                ChargingSessionsNavigation(
                    backNavigation = get(),
                    navigation = get(),
                )
            }
            // The category is fixed here, while screenName is taken from the scope through
            // getAnalyticsScreenName.
            scoped<AnalyticsDependencies> {
                AnalyticsDependencies(
                    screenName = getAnalyticsScreenName(),
                    category = "public charging",
                    baseAnalytics = get(),
                )
            }
            // The view data is built on the coroutine scope that declareViewModel hands in, rather
            // than on one of its own.
            declareViewModel { coroutineScope ->
                ChargingSessionsViewData.create(coroutineScope)
            }

            scoped<ChargingSessionsViewOrchestrator> {
                with(ChargingSessionsViewOrchestrator) {
                    // with brings the companion into scope so its createOrchestrator extension can
                    // be called.
                    createOrchestrator(
                        presentable = resolvePresentable(),
                        navigation = get(),
                        analytics = get(),
                        supportsDanaos = supportsDanaos(),
                        getDanaosChargingHistoryUseCase = get(),
                        getChargingSessionsUseCase = get(),
                        getReceiptUseCase = get(),
                        getMergedReceiptsUseCase = get(),
                        viewCoroutineScope = get(),
                        supportsFenriTixStatistics = publicChargingStatisticsFlag(),
                        getChargingStatisticsPeriodsUseCase = get(),
                        getChargingStatisticsUseCase = get(),
                        supportsTaiwanV2 = getPublicChargingTaiwanV2Flag(),
                        retryPaymentUseCase = get(),
                        getSelectedRegionFlow = getSelectedRegionFlowProvider(),
                        vin = with(ChargeSessionsFirstAvailableDateAdapter.Companion) {
                            // requireArguments throws IllegalStateException when the fragment has
                            // no arguments, so the screen must be opened with its arguments set.
                            Vin(
                                readVinFromArguments(get<androidx.fragment.app.Fragment>().requireArguments()),
                            )
                        },
                    )
                }
            } bind Orchestrator::class
        }
    }
}
