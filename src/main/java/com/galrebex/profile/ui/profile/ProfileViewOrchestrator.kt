/*
 * Declares the profile screen's user actions and lifecycle callbacks, with each callback annotated
 * for its matching Lifecycle event so annotation-driven lifecycle dispatch can call it. The empty
 * companion hosts the factory extension.
 */
package com.galrebex.profile.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ProfileViewOrchestrator : LifecycleScreen {
    fun openManageAccount()
    fun signOut()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun deleteAccount()

    companion object
}
