package com.galrebex.settings.legal.ui.privacy.zenrobex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsent
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant

/**
 * Main screen interface for Third parties screen. Consists of the lifecycle functions and
 * different UI element click handling.
 */
internal interface ZenroBexView : LifecycleScreen {

    fun onClientGrantRevoked(clientGrant: ClientGrant)

    fun showUrl(url: String)

    /**
     * thirdPartyId names the company whose consent list holds insuranceConsent.
     */
    fun onInsuranceConsentChanged(insuranceConsent: InsuranceConsent, thirdPartyId: String, isChecked: Boolean)

    /**
     * These annotations let a lifecycle observer call each method on the matching event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion exists so that extensions such as createZenroBexOrchestrator can be
     * called as ZenroBexView.createZenroBexOrchestrator.
     */
    companion object
}
