/*
 * Drives the 360 camera detail screen: a manage click launches a coroutine that takes the
 * subscription URL for the VIN and hands it to navigation.
 */
package com.galrebex.subscriptions.ui.cam360.detail

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class Cam360DetailOrchestratorImpl(
    private val navigation: Cam360DetailNavigation,
    analytics: Cam360DetailAnalytics,
    coroutineScope: CoroutineScope,
    private val vin: String,
    private val getVocSubscriptionUrl: (String) -> Flow<String>,
) : BaseViewOrchestrator(
        navigation,
        coroutineScope,
    ),
    Cam360DetailOrchestrator {
    override fun onButtonClick() {
        launch {
            // firstOrNull stops after the first emission; an empty flow gives null, which is
            // passed on unchanged.
            val manageUrl = getVocSubscriptionUrl(vin).firstOrNull()
            navigation.navigateToUrl(manageUrl)
        }
    }
}
