package com.galrebex.teltavan.ui.teltaVanMissingScore

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Navigation and the view scope are also handed to BaseViewOrchestrator; callers see only
 * TeltaVanOrchestrator.
 */
internal class TeltaVanMissingScoreOrchestrator(
    private val presentable: TeltaVanMissingScoreContracts.Orchestrator,
    private val navigation: TeltaVanNavigation,
    private val analytics: TeltaVanMissingScoreAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TeltaVanOrchestrator
