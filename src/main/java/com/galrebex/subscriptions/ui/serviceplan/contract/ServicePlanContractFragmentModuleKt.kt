/*
 * Registers the Koin bindings for the contract screen when it is hosted by
 * ServicePlanContractView, covering the screen name, navigation, the view-data mapper and the
 * orchestrator inside that view's scope. The orchestrator resolves the navigation binding declared
 * just above it, and it reads the vin from the hosting fragment's arguments.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module
import app.servicecontract.servicePlanContractStateFactory

fun fragmentModule(): Module =
    module {
        viewScope<ServicePlanContractView> {
            screenName {
                "service plan contract"
            }
            navigation{
                ServicePlanContractNavigation(get())
            }

            // A new state factory is paired with each coroutine scope that this block receives.
            viewDataMapper { coroutineScope ->
                ServicePlanContractApi.createViewDataMapper(servicePlanContractStateFactory(), coroutineScope)
            }

            orchestrator {
                // requireArguments() throws if the fragment was created without arguments, so the
                // screen must always be opened with them.
                ServicePlanContractOrchestrator.createOrchestrator(
                    navigation = get(),
                    coroutineScope = get(),
                    // the vin comes from the fragment's arguments, read through the view's companion
                    vin = ServicePlanContractView.getVin(get<Fragment>().requireArguments()),
                    presentable = resolvePresentable<ServicePlanContractApi.ContractListener>(),
                    getContractUseCase = get()
                )
            }
        }
    }
