/*
 * Keeps the state of a multi-page invoice setup form in MutableStateFlows, and derives from them
 * whether the Continue button is enabled. Each setter stores one input and at once recomputes that
 * input's validity flag. The flags feed one availability flow per invoice option type, and the
 * selected option's flow gates page 2 through isContinueEnabledFlow. saveSelectedOption loads a
 * stored InvoiceOptionSelected into the fields, and toSelectedOption builds one back from them for
 * a given option. All derived flows run in the coroutineScope passed to the constructor.
 */
package com.galrebex.fenritix.account.ui.invoice

import com.galrebex.fenritix.domain.entity.CarrierType
import com.galrebex.fenritix.domain.entity.invoice.DonationOption
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOptionDetail
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.InvoiceOptionType
import com.galrebex.fenritix.domain.entity.InvoiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.charging.util.FormatUtils

class InvoiceSetupViewDataMapper(coroutineScope: CoroutineScope) : InvoiceSetupContracts.InvoiceSetupPresentable {

    override val isLoadingFlow = MutableStateFlow(false)
    override val invoiceOptionsFlow = MutableStateFlow<List<InvoiceOption>>(emptyList())
    /**
     * The page starts at 1, and goToPage writes any Int without a range check.
     */
    override val currentPageFlow = MutableStateFlow(1)
    override val selectedInvoiceOptionFlow = MutableStateFlow<InvoiceOption?>(null)
    /**
     * Holds the id of the chosen donation option, and an empty string means none is chosen.
     */
    override val loveCodeFlow = MutableStateFlow("")
    private val stringMapFlow = MutableStateFlow<Map<String, String>>(mutableMapOf())
    override val isSuccessFlow = MutableStateFlow(false)
    override val emailFlow = MutableStateFlow("")
    /**
     * The validity flags start true while the inputs start empty, so an untouched field counts as
     * valid until a setter, saveSelectedOption or submit rechecks it.
     */
    override val isEmailValidFlow = MutableStateFlow(true)
    override val phoneNumberFlow = MutableStateFlow("")
    override val companyIdFlow = MutableStateFlow("")
    override val isCompanyIdValidFlow = MutableStateFlow(true)
    override val companyNameFlow = MutableStateFlow("")
    override val isCompanyNameValidFlow = MutableStateFlow(true)
    override val companyAddressFlow = MutableStateFlow("")
    override val isCompanyAddressValidFlow = MutableStateFlow(true)
    override val isEditNowFlow = MutableStateFlow(false)
    override val isPhoneNumberValidFlow = MutableStateFlow(true)

    // Field errors show once the user has edited the form.
    override val isSubmittingFlow = isEditNowFlow

    /**
     * The mobile phone option needs both email and phone number valid. Like the other derived
     * flows, this one reads false until something collects it, because of WhileSubscribed with an
     * initial value of false.
     */
    private val phoneNumberOptionAvail = combine(
        isEmailValidFlow,
        isPhoneNumberValidFlow,
    ) { isEmailValid, isPhoneNumberValid ->
        isEmailValid && isPhoneNumberValid
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The triple option needs email, company id, company name and company address all valid, so a
     * single blank company name makes it false.
     */
    private val tripleOptionAvail = combine(
        isEmailValidFlow,
        isCompanyIdValidFlow,
        isCompanyNameValidFlow,
        isCompanyAddressValidFlow
    ) { isEmailValid, isCompanyIdValid, isCompanyNameValid, isCompanyAddressValid ->
        isEmailValid && isCompanyIdValid && isCompanyNameValid && isCompanyAddressValid
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Donation has no validity flag of its own, so the love code is tested for non-blank directly
     * here alongside the email flag.
     */
    private val donationOptionAvail = combine(
        isEmailValidFlow,
        loveCodeFlow
    ) { isEmailValid, loveCode ->
        isEmailValid && loveCode.isNotBlank()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Page 1 needs a non-empty option list and a selection; a selection alone is not enough while
     * the list is empty.
     */
    private val firstPageButtonEnabled =
        combine(
            invoiceOptionsFlow,
            selectedInvoiceOptionFlow,
        ) { invoiceOptions, selectedInvoiceOption ->
            invoiceOptions.isNotEmpty() && selectedInvoiceOption != null
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Picks the availability value that matches the selected option's type code, and a null
     * selection or an unknown type gives false. For example, with TRIPLE selected, a valid email
     * and a blank company name, tripleOptionAvail is false, so Continue on page 2 stays disabled.
     */
    private val secondPageButtonEnabled = combine(
        selectedInvoiceOptionFlow,
        isEmailValidFlow,
        phoneNumberOptionAvail,
        tripleOptionAvail,
        donationOptionAvail
    ) { selectedInvoiceOption, isEmailValid, phoneNumberOptionAvail, tripleOptionAvail, donationOptionAvail ->
        when (selectedInvoiceOption?.type) {
            InvoiceOptionType.EMAIL.type -> isEmailValid
            InvoiceOptionType.MOBILE_PHONE.type -> phoneNumberOptionAvail
            InvoiceOptionType.TRIPLE.type -> tripleOptionAvail
            InvoiceOptionType.DONATION.type -> donationOptionAvail
            else -> false
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    // Page 1 needs a selected option, page 2 valid details for it, page 3 is always enabled.
    override val isContinueEnabledFlow = combine(
        currentPageFlow,
        firstPageButtonEnabled,
        secondPageButtonEnabled
    ) { currentPage, firstPageButton, secondPageButton ->
        when (currentPage) {
            1 -> firstPageButton
            2 -> secondPageButton
            3 -> true
            else -> false
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        false
    )

    override fun setLoading(isLoading: Boolean) {
        isLoadingFlow.value = isLoading
    }

    override fun setInvoiceOptions(options: List<InvoiceOption>) {
        invoiceOptionsFlow.value = options
    }

    /**
     * Pages outside 1 to 3, such as 4, make isContinueEnabledFlow emit false.
     */
    override fun goToPage(pageNum: Int) {
        currentPageFlow.value = pageNum
    }

    override fun selectInvoiceOption(option: InvoiceOption) {
        selectedInvoiceOptionFlow.value = option
    }

    /**
     * Restores a saved choice so the form and its validity match it. The email is restored for
     * every type, and only the branch for the saved type is filled. Fields of other types keep
     * their current values.
     */
    override fun saveSelectedOption(invoiceOptionSelected: InvoiceOptionSelected) {
        // A missing value is restored as an empty string, which is blank and so fails the
        // isNotBlank checks.
        emailFlow.value = invoiceOptionSelected.details.invoiceEmail ?: ""
        // Validity is recomputed from the restored value with the same FormatUtils check that
        // setEmail uses, so loaded data is judged like typed data.
        isEmailValidFlow.value = with(FormatUtils) { emailFlow.value.isMatchingFormat() }
        // A type outside these three branches, such as EMAIL, restores only the email. The
        // DONATION branch sets no flag because donationOptionAvail reads the love code itself.
        when (invoiceOptionSelected.type) {
            InvoiceOptionType.MOBILE_PHONE.type -> {
                phoneNumberFlow.value = invoiceOptionSelected.details.carrierNumber ?: ""
                isPhoneNumberValidFlow.value = with(FormatUtils) { phoneNumberFlow.value.isChargerId() }
            }

            InvoiceOptionType.TRIPLE.type -> {
                companyIdFlow.value = invoiceOptionSelected.details.taxId ?: ""
                isCompanyIdValidFlow.value = with(FormatUtils) { companyIdFlow.value.isEightDigitCode() }
                companyNameFlow.value = invoiceOptionSelected.details.companyName ?: ""
                isCompanyNameValidFlow.value = companyNameFlow.value.isNotBlank()
                companyAddressFlow.value = invoiceOptionSelected.details.companyAddr ?: ""
                isCompanyAddressValidFlow.value = companyAddressFlow.value.isNotBlank()
            }

            InvoiceOptionType.DONATION.type -> {
                loveCodeFlow.value = invoiceOptionSelected.details.loveCode ?: ""
            }
        }
    }

    override fun setSuccess(isSuccess: Boolean) {
        isSuccessFlow.value = isSuccess
    }

    override fun setEmail(email: String) {
        emailFlow.value = email
        isEmailValidFlow.value = with(FormatUtils) { emailFlow.value.isMatchingFormat() }
    }

    override fun setCompanyName(companyName: String) {
        companyNameFlow.value = companyName
        isCompanyNameValidFlow.value = companyNameFlow.value.isNotBlank()
    }

    /**
     * A null option clears the love code, which makes the donation option unavailable.
     */
    override fun selectDonationOption(option: DonationOption?) {
        loveCodeFlow.value = option?.id ?: ""
    }

    override fun setPhoneNumber(phoneNumber: String) {
        // The number is uppercased before it is stored and checked with isChargerId, so "ab12" is
        // kept and validated as "AB12".
        phoneNumberFlow.value = phoneNumber.uppercase()
        isPhoneNumberValidFlow.value = with(FormatUtils) { phoneNumberFlow.value.isChargerId() }
    }

    override fun setCompanyId(companyId: String) {
        companyIdFlow.value = companyId
        isCompanyIdValidFlow.value = with(FormatUtils) { companyIdFlow.value.isEightDigitCode() }
    }

    override fun setCompanyAddress(companyAddress: String) {
        companyAddressFlow.value = companyAddress
        isCompanyAddressValidFlow.value = companyAddressFlow.value.isNotBlank()
    }

    override fun setEditNow(isEditNow: Boolean) {
        isEditNowFlow.value = isEditNow
    }

    // Clears all entered invoice details and marks them as not valid.
    override fun submit() {
        // After these resets every availability flow is false, so page 2 stays disabled until the
        // setters or saveSelectedOption run again. The page, the selection and the success flag
        // are left unchanged.
        loveCodeFlow.value = ""
        emailFlow.value = ""
        isEmailValidFlow.value = false
        phoneNumberFlow.value = ""
        isPhoneNumberValidFlow.value = false
        companyIdFlow.value = ""
        isCompanyIdValidFlow.value = false
        companyNameFlow.value = ""
        isCompanyNameValidFlow.value = false
        companyAddressFlow.value = ""
        isCompanyAddressValidFlow.value = false
    }

    /**
     * Builds the result from the current field values, and fields that do not belong to the
     * option's type are set to empty strings.
     */
    override fun toSelectedOption(option: InvoiceOption): InvoiceOptionSelected {
        // These locals hold type codes used as when-branch constants, each named after the detail
        // field it gates.
        val carrierNumber = InvoiceOptionType.MOBILE_PHONE.type
        val taxId = InvoiceOptionType.TRIPLE.type
        val loveCode = InvoiceOptionType.DONATION.type
        val invoiceEmail = InvoiceOptionType.EMAIL.type
        // invoiceEmail is filled from emailFlow for every type, not only for EMAIL.
        return InvoiceOptionSelected(
            option.type,
            InvoiceOptionDetail(
                //email
                invoiceEmail = emailFlow.value,
                //mobile phone
                carrierNumber = when (option.type) {
                    carrierNumber -> phoneNumberFlow.value
                    else -> ""
                },
                carrierType = when (option.type) {
                    // Email and triple map to the EC carrier, mobile phone to MOBILE, and donation
                    // or any other type to NONE.
                    invoiceEmail, taxId -> CarrierType.EC.type
                    carrierNumber -> CarrierType.MOBILE.type
                    loveCode -> CarrierType.NONE.type
                    else -> CarrierType.NONE.type
                },
                //triple
                taxId = when (option.type) {
                    // Only the triple type carries the tax id, company name and address; for
                    // example, a MOBILE_PHONE option sends all three as empty strings.
                    taxId -> companyIdFlow.value
                    else -> ""
                },
                companyName = when (option.type) {
                    taxId -> companyNameFlow.value
                    else -> ""
                },
                companyAddr = when (option.type) {
                    taxId -> companyAddressFlow.value
                    else -> ""
                },
                //donation
                donation = option.type == loveCode,
                loveCode = when (option.type) {
                    // For DONATION, donation is true and loveCode is the chosen option id, while
                    // carrierNumber, taxId and the company fields are empty.
                    loveCode -> loveCodeFlow.value
                    else -> ""
                },
                invoiceType = when (option.type) {
                    // Only the triple type yields TRIPLICATE, and every other type, known or not,
                    // yields DUPLICATE.
                    invoiceEmail, carrierNumber, loveCode -> InvoiceType.DUPLICATE.type
                    taxId -> InvoiceType.TRIPLICATE.type
                    else -> InvoiceType.DUPLICATE.type
                },
            ),
        )
    }
}
