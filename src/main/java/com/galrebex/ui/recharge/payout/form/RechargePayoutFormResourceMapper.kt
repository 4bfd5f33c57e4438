/*
 * Turns payout form inputs (a claim result state, a country code string or a validation error
 * code) into what the screen shows: either Android string resource IDs or text already resolved
 * through the held Context. The state methods return IDs for the caller to resolve, while the
 * country and error methods call context.getString themselves and return a String. Country lookups
 * fall back to a generic label, or to an empty string, for countries without their own entry. The
 * routing and account number helpers pick an ErrorCode per country and delegate to errorMessage,
 * so their text comes from that single mapping, and no mutable state is kept between calls.
 */
package com.galrebex.ui.recharge.payout.form

import android.content.Context
import com.galrebex.ui.components.formatWith
import resources.R
import java.util.Locale

/**
 * The Context is used only for getString calls, so returned text follows that Context's resources
 * at call time, and the mapper holds the reference for as long as it lives.
 */
internal class RechargePayoutFormResourceMapper(private val context: Context) {
    /**
     * Validation outcomes that errorMessage turns into text; NONE maps to an empty string, which
     * the country helpers below also return as their no-error result. INCORRECT_FORMAT_ZIP_CODE_CA
     * and INVALID_FORMAT_TIN_US are never chosen by those helpers, so callers must pass them to
     * errorMessage directly.
     */
    internal enum class ErrorCode {
        NONE,
        EMPTY,
        INCORRECT_FORMAT,
        INCORRECT_FORMAT_ZIP_CODE_CA,
        INVALID_BANK_ACCOUNT_NUMBER_LENGTH_GB,
        INVALID_MAX_LENGTH,
        INVALID_ROUTING_NUMBER_CA,
        INVALID_ROUTING_NUMBER_LENGTH_GB,
        INVALID_FORMAT_TIN_US

    }

    /**
     * Returns a string resource ID rather than text; NOT_STARTED yields 0, Android's null resource
     * ID, so the caller must check for 0 before resolving it. Because this when is an expression
     * over an enum it must be exhaustive, so adding a RechargePayoutState value stops compilation
     * here and in the two methods below until it is mapped.
     */
    fun getTitleRes(state: RechargePayoutState): Int = when (state) {
        RechargePayoutState.NOT_STARTED -> 0
        RechargePayoutState.SUCCESS -> R.string.recharge_payouts_succesful_claim_title
        RechargePayoutState.ERROR_RETRY_LATER,
        RechargePayoutState.ERROR_RETRY_NOW -> R.string.recharge_payouts_error_title
    }

    /**
     * Unlike the title, the two error states get different descriptions: ERROR_RETRY_LATER uses
     * description1 and ERROR_RETRY_NOW uses description2, so this text and the button label are
     * where the two error states differ.
     */
    fun getDescriptionRes(state: RechargePayoutState): Int = when (state) {
        RechargePayoutState.NOT_STARTED -> 0
        RechargePayoutState.SUCCESS -> R.string.recharge_payouts_succesful_claim_message
        RechargePayoutState.ERROR_RETRY_LATER -> R.string.recharge_payouts_error_description1
        RechargePayoutState.ERROR_RETRY_NOW -> R.string.recharge_payouts_error_description2
    }

    /**
     * SUCCESS and ERROR_RETRY_LATER share the OK label and only ERROR_RETRY_NOW shows the
     * try-again label; NOT_STARTED again yields 0.
     */
    fun getButtonLabelRes(state: RechargePayoutState): Int = when (state) {
        RechargePayoutState.NOT_STARTED -> 0
        RechargePayoutState.SUCCESS,
        RechargePayoutState.ERROR_RETRY_LATER -> R.string.recharge_payouts_ok
        RechargePayoutState.ERROR_RETRY_NOW -> R.string.recharge_payouts_try_again
    }

    // Tax Identification
    fun getTaxIdentificationLabel(countryCode: String) = when (countryCode) {
        // Country codes are matched by exact, case-sensitive string equality against each
        // CountryCode's toString, so a code in a different letter case falls through to the
        // generic label; only BE and LU have their own wording.
        CountryCode.BE.toString() -> context.getString(R.string.recharge_payouts_tax_identification_be)
        CountryCode.LU.toString() -> context.getString(R.string.recharge_payouts_tax_identification_lu)
        else -> context.getString(R.string.recharge_payouts_tax_identification)
    }

    /**
     * Covers 21 countries; any other code, CA included, gets an empty string, so the caller sees
     * no example rather than an error.
     */
    fun getTinExample(countryCode: String) = when (countryCode) {
        CountryCode.AT.toString() -> context.getString(R.string.recharge_payouts_tin_example_at)
        CountryCode.BE.toString() -> context.getString(R.string.recharge_payouts_tin_example_be)
        CountryCode.CZ.toString() -> context.getString(R.string.recharge_payouts_tin_example_cz)
        CountryCode.DK.toString() -> context.getString(R.string.recharge_payouts_tin_example_dk)
        CountryCode.FI.toString() -> context.getString(R.string.recharge_payouts_tin_example_fi)
        CountryCode.FR.toString() -> context.getString(R.string.recharge_payouts_tin_example_fr)
        CountryCode.DE.toString() -> context.getString(R.string.recharge_payouts_tin_example_de)
        CountryCode.HU.toString() -> context.getString(R.string.recharge_payouts_tin_example_hu)
        CountryCode.IE.toString() -> context.getString(R.string.recharge_payouts_tin_example_ie)
        CountryCode.IT.toString() -> context.getString(R.string.recharge_payouts_tin_example_it)
        CountryCode.LU.toString() -> context.getString(R.string.recharge_payouts_tin_example_lu)
        CountryCode.NL.toString() -> context.getString(R.string.recharge_payouts_tin_example_nl)
        CountryCode.NO.toString() -> context.getString(R.string.recharge_payouts_tin_example_no)
        CountryCode.PL.toString() -> context.getString(R.string.recharge_payouts_tin_example_pl)
        CountryCode.PT.toString() -> context.getString(R.string.recharge_payouts_tin_example_pt)
        CountryCode.ZA.toString() -> context.getString(R.string.recharge_payouts_tin_example_za)
        CountryCode.ES.toString() -> context.getString(R.string.recharge_payouts_tin_example_es)
        CountryCode.SE.toString() -> context.getString(R.string.recharge_payouts_tin_example_se)
        CountryCode.CH.toString() -> context.getString(R.string.recharge_payouts_tin_example_ch)

        CountryCode.GB.toString() -> context.getString(R.string.recharge_payouts_tin_example_gb)
        CountryCode.US.toString() -> context.getString(R.string.recharge_payouts_tin_example_us)
        else -> ""
    }

    // Postal code
    fun getPostalExample(countryCode: String) = when (countryCode) {
        // Same pattern as getTinExample, but CA is listed here, giving 22 countries with a postal
        // example; any other code returns an empty string.
        CountryCode.AT.toString() -> context.getString(R.string.recharge_payouts_postal_example_at)
        CountryCode.BE.toString() -> context.getString(R.string.recharge_payouts_postal_example_be)
        CountryCode.CZ.toString() -> context.getString(R.string.recharge_payouts_postal_example_cz)
        CountryCode.DK.toString() -> context.getString(R.string.recharge_payouts_postal_example_dk)
        CountryCode.FI.toString() -> context.getString(R.string.recharge_payouts_postal_example_fi)
        CountryCode.FR.toString() -> context.getString(R.string.recharge_payouts_postal_example_fr)
        CountryCode.DE.toString() -> context.getString(R.string.recharge_payouts_postal_example_de)
        CountryCode.HU.toString() -> context.getString(R.string.recharge_payouts_postal_example_hu)
        CountryCode.IE.toString() -> context.getString(R.string.recharge_payouts_postal_example_ie)
        CountryCode.IT.toString() -> context.getString(R.string.recharge_payouts_postal_example_it)
        CountryCode.LU.toString() -> context.getString(R.string.recharge_payouts_postal_example_lu)
        CountryCode.NL.toString() -> context.getString(R.string.recharge_payouts_postal_example_nl)
        CountryCode.NO.toString() -> context.getString(R.string.recharge_payouts_postal_example_no)
        CountryCode.PL.toString() -> context.getString(R.string.recharge_payouts_postal_example_pl)
        CountryCode.PT.toString() -> context.getString(R.string.recharge_payouts_postal_example_pt)
        CountryCode.ZA.toString() -> context.getString(R.string.recharge_payouts_postal_example_za)
        CountryCode.ES.toString() -> context.getString(R.string.recharge_payouts_postal_example_es)
        CountryCode.SE.toString() -> context.getString(R.string.recharge_payouts_postal_example_se)
        CountryCode.CH.toString() -> context.getString(R.string.recharge_payouts_postal_example_ch)

        CountryCode.GB.toString() -> context.getString(R.string.recharge_payouts_postal_example_gb)
        CountryCode.CA.toString() -> context.getString(R.string.recharge_payouts_postal_example_ca)
        CountryCode.US.toString() -> context.getString(R.string.recharge_payouts_postal_example_us)
        else -> ""
    }

    // IBAN code
    fun getIbanExample(countryCode: String) = when (countryCode) {
        // Covers 18 countries; ZA, GB, CA and US are not listed, so they get an empty IBAN
        // example, as does any unknown code.
        CountryCode.AT.toString() -> context.getString(R.string.recharge_payouts_iban_example_at)
        CountryCode.BE.toString() -> context.getString(R.string.recharge_payouts_iban_example_be)
        CountryCode.CZ.toString() -> context.getString(R.string.recharge_payouts_iban_example_cz)
        CountryCode.DK.toString() -> context.getString(R.string.recharge_payouts_iban_example_dk)
        CountryCode.FI.toString() -> context.getString(R.string.recharge_payouts_iban_example_fi)
        CountryCode.FR.toString() -> context.getString(R.string.recharge_payouts_iban_example_fr)
        CountryCode.DE.toString() -> context.getString(R.string.recharge_payouts_iban_example_de)
        CountryCode.HU.toString() -> context.getString(R.string.recharge_payouts_iban_example_hu)
        CountryCode.IE.toString() -> context.getString(R.string.recharge_payouts_iban_example_ie)
        CountryCode.IT.toString() -> context.getString(R.string.recharge_payouts_iban_example_it)
        CountryCode.LU.toString() -> context.getString(R.string.recharge_payouts_iban_example_lu)
        CountryCode.NL.toString() -> context.getString(R.string.recharge_payouts_iban_example_nl)
        CountryCode.NO.toString() -> context.getString(R.string.recharge_payouts_iban_example_no)
        CountryCode.PL.toString() -> context.getString(R.string.recharge_payouts_iban_example_pl)
        CountryCode.PT.toString() -> context.getString(R.string.recharge_payouts_iban_example_pt)
        CountryCode.ES.toString() -> context.getString(R.string.recharge_payouts_iban_example_es)
        CountryCode.SE.toString() -> context.getString(R.string.recharge_payouts_iban_example_se)
        CountryCode.CH.toString() -> context.getString(R.string.recharge_payouts_iban_example_ch)
        else -> ""
    }

    // SWIFT code (BIC)
    fun getSwiftExample(countryCode: String) = when (countryCode) {
        // Lists the same 18 countries as getIbanExample, so a code has a SWIFT example exactly
        // when it has an IBAN example.
        CountryCode.AT.toString() -> context.getString(R.string.recharge_payouts_swift_example_at)
        CountryCode.BE.toString() -> context.getString(R.string.recharge_payouts_swift_example_be)
        CountryCode.CZ.toString() -> context.getString(R.string.recharge_payouts_swift_example_cz)
        CountryCode.DK.toString() -> context.getString(R.string.recharge_payouts_swift_example_dk)
        CountryCode.FI.toString() -> context.getString(R.string.recharge_payouts_swift_example_fi)
        CountryCode.FR.toString() -> context.getString(R.string.recharge_payouts_swift_example_fr)
        CountryCode.DE.toString() -> context.getString(R.string.recharge_payouts_swift_example_de)
        CountryCode.HU.toString() -> context.getString(R.string.recharge_payouts_swift_example_hu)
        CountryCode.IE.toString() -> context.getString(R.string.recharge_payouts_swift_example_ie)
        CountryCode.IT.toString() -> context.getString(R.string.recharge_payouts_swift_example_it)
        CountryCode.LU.toString() -> context.getString(R.string.recharge_payouts_swift_example_lu)
        CountryCode.NL.toString() -> context.getString(R.string.recharge_payouts_swift_example_nl)
        CountryCode.NO.toString() -> context.getString(R.string.recharge_payouts_swift_example_no)
        CountryCode.PL.toString() -> context.getString(R.string.recharge_payouts_swift_example_pl)
        CountryCode.PT.toString() -> context.getString(R.string.recharge_payouts_swift_example_pt)
        CountryCode.ES.toString() -> context.getString(R.string.recharge_payouts_swift_example_es)
        CountryCode.SE.toString() -> context.getString(R.string.recharge_payouts_swift_example_se)
        CountryCode.CH.toString() -> context.getString(R.string.recharge_payouts_swift_example_ch)
        else -> ""
    }

    // Routing number
    fun getRoutingNumberLabel(countryCode: String) = when (countryCode) {
        // GB gets its own routing number label; every other code, including an empty or unknown
        // one, gets the generic label.
        CountryCode.GB.toString() -> context.getString(R.string.recharge_payouts_routing_number_gb)
        else -> context.getString(R.string.recharge_payouts_routing_number)
    }

    // Region name
    fun getRegionName(countryCode: String) = when (countryCode.toUpperCase(Locale.ROOT)) {
        // The input is upper-cased with Locale.ROOT before matching, so the result does not depend
        // on the device's default locale, and as long as CountryCode.US and CA print in upper case
        // this lookup, unlike the others, ignores letter case. Only those two have a region name;
        // anything else returns an empty string.
        CountryCode.US.toString() -> context.getString(R.string.recharge_payouts_region_us)
        CountryCode.CA.toString() -> context.getString(R.string.recharge_payouts_region_ca)
        else -> ""
    }

    // Error messages
    fun errorMessage(code: ErrorCode, maxLength: Int = 0): String = when (code) {
        // Returns an empty string rather than null for NONE, so callers can treat an empty result
        // as no error to show.
        ErrorCode.NONE -> ""
        ErrorCode.EMPTY -> context.getString(R.string.recharge_payouts_error_empty_field)
        ErrorCode.INCORRECT_FORMAT -> context.getString(R.string.recharge_payouts_incorrect_format)
        ErrorCode.INCORRECT_FORMAT_ZIP_CODE_CA ->
            context.getString(R.string.recharge_payouts_error_postal_ca)
        // Only this branch uses maxLength: the resolved text is passed through formatWith with the
        // limit, so a limit of 34 is formatted into the message; when callers omit it the default
        // of 0 is used instead.
        ErrorCode.INVALID_MAX_LENGTH ->
            context.getString(R.string.recharge_payouts_error_max_length).formatWith(maxLength)

        ErrorCode.INVALID_BANK_ACCOUNT_NUMBER_LENGTH_GB ->
            context.getString(R.string.recharge_payouts_error_bank_account_gb)

        ErrorCode.INVALID_ROUTING_NUMBER_LENGTH_GB ->
            context.getString(R.string.recharge_payouts_error_routing_gb)

        ErrorCode.INVALID_ROUTING_NUMBER_CA -> context.getString(R.string.recharge_payouts_error_routing_ca)

        ErrorCode.INVALID_FORMAT_TIN_US -> context.getString(R.string.recharge_payouts_error_tin_us)
    }

    fun getRoutingNumberError(countryCode: String): String = when (countryCode) {
        // US reuses the generic incorrect-format message while CA and GB get country-specific
        // ones; for any other country this returns the empty NONE message.
        CountryCode.US.toString() -> errorMessage(ErrorCode.INCORRECT_FORMAT)
        CountryCode.CA.toString() -> errorMessage(ErrorCode.INVALID_ROUTING_NUMBER_CA)
        CountryCode.GB.toString() -> errorMessage(ErrorCode.INVALID_ROUTING_NUMBER_LENGTH_GB)
        else -> errorMessage(ErrorCode.NONE)
    }

    /**
     * maxLength matters only for ZA: passing CountryCode.ZA's string with 11 yields the max-length
     * message formatted with 11, while the GB branch returns its fixed length message and ignores
     * the 11. Any other code returns an empty string.
     */
    fun accountNumberError(countryCode: String, maxLength: Int): String = when (countryCode) {
        CountryCode.GB.toString() ->
            errorMessage(ErrorCode.INVALID_BANK_ACCOUNT_NUMBER_LENGTH_GB)

        CountryCode.ZA.toString() ->
            errorMessage(ErrorCode.INVALID_MAX_LENGTH, maxLength)

        else -> errorMessage(ErrorCode.NONE)
    }
}
