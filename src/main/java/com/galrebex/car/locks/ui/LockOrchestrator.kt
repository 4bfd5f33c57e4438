/*
 * Declares what the lock screen's coordinator must do: refresh vehicle and lock state, drive
 * dialogs, warnings and feedback, navigate, and react to the four annotated lifecycle events. The
 * empty companion gives factories such as create, called from the DI module, a receiver.
 */
package com.galrebex.car.locks.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface LockOrchestrator : LifecycleScreen {
  fun updateVehicleState()
  fun refreshLockState()
  fun hideLoading()
  fun dismissDialog()
  fun showLockSuccess()
  fun showError()
  fun navigateBack()
  fun showDoorsOpenWarning()
  fun showSunroofWarning()
  fun navigateToUnlockInfo()
  fun observeUnlockResult(onUnlocked: (Boolean) -> Unit)
  fun showTailgateTip()
  fun clearState()

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onStart()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onStop()

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  override fun onResume()

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  override fun onPause()

  companion object
}
