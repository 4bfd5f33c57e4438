/*
 * Declares the note screen's actions and re-declares the LifecycleScreen callbacks with
 * OnLifecycleEvent, so an observed lifecycle dispatches pause, resume, start and stop to them. The
 * empty companion hosts createWeldeLixPresenter.
 */
package app.weldelix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface WeldeLixOrchestrator : LifecycleScreen {

    fun setContent(value: String)
    fun saveNote()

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
