/*
 * Implements the success screen's orchestrator on top of BaseViewOrchestrator, which receives the
 * navigation and the view coroutine scope. Going back closes the screen through the ScreenCloser
 * that the navigation delegates to.
 */
package com.galrebex.fenritix.ui.promotions.success

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class PromotionAddedSuccessViewOrchestrator(
    private val presentable: PromotionAddedSuccessContract.PromotionAddedSuccessPresentable,
    private val navigation: PromotionAddedSuccessNavigation,
    private val analytics: PromotionAddedSuccessAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
        navigation,
        viewCoroutineScope,
    ),
    PromotionAddedSuccessOrchestrator {
    override fun onStart() {
        super.onStart()
    }

    /**
     * Resolves to the ScreenCloser that the navigation object was built with.
     */
    override fun navigateBack() = navigation.close()
}
