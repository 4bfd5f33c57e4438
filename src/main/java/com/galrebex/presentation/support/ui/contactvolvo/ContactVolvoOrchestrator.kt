/*
 * Declares the actions the contact screen can trigger: opening email, phone calls and URLs,
 * starting chat, WhatsApp or SMS, the support-site flows, and retrying the contact fetch. It also
 * declares lifecycle callbacks, annotated with OnLifecycleEvent so that a Lifecycle observer gets
 * them called on pause, resume, start and stop.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ContactVolvoOrchestrator :
    LifecycleScreen {
    fun openEmail(email: String)

    fun callPhone(phoneNumber: String)

    fun onWhatsappChatClick()

    fun onPhoneClick()

    fun onChatWithUsClick()

    fun onSmsClick()

    fun openUrl(url: String)

    fun onEmailClick()

    fun onFetchContactRetry()

    fun onDalriLiaClick()

    fun onSupportSiteClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factory extension functions be called as
     * ContactVolvoOrchestrator.createContactVolvoOrchestrator.
     */
    companion object
}
