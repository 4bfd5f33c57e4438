package com.galrebex.car.garage.ui.managedrivers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import ownership.LinkedAccount

/** This interface defines all the view event callbacks */
interface ManageDriversEvents : LifecycleScreen {
    /** Handles back navigation event */
    fun onBackClick()

    /** Handles resume app event */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /** Handles pause app event */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /** Handles start app event */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /** Handles stop app event */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /** Handles retry of the whole screen. */
    fun onRetryClick()

    /** Handles the add driver click */
    fun onAddDriverClick()

    /** Handles the invite click. */
    fun onInviteClick()

    /** Handles the revoke invite click. */
    fun onRevokeInviteClick()

    /**
     * Handles the interaction with the remove linked account button.
     *
     * @param linkedAccount the linked account to be deleted
     */
    fun onRemoveLinkedAccountClick(linkedAccount: LinkedAccount)

    /**
     * Handles the interaction with the remove driver button.
     *
     * @param driverId the id of the driver to be removed
     */
    fun onRemoveDriverClick(driverId: String)

    /** Handles dismissal of Feedback View */
    fun onDismissClick()

    /**
     * This empty companion is the receiver for extension factories, so callers write
     * ManageDriversEvents.createViewOrchestrator(...) and ManageDriversContract.createViewData().
     */
    companion object
}
