/*
 * Screen contract that combines lifecycle callbacks with the user actions for skipping, sending
 * and choosing a reason. The callbacks are annotated so that a lifecycle observer runs them on the
 * matching events.
 */
package com.galrebex.car.garage.ui.endownership.survey

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface RemoveCarFeedbackView : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onSkipClicked()

    fun onSendFeedbackClicked()

    fun selectFeedbackType(feedbackType: RemoveCarFeedbackContract.FeedbackType)

    /**
     * Empty, so the createView factory can attach to it as an extension.
     */
    companion object
}
