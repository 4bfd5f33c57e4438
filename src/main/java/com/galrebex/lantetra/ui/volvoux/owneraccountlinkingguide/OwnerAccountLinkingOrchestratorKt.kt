/*
 * Builds the orchestrator for the injection module. The caller sees only the
 * OwnerAccountLinkingScreen interface, not the concrete class.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared as an extension on the interface's companion and marked internal, so it can only be
 * called from within this module. Every parameter is passed through unchanged.
 */
internal fun OwnerAccountLinkingScreen.Companion.createOrchestrator(
    presentable: OwnerAccountLinkingGuideContract.Actions,
    navigation: OwnerAccountLinkingNavigator,
    analytics: OwnerAccountLinkingAnalytics,
    carHasOwnerSet: Boolean,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
): OwnerAccountLinkingScreen = OwnerAccountLinkingOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    carHasOwnerSet = carHasOwnerSet,
    getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    accountLinkCreationOption = accountLinkCreationOption,
    viewCoroutineScope = viewCoroutineScope,
)
