/*
 * Lists the events the remove-car confirmation screen reports to whatever drives it: button
 * clicks, a failed car-image load and lifecycle callbacks. The companion object gives the factory
 * extension a receiver to attach to.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.garage.domain.carmanagement.model.FactoryResetStatus
import com.galrebex.presentation.volvo.LifecycleScreen

interface RemoveCarConfirmView2: LifecycleScreen {
    fun onFactoryResetGuideClickedOnFailureScreen()

    fun onRemoveCancelled()

    fun onActivateScreenLockClicked()

    fun onFactoryResetGuideClicked(factoryResetStatus: FactoryResetStatus)

    fun onRetryLaterClicked()

    fun onCarImageLoadFailed(error: Throwable)

    fun onDoneClicked(factoryResetStatus: FactoryResetStatus)

    fun onRemoveClicked()

    /**
     * These annotations let an implementation registered as a Lifecycle observer receive the
     * matching androidx lifecycle events as these four calls.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onCloseClicked()

    /**
     * It is empty on purpose, so that
     * RemoveCarConfirmView2.createRemoveCarConfirmViewOrchestrator(...) can be declared as an
     * extension and called on the interface name.
     */
    companion object
}
