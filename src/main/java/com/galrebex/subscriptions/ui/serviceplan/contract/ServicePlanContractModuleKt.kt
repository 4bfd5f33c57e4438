/*
 * Registers the contract screen bindings for the case where the screen is reached through
 * ServicePlanContractDestination instead of through a fragment. The screen name, navigation and
 * mapper match the fragment module. The orchestrator, however, takes its vin from the destination
 * object resolved in this scope, and it takes its listener from a plain get().
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import com.galrebex.navigation.destinations.subscription.ServicePlanContractDestination
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import app.servicecontract.servicePlanContractStateFactory

fun contractModule(): Module =
    module {
        parchScope<ServicePlanContractDestination> {
            screenName {
                "service plan contract"
            }
            navigation { ServicePlanContractNavigation(get()) }
            // Each time the mapper is built for a coroutine scope, it receives a fresh state
            // factory.
            viewDataMapper { coroutineScope ->
                ServicePlanContractApi.createViewDataMapper(servicePlanContractStateFactory(), coroutineScope)
            }

            orchestrator {
                ServicePlanContractOrchestrator.createOrchestrator(
                    navigation = get(),
                    coroutineScope = get(),
                    presentable = get(),
                    getContractUseCase = get(),
                    vin = get<ServicePlanContractDestination>().vin
                )
            }
        }
    }
