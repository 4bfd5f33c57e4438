package com.galrebex.lantetra.ui.scancode

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a view orchestrator based on the [ScanCodeGuide] presentable
 */
internal fun ScanCodeGuideView.Companion.createViewOrchestrator(
    presentable: ScanCodeGuide.ScanCodeOptionsListener,
    navigation: ScanCodeGuideNavigation,
    analytics: ScanCodeGuideAnalytics,
    accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
): ScanCodeGuideView = ScanCodeGuideViewOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    accountLinkCreationOption = accountLinkCreationOption,
    viewCoroutineScope = viewCoroutineScope,
)
