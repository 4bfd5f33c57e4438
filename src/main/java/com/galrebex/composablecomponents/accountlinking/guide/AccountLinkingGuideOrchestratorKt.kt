/*
 * Factory extension on the orchestrator companion that builds
 * AccountLinkingGuideEntryPointOrchestratorImpl from collaborators that are already resolved and
 * returns it as the interface type. The not-linked check comes in as a function from a vin string
 * to a Boolean flow, while the vin parameter itself is typed Vin.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal fun AccountLinkingGuideOrchestrator.Companion.create(
    vin: Vin,
    presentable: AccountLinkingPresentable.NotLinkedWriter,
    navigation: GuideNavigator,
    analytics: AccountLinkingGuideAnalytics,
    isCarNotLinkedUseCase: (vin: String) -> Flow<Boolean>,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
): AccountLinkingGuideOrchestrator = AccountLinkingGuideEntryPointOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    isCarNotLinkedUseCase = isCarNotLinkedUseCase,
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
