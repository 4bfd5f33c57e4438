/*
 * Shows one fixed error and handles its dismissal: the error given at construction is handed to
 * the presentable each time the view starts, and dismissing navigates back.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import kotlinx.coroutines.CoroutineScope

private class BradeRelErrorViewOrchestratorImpl(
    private val error: BradeRelError,
    private val presentable: GlassCardPresentationMapper.Presentable,
    private val navigation: BradeRelErrorNavigation,
    private val analytics: FetchPrivacyPolicyUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), BradeRelErrorViewOrchestrator {

    override fun onStart() {
        // Base start handling runs before the error is presented.
        super.onStart()
        presentable.present(error)
    }

    override fun onDismiss() {
        navigation.navigateBack()
    }
}
