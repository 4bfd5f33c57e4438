/*
 * Wires dependency definitions into a compose module keyed on AnalyticsTest, where one scoped
 * mapper result is also exposed under two of its types so the orchestrator can resolve its route
 * config, alongside Analytics2 and the module's config.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import com.galrebex.domain.home.getCarHome
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.binds

fun accountLinkingGuideEntryPointModule() = composeModule<AnalyticsTest> {
    navigation {
        Analytics2(
            get(),
            get(),
        )
    }
    // Binding the two extra types makes later requests for view data or route config receive this
    // same scoped result instance.
    scoped<ChargingSummaryOrchestrator.ChargingSessionsViewDataMapperResult> {
        ChargingSummaryOrchestrator.createViewData(get())
    } binds arrayOf(
        ChargingSummaryOrchestrator.ChargingSessionsViewData::class,
        ChargingSummaryOrchestrator.ChargingSessionsRouteConfig::class,
    )
    // The route config resolved here comes from the scoped result bound above.
    orchestrator<AppointmentSummaryViewDataMapper> {
        AppointmentSummaryViewDataMapper.createOrchestrator(
            get<AnalyticsTest>().config(),
            get<ChargingSummaryOrchestrator.ChargingSessionsRouteConfig>(),
            get<Analytics2>(),
            getCarHome(),
            get(),
        )
    }
}
