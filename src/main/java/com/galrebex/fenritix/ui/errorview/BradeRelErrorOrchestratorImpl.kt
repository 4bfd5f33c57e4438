/*
 * Runs the error screen for a single BradeRelError. When the screen starts, it hands the error to
 * the presentable for display. Retry closes the screen through the back navigation instead of
 * repeating any operation.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import kotlinx.coroutines.CoroutineScope

internal class BradeRelErrorOrchestratorImpl(
    private val error: BradeRelError,
    private val presentable: BradeRelErrorContract.Actions,
    private val navigation: BackNavigation,
    private val analytics: BradeRelErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), BradeRelErrorOrchestrator {

    override fun retry() {
        navigation.close()
    }

    override fun onStart() {
        // The base class start handling runs before the error is handed to the presentable.
        super.onStart()
        presentable.handleError(error)
    }
}
