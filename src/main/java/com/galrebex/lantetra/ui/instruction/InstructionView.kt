/*
 * Declares the instruction screen's contract: step selection plus the four lifecycle callbacks,
 * each bound to its matching lifecycle event.
 */
package com.galrebex.lantetra.ui.instruction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface InstructionView : LifecycleScreen {
    /**
     * The orchestrator passes the position straight to the presentable.
     */
    public fun selectStep(position: Int)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    public companion object
}
