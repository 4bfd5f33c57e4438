/*
 * Declares the actions the schedule screen can forward: install now, schedule time changes, back
 * and close, setting a time, and dismissing scheduling feedback. The empty companion lets
 * factories such as createOrchestrator be attached to it as extensions.
 */
package com.galrebex.car.software.ui.ota.schedule

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import java.time.ZonedDateTime

public interface OtaScheduleViewOrchestrator : LifecycleScreen {
    companion object
    fun onInstallNowClicked()
    fun onScheduleTimeChanged(selectedTime: ZonedDateTime)
    fun onBackButtonClicked()
    fun onCloseButtonClicked()
    fun onSetTimeButtonClicked(scheduleTime: ZonedDateTime)
    fun onDismissSchedulingFeedback()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
