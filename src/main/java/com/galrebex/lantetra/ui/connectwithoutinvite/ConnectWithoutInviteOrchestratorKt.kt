/*
 * Builds the internal implementation and returns it as the public interface. Because the factory
 * is attached to the interface's companion, the module calls it on the interface type. The
 * arguments are named, so their order does not matter.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import kotlinx.coroutines.CoroutineScope

internal fun ConnectWithoutInviteOrchestrator.Companion.createConnectWithoutInviteOrchestrator(
    presentable: ConnectWithoutInviteContract.ConnectWithoutInvitePresenter,
    navigation: ConnectWithoutInviteNavigation,
    analytics: ConnectWithoutInviteAnalytics,
    accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
): ConnectWithoutInviteOrchestrator = ConnectWithoutInviteOrchestratorImpl(
    presentable = presentable,
    viewCoroutineScope = viewCoroutineScope,
    navigation = navigation,
    analytics = analytics,
    accountLinkCreationOption = accountLinkCreationOption,
)
