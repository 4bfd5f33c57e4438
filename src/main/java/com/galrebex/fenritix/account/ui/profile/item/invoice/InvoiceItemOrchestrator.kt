/*
 * Declares the invoice item's controller: it loads options, handles the change-preference click
 * and has lifecycle callbacks that the OnLifecycleEvent annotations tie to pause, resume, start
 * and stop. The empty companion hosts the factory extension.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.presentation.volvo.LifecycleScreen

internal interface InvoiceItemOrchestrator : LifecycleScreen {
    fun loadInvoiceOptions()
    fun onChangeInvoicePreferenceClick()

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
