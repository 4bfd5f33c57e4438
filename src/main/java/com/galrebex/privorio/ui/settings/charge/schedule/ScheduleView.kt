/*
 * Declares the charge schedule screen's contract: save and close actions, back navigation,
 * lifecycle callbacks bound to Android lifecycle events through @OnLifecycleEvent, and display
 * methods for a PrivorioGarleTiaViewType and for loading, success and error states.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ScheduleView : LifecycleScreen {
    fun navigateBack()

    fun onSaveClicked()

    fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showViewType(viewType: PrivorioGarleTiaViewType)

    fun showSaveSuccess()

    fun showError()

    fun showLoading()

    companion object
}
