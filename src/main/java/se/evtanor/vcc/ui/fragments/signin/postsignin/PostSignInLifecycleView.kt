/*
 * Declares the post-sign-in screen contract, binding its start, resume, stop and pause overrides
 * to matching lifecycle events through annotations.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PostSignInLifecycleView : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * The empty companion is the receiver for the createPostSignInViewOrchestrator factory
     * extension.
     */
    companion object
}
