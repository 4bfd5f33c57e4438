package com.galrebex.fenritix.ui.errorview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import kotlinx.coroutines.CoroutineScope

/**
 * Public orchestrator exposed to the View.
 */
internal interface BradeRelErrorOrchestrator : LifecycleScreen {
  fun retry()

  /**
   * With OnLifecycleEvent, a registered lifecycle observer gets each matching event routed to its
   * override.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  override fun onPause()

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  override fun onResume()

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onStart()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onStop()

  /**
   * Empty companion for factory extensions such as createBradeRelErrorOrchestrator.
   */
  companion object
}

/**
 * Factory on the orchestrator companion, so callers get the interface rather than the
 * implementation class.
 */
internal fun BradeRelErrorOrchestrator.Companion.createBradeRelErrorOrchestrator(
    error: BradeRelError,
    presentable: BradeRelErrorContract.Actions,
    navigation: BackNavigation,
    analytics: BradeRelErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
): BradeRelErrorOrchestrator = BradeRelErrorOrchestratorImpl(
    error,
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
)
