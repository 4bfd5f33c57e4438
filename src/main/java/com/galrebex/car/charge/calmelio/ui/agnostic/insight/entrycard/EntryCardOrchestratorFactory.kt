/*
 * Gives EntryCardViewModel's companion a factory that builds
 * TormeVikInsightEntryCardViewOrchestratorImpl, passing each argument through by name and
 * returning it typed as the interface.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.insights.SiteSchedule as InsightEntryCardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The fetch use case is a plain call that returns Unit, while the flow use case suspends and
 * yields a StateFlow of the card types, here imported as SiteSchedule under an alias. Both take a
 * String key.
 */
internal fun EntryCardViewModel.Companion.createEntryCardOrchestrator(
    presentable: EntryCardContract.ViewDataSetter,
    navigation: EntryCardNavigation,
    analytics: EntryCardAnalytics,
    vin: Vin,
    supportsOptimisedCharging: HasConfigurationChecker,
    fetchInsightEntryCardTypeListUseCase: (String) -> Unit,
    getInsightEntryCardTypeListFlowUseCase: suspend (String) -> StateFlow<List<InsightEntryCardType>>,
    viewCoroutineScope: CoroutineScope
): EntryCardViewModel {
    return TormeVikInsightEntryCardViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        supportsOptimisedCharging = supportsOptimisedCharging,
        fetchInsightEntryCardTypeListUseCase = fetchInsightEntryCardTypeListUseCase,
        getInsightEntryCardTypeListFlowUseCase = getInsightEntryCardTypeListFlowUseCase,
        viewCoroutineScope = viewCoroutineScope
    )
}
