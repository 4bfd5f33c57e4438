/*
 * The contract between the account management UI and its orchestrator. Button, dialog and link
 * events arrive as method calls, and the OnLifecycleEvent annotations let a lifecycle observer
 * dispatch pause, resume, start and stop.
 */
package com.galrebex.fenritix.ui.accountmanagement

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AccountManagementView : LifecycleScreen {
    fun onAddPaymentMethodClick()
    fun onViewChargeHistoryClick()
    fun onRemoveDialogDismissed()
    fun onRemovePaymentMethodConfirmed(paymentOptionId: String)
    fun onShowRemovePaymentMethodDialogClick()
    fun openExternalLink(link: String)
    fun openLink(link: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion exists so that extensions such as buildOrchestrator can hang off the
     * interface name.
     */
    companion object
}
