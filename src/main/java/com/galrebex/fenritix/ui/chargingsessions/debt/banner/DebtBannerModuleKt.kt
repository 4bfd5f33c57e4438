/*
 * Koin module that wires the debt banner inside a VinScope. It registers the navigator, analytics,
 * presentable and orchestrator, and the orchestrator pulls the others back by type through get().
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getFenriTixTaiwanV2Flag
import org.koin.dsl.module

fun debtBannerModule() =
    module {
        parchScope<VinScope> {
            navigation {
                // Both navigation targets are resolved from the scope, and closing the screen is
                // delegated to backNavigation.
                RetryPaymentNavigator(
                    backNavigation = get(),
                    navigation = get(),
                )
            }

            analytics {
                DebtBannerAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }

            viewDataMapper {
                DebtBannerContract.createDebtBannerPresentable()
            }

            orchestrator {
                // The VIN comes from the enclosing VinScope, so each orchestrator is bound to that
                // scope's vehicle.
                val vinScope = get<VinScope>()
                DebtBannerOrchestrator.create(
                    presentable = get(),
                    navigation = get(),
                    analytics = get(),
                    isUserInDebtUseCase = get(),
                    vin = vinScope.vin,
                    viewCoroutineScope = get(),
                    getSessionsInDebtUseCase = get(),
                    supportsTaiwanV2 = getFenriTixTaiwanV2Flag(),
                )
            }
        }
    }
