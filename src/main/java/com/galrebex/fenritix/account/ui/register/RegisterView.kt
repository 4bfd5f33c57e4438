package com.galrebex.fenritix.account.ui.register

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The annotations make each callback fire on its matching lifecycle event once the view is added
 * as an observer.
 */
interface RegisterView : LifecycleScreen {
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showRegisterScreen()

    fun showErrorScreen()

    fun showLoadingScreen()
}
