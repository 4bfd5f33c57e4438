/*
 * Declares what the invoice setup screen can ask of its orchestrator. This covers picking a
 * donation or invoice option, editing the email, phone and company fields, submitting and going
 * back, plus page results and lifecycle callbacks. Each lifecycle override carries an
 * OnLifecycleEvent annotation tying it to the matching Android lifecycle event.
 */
package com.galrebex.fenritix.account.ui.invoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.invoice.DonationOption
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption

interface InvoiceSetupOrchestrator : LifecycleScreen {
    fun onDonationOptionSelected(option: DonationOption)
    fun selectInvoiceOption(option: InvoiceOption)
    fun onEmailChanged(email: String)
    fun onCompanyNameChanged(companyName: String)
    fun onBack()

    fun onPhoneNumberChanged(phoneNumber: String)
    fun onCompanyAddressChanged(companyAddress: String)

    fun onCompanyIdChanged(companyId: String)

    fun onSubmit()
    /**
     * Reports a finished page together with the chosen option, which may be null, and whether it
     * succeeded.
     */
    fun onPageResult(pageNum: Int, invoiceOption: InvoiceOption?, isSuccess: Boolean)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion is the receiver for createInvoiceSetupOrchestrator in the factory file.
     */
    companion object
}
