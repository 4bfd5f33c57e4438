/*
 * Holds the state of a payout form whose length limits, labels and validation rules all come from
 * the car's country code, which is upper-cased once here. Each input is an
 * AppointmentSummaryValetContract that carries its own rules. All twelve fields start in a shared
 * active set. applyRegionRules and the refund-method observer then remove fields from that set or
 * add them back, and isFormValid checks only the fields still in it. A payoutState observer turns
 * the payout state into resource ids and flags, and buildPayoutRequest reads the field values into
 * a ClaimRefundRequest.
 */
package com.galrebex.ui.recharge.payout.form

import androidx.lifecycle.MutableLiveData
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.ui.recharge.payout.claimRefund.ClaimRefundRequest
import com.galrebex.ui.recharge.payout.form.RechargePayoutFormResourceMapper.ErrorCode
import com.galrebex.utils.ObservableValue
import ij.RechargePayoutContracts
import java.util.Locale
import mj.BankFormatValidator
import mj.EmailValidator
import mj.IbanValidator

class RechargePayoutFormViewData(private val rechargeCarInfo: RechargePayoutContracts.RechargeCarInfo, private val resourceMapper: RechargePayoutFormResourceMapper) : BaseViewData() {
    private val empty = ""
    var pendingInput: ObservableValue<String> = ObservableValue("")
    /**
     * Upper-cased with Locale.ROOT, so every later lookup and comparison sees one casing whatever
     * the source country string used.
     */
    val countryCode: ObservableValue<String> = ObservableValue(rechargeCarInfo.country.toUpperCase(Locale.ROOT))

    var bankName = ""
    var bankCode = ""

    val accountHolderNameMaxLength = 35
    val phoneNumberMaxLength = 35
    val emailMaxLength = 130
    val cityMaxLength = 35
    val addressMaxLength = 35
    /**
     * These three lengths depend on the country and are read by the rules below and by the error
     * text, so they must be set before the fields are created.
     */
    val accountNumberLength = BankFormatValidator.accountNumberLength(countryCode.value)
    val routingNumberLength = BankFormatValidator.routingNumberLength(countryCode.value)
    val tinLength = BankFormatValidator.tinLength(countryCode.value)

    val titleLabel = resourceMapper.getTinExample(countryCode.value)
    val headerTitle = resourceMapper.getPostalExample(countryCode.value)
    val accountHolderHint = resourceMapper.getRegionName(countryCode.value)
    val buttonLabel = resourceMapper.getIbanExample(countryCode.value)
    val tinLabel = resourceMapper.getSwiftExample(countryCode.value)
    val ibanLabel = resourceMapper.getTaxIdentificationLabel(countryCode.value)
    val bicLabel = resourceMapper.getRoutingNumberLabel(countryCode.value)
    var loadingState = ObservableValue(false)
    val payoutState = ObservableValue(RechargePayoutState.NOT_STARTED)
    val payoutStarted = ObservableValue(false)
    val refundMethod = ObservableValue(RechargeRefundMethod.BANK_ACCOUNT)
    val bankDetailsVisible = ObservableValue(false)
    val sepaEnabled = ObservableValue(false)

    var buttonTextRes = 0
    var headerTextRes = 0
    var descriptionRes = 0
    var errorRetryNow = false

    val accountHolderNameField = AppointmentSummaryValetContract(Field.ACCOUNT_HOLDER_NAME.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        // Written as a lambda so the limit is read from the property above when the rule runs.
        addRule("") { it?.length!! <= accountHolderNameMaxLength }
    }

    val phoneField = AppointmentSummaryValetContract(Field.PHONE.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        addRule("") { it?.length!! <= phoneNumberMaxLength }
    }

    val emailField = AppointmentSummaryValetContract(Field.EMAIL.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        // A rule passes only if its lambda returns true, so an address that EmailValidator rejects
        // gets the INCORRECT_FORMAT text.
        addRule(errorText(ErrorCode.INCORRECT_FORMAT)) { it?.let { email -> EmailValidator.isValid(email) }!! }
        // The limit is passed to getErrorText along with the code, so the message can mention the
        // 130-character maximum.
        addRule(resourceMapper.getErrorText(ErrorCode.INVALID_MAX_LENGTH, emailMaxLength)) { it?.length!! <= emailMaxLength }
    }

    val errorMessage: MutableLiveData<String> = MutableLiveData()

    val regionField = AppointmentSummaryValetContract(Field.REGION.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
    }

    val cityField = AppointmentSummaryValetContract(Field.CITY.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        addRule("") { it?.length!! <= cityMaxLength }
    }

    val zipCodeField = AppointmentSummaryValetContract(Field.ZIP_CODE.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        addRule(errorText(ErrorCode.INCORRECT_FORMAT)) { it != null && BankFormatValidator.isZipCodeValid(countryCode.value, it) }
    }

    val addressField = AppointmentSummaryValetContract(Field.ADDRESS.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        addRule("") { it?.length!! <= addressMaxLength }
    }

    val taxIdentificationField = AppointmentSummaryValetContract(Field.TAX_IDENTIFICATION_NUMBER.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        // countryCode already holds the upper-cased form, so this plain equality compares against
        // that form. US numbers must match tinLength exactly, while other countries only have a
        // maximum.
        if (countryCode.value == CountryCode.US.toString()) {
            addRule(errorText(ErrorCode.INVALID_FORMAT_TIN_US)) { it != null && it.length == tinLength }
        } else {
            // A null value makes it?.length null, which is not in the range, so the rule fails. If
            // tinLength were 9, lengths 1 to 9 pass and 10 fails.
            addRule(resourceMapper.getErrorText(ErrorCode.INVALID_MAX_LENGTH, tinLength)) { it?.length in 1..tinLength }
        }
    }

    val accountNumberField = AppointmentSummaryValetContract(Field.ACCOUNT_NUMBER.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        addRule(resourceMapper.accountNumberError(countryCode.value, accountNumberLength)) { it != null && BankFormatValidator.isAccountNumberValid(countryCode.value, it) }
    }

    val routingNumberField = AppointmentSummaryValetContract(Field.ROUTING_NUMBER.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        addRule(resourceMapper.getRoutingNumberError(countryCode.value)) { it != null && BankFormatValidator.isRoutingNumberValid(countryCode.value, it) }
    }

    // US and CA use format type 2, all other countries type 1
    val countryFormatType = if (countryCode.value.equals(CountryCode.US.toString(), ignoreCase = true) ||
        countryCode.value.equals(CountryCode.CA.toString(), ignoreCase = true)
    ) {
        2
    } else {
        1
    }

    val ibanField = AppointmentSummaryValetContract(Field.IBAN.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        addRule(errorText(ErrorCode.INCORRECT_FORMAT)) { it != null && IbanValidator.isValid(it) }
    }

    val bicField = AppointmentSummaryValetContract(Field.BIC_SWIFT.id).apply {
        addRule(errorText(ErrorCode.EMPTY)) { !it.isNullOrBlank() }
        addRule(errorText(ErrorCode.INCORRECT_FORMAT)) { it != null && BankFormatValidator.isSwiftValid(it) }
    }

    /**
     * All fields start active. The region and refund-method handlers run in init, later in the
     * file than this set, and they remove or re-add entries here.
     */
    private val mutableActiveFields = mutableSetOf<AppointmentSummaryValetContract>(
        accountHolderNameField,
        phoneField,
        emailField,
        regionField,
        cityField,
        zipCodeField,
        addressField,
        taxIdentificationField,
        accountNumberField,
        routingNumberField,
        ibanField,
        bicField
    )

    /**
     * A read-only view of the same set, so it always reflects what enableFields and disableFields
     * have done.
     */
    val activeFields: Set<AppointmentSummaryValetContract> = mutableActiveFields
    val formEnabled = ObservableValue(true)

    fun isFormValid(): Boolean {
        var formValid = true
        // There is no early exit, so isValid runs on every active field even after one has failed.
        // An empty active set yields true.
        activeFields.forEach { field ->
            if (!field.isValid()) {
                formValid = false
            }
        }
        return formValid
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so every field and the
     * active set already exist when this block calls disableFields.
     */
    init {
        payoutState.observeForever {
            headerTextRes = resourceMapper.getTitleRes(it)
            descriptionRes = resourceMapper.getDescriptionRes(it)
            buttonTextRes = resourceMapper.getButtonLabelRes(it)
            // Only ERROR_RETRY_NOW sets this flag. payoutStarted below is false only for
            // NOT_STARTED.
            errorRetryNow = it == RechargePayoutState.ERROR_RETRY_NOW
            payoutStarted.value = it != RechargePayoutState.NOT_STARTED
        }
        // The region rules are applied first, then the refund-method observer is set up.
        applyRegionRules()
        observeRefundMethod()
    }

    fun errorText(code: ErrorCode): String = resourceMapper.getErrorText(code)

    /**
     * Builds the request from the current field values. Fields read with !! must hold a value,
     * while routing number, IBAN, account number and TIN may pass null.
     */
    fun buildPayoutRequest(): ClaimRefundRequest = ClaimRefundRequest(
        accountHolderName = accountHolderNameField.valueObservable().value!!,
        email = emailField.valueObservable().value!!,
        phone = phoneField.valueObservable().value!!,
        address = addressField.valueObservable().value!!,
        city = cityField.valueObservable().value!!,
        zipCode = zipCodeField.valueObservable().value!!,
        region = regionField.valueObservable().value!!,
        countryCode = countryCode.value,
        bankSwiftCode = bicField.valueObservable().value!!.toUpperCase(Locale.ROOT),
        bankRoutingNumber = routingNumberField.valueObservable().value,
        sendAsCheck = refundMethod.value == RechargeRefundMethod.CHECK,
        bankIban = ibanField.valueObservable().value?.replace(" ", ""),
        bankAccountNumber = accountNumberField.valueObservable().value,
        taxIdentificationNumber = taxIdentificationField.valueObservable().value
    )

    fun observeRefundMethod() {
        // The observer is registered only for the US_CA region, so the refund method changes the
        // active fields only there.
        if (CountryCode.regionOf(countryCode.value) == Region.US_CA) {
            refundMethod.observeForever {
                when (it) {
                    // Choosing a bank account re-adds the account and routing numbers to
                    // validation. Choosing a check removes them, so isFormValid ignores them.
                    RechargeRefundMethod.BANK_ACCOUNT -> enableFields(accountNumberField, routingNumberField)
                    RechargeRefundMethod.CHECK -> disableFields(accountNumberField, routingNumberField)
                    else -> Unit
                }
            }
        }
    }

    fun applyRegionRules() {
        // Used as a statement, so any region not listed here leaves all twelve fields active.
        when (CountryCode.regionOf(countryCode.value)) {
            Region.US_CA -> {
                bankDetailsVisible.value = true
                disableFields(ibanField, bicField)
            }
            Region.UK_ZA -> {
                // UK_ZA keeps the account and routing numbers but drops region, IBAN and BIC.
                disableFields(regionField, ibanField, bicField)
            }
            Region.EU -> {
                // EU countries validate IBAN and BIC instead of the account and routing numbers.
                // The inner branch then adds a country-specific change for a few of them.
                disableFields(regionField, accountNumberField, routingNumberField)
                when (countryCode.value.toUpperCase(Locale.ROOT)) {
                    CountryCode.BE.toString(), CountryCode.LU.toString() -> sepaEnabled.value = true
                    // For these three countries the tax identification number is also left out of
                    // validation.
                    CountryCode.CH.toString(), CountryCode.FR.toString(), CountryCode.NL.toString() -> disableFields(taxIdentificationField)
                }
            }
        }
    }

    fun enableFields(vararg fields: AppointmentSummaryValetContract) {
        fields.forEach {
            it.setEnabled(true)
            // The active set holds each field once, so enabling a field that is already active
            // changes nothing.
            mutableActiveFields.add(it)
        }
    }

    fun disableFields(vararg fields: AppointmentSummaryValetContract) {
        fields.forEach {
            it.setEnabled(false)
            // Removing a field that is not active does nothing, so calling this twice is harmless.
            mutableActiveFields.remove(it)
        }
    }

    fun setFormEnabled(enabled: Boolean) {
        formEnabled.value = enabled
    }

    enum class RechargeRefundMethod(val value: String) {
        BANK_ACCOUNT("bank_account"),
        CHECK("check");
    }
}
