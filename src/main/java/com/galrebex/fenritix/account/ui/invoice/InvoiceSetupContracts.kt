/*
 * Defines the contract between the invoice setup screen and its state holder. Read-only StateFlows
 * expose the current page, the loading and submit status, the available and selected invoice
 * options, and the form field values with their validity. The presenter interface holds the
 * setters that change them. InvoiceSetupPresentable joins both sides in one type that both exposes
 * state and accepts updates.
 */
package com.galrebex.fenritix.account.ui.invoice

import com.galrebex.fenritix.domain.entity.invoice.DonationOption
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import kotlinx.coroutines.flow.StateFlow

interface InvoiceSetupContracts {
    interface InvoiceSetupPresentable : InvoiceSetupViewData, InvoicePresenter
    interface InvoiceSetupViewData {
        /**
         * Page number, the same value that goToPage takes.
         */
        val currentPageFlow: StateFlow<Int>
        val isSubmittingFlow: StateFlow<Boolean>
        val isSuccessFlow: StateFlow<Boolean>
        /**
         * Nullable, so the view must handle the case where no option is set yet.
         */
        val selectedInvoiceOptionFlow: StateFlow<InvoiceOption?>
        val invoiceOptionsFlow: StateFlow<List<InvoiceOption>>
        val isLoadingFlow: StateFlow<Boolean>
        val isEditNowFlow: StateFlow<Boolean>
        val isContinueEnabledFlow: StateFlow<Boolean>
        val emailFlow: StateFlow<String>
        val companyNameFlow: StateFlow<String>
        val companyAddressFlow: StateFlow<String>
        val companyIdFlow: StateFlow<String>
        val phoneNumberFlow: StateFlow<String>
        val loveCodeFlow: StateFlow<String>
        val isEmailValidFlow: StateFlow<Boolean>
        val isPhoneNumberValidFlow: StateFlow<Boolean>
        val isCompanyIdValidFlow: StateFlow<Boolean>
        val isCompanyNameValidFlow: StateFlow<Boolean>
        val isCompanyAddressValidFlow: StateFlow<Boolean>
    }

    interface InvoicePresenter {
        fun setEmail(email: String)
        fun setCompanyAddress(companyAddress: String)
        fun setCompanyName(companyName: String)
        fun setCompanyId(companyId: String)
        fun setPhoneNumber(phoneNumber: String)
        fun submit()
        fun setEditNow(isEditNow: Boolean)
        fun setInvoiceOptions(invoiceTypes: List<InvoiceOption>)
        /**
         * Accepts null, unlike the orchestrator's onDonationOptionSelected, which takes a non-null
         * option.
         */
        fun selectDonationOption(option: DonationOption?)
        fun selectInvoiceOption(option: InvoiceOption)
        fun setLoading(isLoading: Boolean)
        fun goToPage(pageNum: Int)
        fun setSuccess(isSuccess: Boolean)
        /**
         * Produces the InvoiceOptionSelected value that saveSelectedOption takes, so the two are
         * called in that order to persist a choice.
         */
        fun toSelectedOption(option: InvoiceOption): InvoiceOptionSelected
        fun saveSelectedOption(invoiceOptionSelected: InvoiceOptionSelected)
    }

    /**
     * Empty companion is the receiver for createViewDataMapper, which the module calls as
     * InvoiceSetupContracts.createViewDataMapper.
     */
    companion object
}
