/*
 * Declares the screen's two user actions and four lifecycle callbacks, each tagged with
 * OnLifecycleEvent so a Lifecycle observer receives pause, resume, start and stop. The empty
 * companion is the receiver of the createOrchestrator extension.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface RemoveCarSuccessOrchestrator :
    LifecycleScreen {
        fun onContinueClicked()
        fun onCarImageLoadFailed(error: Throwable)

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        override fun onPause()

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        override fun onResume()

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        override fun onStart()

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        override fun onStop()

        companion object
    }
