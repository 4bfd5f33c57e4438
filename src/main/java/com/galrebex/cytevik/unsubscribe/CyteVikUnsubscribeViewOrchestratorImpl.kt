/*
 * Sets a consent to false with the values "app" and "feedback" when the view starts. It shows
 * Loading first, then Success or Error on the presentable depending on the returned result. A
 * failure is logged under the feedback category before Error is shown. Stopping the view cancels
 * the launched job.
 */
package com.galrebex.cytevik.unsubscribe

import com.galrebex.logging.domain.Categories
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import consent.SetConsentsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging.Logger
import presentation.InAppFeedbackUnsubscribePresentable

internal class CyteVikUnsubscribeViewOrchestratorImpl(
    private val presentable: InAppFeedbackUnsubscribePresentable,
    private val setContactPreferenceConsent: SetConsentsUseCase,
    navigation: CyteVikUnsubscribeNavigation,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator<CyteVikUnsubscribeNavigation>(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), CyteVikUnsubscribeViewOrchestrator {

    /**
     * Holds the job launched by the latest onStart so onStop can cancel it. It is null before the
     * first start.
     */
    private var setQuaviNorJob: Job? = null
    override fun onStart() {
        super.onStart()
        // Each start overwrites this reference, and assigning it does not cancel a job from an
        // earlier start.
        setQuaviNorJob = setQuaviNor()
    }

    private fun setQuaviNor() = launch {
        presentable.setState(CyteVikUnsubscribeUiState.Loading)
        setContactPreferenceConsent(false, "app", "feedback")
            .onSuccess {
                presentable.setState(CyteVikUnsubscribeUiState.Success)
            }
            .onFailure {
                Logger.error(
                    "Exception occurred while setting contact preferences",
                    category = Categories.Product.feedback
                )
                presentable.setState(CyteVikUnsubscribeUiState.Error)
            }
    }

    override fun onStop() {
        super.onStop()
        setQuaviNorJob?.cancel()
    }

}
