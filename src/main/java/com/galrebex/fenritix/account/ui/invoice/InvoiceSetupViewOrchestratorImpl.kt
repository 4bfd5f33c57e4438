/*
 * Drives the invoice setup screen by forwarding user edits and selections to the presenter. A
 * three-page flow decides when to save the chosen invoice option and when to close. On start it
 * loads any saved selection and the vehicle's available options. Saving looks up the market code,
 * then stores the option as converted by the presenter, and reports success or failure back to it.
 */
package com.galrebex.fenritix.account.ui.invoice

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.invoice.DonationOption
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.SaveInvoiceOptionSelectedUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The presenter's setLoading becomes the base class's loading callback, and the navigation wrapper
 * is its navigator.
 */
class InvoiceSetupViewOrchestratorImpl(
    private val presentable: InvoiceSetupContracts.InvoicePresenter,
    private val navigation: InvoiceBackNavigation,
    private val analytics: InvoiceSetupAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getInvoiceOptionsUseCase: GetInvoiceOptionsUseCase,
    private val getInvoiceOptionSelectedUseCase: GetInvoiceOptionSelectedUseCase,
    private val saveInvoiceOptionSelectedUseCase: SaveInvoiceOptionSelectedUseCase,
    private val getMarketUseCase: GetMarketUseCase,
    private val vin: Vin,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    presentLoading = { isLoading -> presentable.setLoading(isLoading) },
), InvoiceSetupOrchestrator {

    // Every field change both stores the value and marks the form as being edited; the four
    // handlers below follow the same pattern.
    override fun onEmailChanged(email: String) {
        presentable.setEmail(email)
        presentable.setEditNow(true)
    }

    override fun onCompanyNameChanged(companyName: String) {
        presentable.setCompanyName(companyName)
        presentable.setEditNow(true)
    }

    override fun onPhoneNumberChanged(phoneNumber: String) {
        presentable.setPhoneNumber(phoneNumber)
        presentable.setEditNow(true)
    }

    override fun onCompanyAddressChanged(companyAddress: String) {
        presentable.setCompanyAddress(companyAddress)
        presentable.setEditNow(true)
    }

    override fun onCompanyIdChanged(companyId: String) {
        presentable.setCompanyId(companyId)
        presentable.setEditNow(true)
    }

    // Back submits the current form, clears the editing flag and returns to the first page, rather
    // than closing the screen.
    override fun onBack() {
        presentable.submit()
        presentable.setEditNow(false)
        presentable.goToPage(DEFAULT_PAGE_NUM)
    }

    // Closes the screen after recording the dismiss event; the option is saved earlier, in the
    // page flow.
    override fun onSubmit() {
        analytics.trackDismissContinuePrompt()
        navigation.close()
    }

    override fun selectInvoiceOption(option: InvoiceOption) {
        presentable.selectInvoiceOption(option)
    }

    override fun onDonationOptionSelected(option: DonationOption) {
        presentable.selectDonationOption(option)
    }

    // On page 1 or 2 a null option does nothing; otherwise the flow moves forward one page, and
    // leaving page 2 also saves the option. On page 3 success closes the screen and failure goes
    // back to page 2. For example, onPageResult(2, option, false) shows page 3 and starts the
    // save. Any other page number is ignored.
    override fun onPageResult(pageNum: Int, invoiceOption: InvoiceOption?, isSuccess: Boolean) {
        when(pageNum) {
            DEFAULT_PAGE_NUM -> if (invoiceOption != null) presentable.goToPage(pageNum + 1)
            DEFAULT_PAGE_NUM + 1 -> {
                if (invoiceOption != null) {
                    presentable.goToPage(pageNum + 1)
                    submitInvoiceOption(invoiceOption)
                }
            }
            DEFAULT_PAGE_NUM + 2-> {
                if (isSuccess) navigation.close()
                else presentable.goToPage(pageNum - 1)
            }
        }
    }

    // The base start logic runs before the saved selection and the options list are requested.
    override fun onStart() {
        super.onStart()
        fetchPreviousOptionSelected()
        fetchInvoiceOptionsList()
    }

    private fun fetchInvoiceOptionsList() {
        whileLoading(presentable::setLoading) {
            getInvoiceOptionsUseCase(vin)
                .onSuccess { options ->
                    presentable.setInvoiceOptions(options)
                }
                .onFailure { error ->
                    error.message
                }
        }
    }

    // Only a saved selection with a non-null type is restored; the type fills both first fields of
    // the InvoiceOption and the third is null. A failure leaves the screen unchanged.
    private fun fetchPreviousOptionSelected() {
        launchUnit {
            getInvoiceOptionSelectedUseCase(vin)
                .onSuccess { invoiceOptionSelected ->
                   invoiceOptionSelected.type?.let { type ->
                        presentable.selectInvoiceOption(
                            InvoiceOption(
                                type,
                                type,
                                null,
                            )
                        )
                        presentable.saveSelectedOption(invoiceOptionSelected = invoiceOptionSelected)
                    }
                }
                .onFailure { error ->
                    error.message
                }
        }
    }

    private suspend fun fetchMarketCode(): String {
        return getMarketUseCase(vin)
    }

    // The market code is awaited inside the loading block before the save call, so loading stays
    // shown across both requests.
    private fun submitInvoiceOption(invoiceOption: InvoiceOption) {
        whileLoading(presentable::setLoading) {
            saveInvoiceOptionSelectedUseCase(
                market = fetchMarketCode(),
                optionSelected = presentable.toSelectedOption(invoiceOption)
            ).onSuccess {
                presentable.setSuccess(true)
            }.onFailure {
                presentable.setSuccess(false)
            }
        }
    }

    companion object {
        /**
         * Pages are numbered from 1, and the flow uses pages 1, 2 and 3.
         */
        private const val DEFAULT_PAGE_NUM = 1
    }
}
