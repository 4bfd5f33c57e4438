/*
 * Defines the assistance screen contract: lifecycle callbacks tied to their matching events by
 * annotations, a URL handler and a phone-call action, with an empty companion that hosts the
 * factory.
 */
package app.assistance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AssistanceView : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun handleUrl(url: String)

    fun callAssistance(phoneNumber: String)

    companion object
}
