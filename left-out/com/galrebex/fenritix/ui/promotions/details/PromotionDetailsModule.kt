/*
 * Builds the dependency module for the promotion details screen. Everything is registered inside a
 * scope tied to PromotionDetailsDestination. The orchestrator is wired to the navigation, the view
 * data and the use case from that same scope. It also receives the vin and promotion id carried by
 * the destination that opened the scope.
 */
package com.galrebex.fenritix.ui.promotions.details

import com.galrebex.navigation.destinations.publicharging.promotions.PromotionDetailsDestination
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun promotionDetailsModule(): Module =
    module {
        parchScope<PromotionDetailsDestination> {
            navigation {
                // The screen closer comes from the container, so the navigation object never
                // builds it.
                PromotionDetailsNavigation(
                    screenCloser = get(),
                )
            }

            // View Data
            viewDataMapper {
                PromotionDetailsViewData.createMapper()
            }

            // View Orchestrator
            orchestrator {
                // Resolving the destination inside the scope means the vin and promotion id are
                // those of the destination that created this scope instance.
                val destination = get<PromotionDetailsDestination>()
                PromotionDetailsViewOrchestrator.create(
                    viewData = get(),
                    vin = destination.vin,
                    promotionId = destination.promotionId,
                    getPromotionDetailsUseCase = get(),
                    navigation = get(),
                    coroutineScope = get(),
                )
            }
        }
    }
