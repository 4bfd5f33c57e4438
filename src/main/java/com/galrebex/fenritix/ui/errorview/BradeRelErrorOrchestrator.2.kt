package com.galrebex.fenritix.ui.errorview

import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import kotlinx.coroutines.CoroutineScope

/**
 * Factory on the listener companion, so callers get the listener interface rather than the
 * internal orchestrator class.
 */
internal fun BradeRelErrorListener.Companion.createBradeRelErrorOrchestrator(
    error: BradeRelError,
    presentable: BradeRelErrorContract.Actions,
    navigation: BackNavigation,
    analytics: BradeRelErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
): BradeRelErrorListener = BradeRelErrorOrchestrator(
    error,
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
)
