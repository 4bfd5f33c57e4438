package com.galrebex.insurance.ui.usage.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Screen contract for policy details. The lifecycle overrides are bound to Android lifecycle
 * events through the annotations, so no manual forwarding is needed.
 */
interface PolicyDetailsViewOrchestrator : LifecycleScreen {

    /**
     * Handles the event when the user clicks the close button.
     */
    fun onCloseClicked()

    /**
     * Handles the event when the user clicks the phone number.
     */
    fun onPhoneNumberClicked(phoneNumber: String)

    /**
     * Handles the event when the user clicks the email address.
     */
    fun onEmailClicked(email: String)

    /**
     * Handles the event when the user clicks the policy link.
     */
    fun onPolicyLinkClicked(policyUrl: String)

    /**
     * Handles the event when the user clicks the help button.
     */
    fun onHelpClicked()

    /**
     * Handles the event when the user clicks the support button.
     */
    fun onSupportClicked()

    /**
     * Handles the event when the user clicks the claim button.
     */
    fun onClaimClicked(claimUrl: String)

    /**
     * Handles the event when the user clicks the confirm button.
     */
    fun onConfirmRevokeConsentClicked()

    /**
     * Dismiss the revoke consent confirmation popup.
     */
    fun onRevokeConsentDismissed()

    /**
     * These run only when this object is registered as an observer on a lifecycle.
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
     * Empty companion named Factory so creation functions can hang off it as extensions, as in
     * createPolicyDetailsViewOrchestrator.
     */
    companion object Factory
}
