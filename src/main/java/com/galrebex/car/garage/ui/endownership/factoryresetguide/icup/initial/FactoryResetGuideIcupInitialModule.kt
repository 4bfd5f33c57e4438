/*
 * Builds the Koin module for this guide screen's fragment scope. Screen name, navigation,
 * analytics, mapper and orchestrator are each registered inside that view scope. The orchestrator
 * is built last from the others.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun createModule() = module {

    viewScope<FactoryResetGuideIcupInitialView> {
        screenName { "icup factory reset initial guide" }
        navigation { FactoryResetGuideIcupInitialNavigation(get(), get()) }
        analytics { FactoryResetGuideIcupInitialAnalytics(getAnalyticsScreenName(), get()) }
        viewDataMapper { FactoryResetGuideIcupInitialContract.createDataMapper() }
        orchestrator {
            // Arguments follow create's order of presentable, navigation, analytics and coroutine
            // scope. The three get() calls resolve by type. The mapper registered above implements
            // the presentable interface.
            FactoryResetGuideIcupInitialOrchestrator.create(resolvePresentable(), get(), get(), get())
        } bind Orchestrator::class
    }
}
