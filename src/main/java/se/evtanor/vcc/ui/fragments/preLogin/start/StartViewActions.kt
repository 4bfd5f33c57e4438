/*
 * Declares what the start screen's orchestrator receives: two button clicks and four lifecycle
 * callbacks, each tied to its Lifecycle.Event by annotation.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The view actions interface.
 */
interface StartViewActions : LifecycleScreen {

    fun onSignInButtonClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onRegisterButtonClick()

    /**
     * Left empty so that factory extensions such as createStartViewOrchestrator can be declared on
     * StartViewActions.Companion.
     */
    companion object
}
