/*
 * Builds a ConnectWithoutInviteOrchestrator from its collaborators and returns it typed as
 * ConnectWithoutInviteView, passing every argument on unchanged.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the view's companion so the module can call it through ConnectWithoutInviteView, and
 * the return type keeps the orchestrator class out of sight.
 */
fun ConnectWithoutInviteView.Companion.createConnectWithoutInviteOrchestrator(
    presentable: HuanfuConnectWithoutInviteContract.VisibilityController,
    navigation: ConnectWithoutInviteNavigation,
    analytics: AccountLinkingAnalytics,
    accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
): ConnectWithoutInviteView =
    ConnectWithoutInviteOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        accountLinkCreationOption = accountLinkCreationOption,
        viewCoroutineScope = viewCoroutineScope,
    )
