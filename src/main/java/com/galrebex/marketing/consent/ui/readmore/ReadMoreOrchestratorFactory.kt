package com.galrebex.marketing.consent.ui.readmore

import consent2.MarketingConsentReadMoreInAppOverlay
import kotlinx.coroutines.CoroutineScope

/**
 * Callers get only the ReadMoreView interface. The use case reports failure through Result, and
 * the view scope is passed on as is.
 */
internal fun ReadMoreView.Companion.create(
    presentable: ReadMoreContract.DataSink,
    navigation: ReadMoreNavigation,
    analytics: ReadMoreAnalytics,
    loadMarketingConsentReadMoreTextUseCase: suspend () -> Result<MarketingConsentReadMoreInAppOverlay>,
    viewCoroutineScope: CoroutineScope,
): ReadMoreView = MarketingConsentDetailsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    loadMarketingConsentReadMoreTextUseCase = loadMarketingConsentReadMoreTextUseCase,
    viewCoroutineScope = viewCoroutineScope
)
