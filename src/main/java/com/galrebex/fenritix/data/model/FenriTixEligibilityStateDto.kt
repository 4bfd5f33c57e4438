/*
 * Turns the eligibility payload received as JSON into domain entities. toUserInfo is the entry
 * point and walks the tree top-down. Contracts go to blocking reasons, missing consents and
 * services, and each service goes to CPO identifiers, subscription fee and vehicle. Customer info
 * goes to addresses, blocking reasons, CPO accounts, and payment information with its credit card.
 * Each nested mapper runs only through a safe call, so an absent object or list stays null rather
 * than becoming empty. The mappers share no state and only build new objects, so they can be
 * called in any order.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.galrebex.fenritix.domain.entity.BlockingReason
import com.galrebex.fenritix.domain.entity.Contract
import com.galrebex.fenritix.domain.entity.CpoAccount
import com.galrebex.fenritix.domain.entity.CpoIdentifier
import com.galrebex.fenritix.domain.entity.CreditCard
import com.galrebex.fenritix.domain.entity.CustomerInfo
import com.galrebex.fenritix.domain.entity.DAddress
import com.galrebex.fenritix.domain.entity.DService
import com.galrebex.fenritix.domain.entity.DVehicle
import com.galrebex.fenritix.domain.entity.MissingConsent
import com.galrebex.fenritix.domain.entity.PaymentInformation
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.SubscriptionFee

@Keep
@Serializable
data class FenriTixEligibilityStateDto(
    val contracts: List<ContractDto>? = null,
    val customerInfo: CustomerInfoDto? = null,
    val email: String?,
    val userStatus: String = "",
    val hasRfid: Boolean?,
    val hasPaymentOption: Boolean?,
    val hasDebt: Boolean?,
    val hasActiveDiscounts: Boolean?,
    val hasInvoice: Boolean?
)

/**
 * Collapses each nullable flag to a plain Boolean with == true, so a null flag and false both give
 * false; for example, hasDebt = null maps to hasDebt = false. The DTO field hasPaymentOption is
 * renamed to hasPaymentMethod in the domain object. A null contracts list or null customerInfo
 * passes through as null.
 */
fun FenriTixEligibilityStateDto.toUserInfo(): FenriTixEligibilityState {
    val hasHomeContract = this.userStatus == "REGISTERED"
    // A missing status (empty by default, or null when Gson reads a payload without it) is the
    // domain default INELIGIBLE. valueOf throws IllegalArgumentException for any other status that
    // is not an enum constant name, so an unknown status fails the whole mapping.
    return FenriTixEligibilityState(
        contracts = this.contracts?.map { it.toContracts() },
        customerInfo = this.customerInfo?.toCustomerInfo(),
        email = this.email,
        userStatus = if (this.userStatus.isNullOrEmpty()) FenriTixEligibilityState.UserStatus.INELIGIBLE else FenriTixEligibilityState.UserStatus.valueOf(this.userStatus),
        hasRfid = this.hasRfid == true,
        hasPaymentMethod = this.hasPaymentOption == true,
        hasDebt = this.hasDebt == true,
        hasActiveDiscounts = this.hasActiveDiscounts == true,
        hasInvoice = this.hasInvoice == true,
    )
}

/**
 * Kotlin accepts the six trailing nulls without names only because every named argument before
 * them sits at its own declared position. The nulls fill the six Contract parameters that follow
 * services, in order. Reordering the named arguments or Contract's parameters would reject the
 * call or shift the nulls into other fields.
 */
fun ContractDto.toContracts(): Contract {
    return Contract(
        activationDate = this.activationDate,
        allowedActions = this.allowedActions,
        blockingReasons = this.blockingReasons?.map { it.toBlockingReason() },
        emaid = this.emaid,
        id = this.id,
        missingConsents = this.missingConsents?.map { it.toMissingConsent() },
        name = this.name,
        promoCodes = this.promoCodes,
        reason = this.reason,
        services = this.services?.map { it.toDService() },
        null,
        null,
        null,
        null,
        null,
        null
    )
}

/**
 * Scalar fields are copied unchanged, including the DTO's own hasHomeContract. The address,
 * billing address and each delivery address share the toDAddress mapper. The blocking reason, CPO
 * account and payment mappers run only when their source is non-null.
 */
fun CustomerInfoDto.toCustomerInfo(): CustomerInfo {
    return CustomerInfo(
        accountType = this.accountType,
        address = this.address?.toDAddress(),
        billingAddress = this.billingAddress?.toDAddress(),
        blockAddContract = this.blockAddContract,
        blockingReasons = this.blockingReasons?.map { it.toBlockingReason() },
        businessCertificate = this.businessCertificate,
        countryCode = this.countryCode,
        cpoAccounts = this.cpoAccounts?.map { it.toCpoAccount() },
        currencyCode = this.currencyCode,
        customerId = this.customerId,
        dateOfBirth = this.dateOfBirth,
        deletionDate = this.deletionDate,
        deliveryAddresses = this.deliveryAddresses?.map { it.toDAddress() },
        evaluation = this.evaluation,
        externalReferenceId = this.externalReferenceId,
        fleetCoupled = this.fleetCoupled,
        hasHomeContract = this.hasHomeContract,
        locale = this.locale,
        locked = this.locked,
        marketingConsent = this.marketingConsent,
        newsletter = this.newsletter,
        optIn = this.optIn,
        optInTransactions = this.optInTransactions,
        paymentInformation = this.paymentInformation?.toPaymentInformation(),
        productInfoConsent = this.productInfoConsent,
        referralCustomerId = this.referralCustomerId,
        referralId = this.referralId,
        socialIdIdentifier = this.socialIdIdentifier,
        termsAccepted = this.termsAccepted,
        userId = this.userId
    )
}

/**
 * Also used for contract-level blocking reasons, so both levels produce the same domain type.
 */
fun BlockingReasonDto.toBlockingReason(): BlockingReason {
    return BlockingReason(
        reason = this.reason,
        reasonCode = this.reasonCode
    )
}

/**
 * Every field is copied one to one; no field is validated, trimmed or combined.
 */
fun DAddressDto.toDAddress(): DAddress {
    return DAddress(
            addressId = this.addressId,
            addressLine1 = this.addressLine1,
            addressLine2 = this.addressLine2,
            city = this.city,
            companyName = this.companyName,
            country = this.country,
            countryCode = this.countryCode,
            countryFromLocale = this.countryFromLocale,
            firstName = this.firstName,
            firstName2 = this.firstName2,
            hash = this.hash,
            lastName = this.lastName,
            lastName2 = this.lastName2,
            mail = this.mail,
            mobilePhone = this.mobilePhone,
            phone = this.phone,
            region = this.region,
            salutation = this.salutation,
            tax = this.tax,
            title = this.title,
            vat = this.vat,
            zip = this.zip,
    )
}

/**
 * Applied to each element of the customer's CPO account list; the list order is kept.
 */
fun CpoAccountDto.toCpoAccount(): CpoAccount {
    return CpoAccount(
        cpoId = this.cpoId,
        termsAccepted = this.termsAccepted,
        userId = this.userId
    )
}

/**
 * Consent dates and versions are copied as received; no comparison between the from and to values
 * is made here.
 */
fun MissingConsentDto.toMissingConsent(): MissingConsent {
    return MissingConsent(
        accountType = this.accountType,
        consentRequiredFrom = this.consentRequiredFrom,
        consentRequiredTo = this.consentRequiredTo,
        locale = this.locale,
        subVersion = this.subVersion,
        type = this.type,
        validFrom = this.validFrom,
        validTo = this.validTo,
        version = this.version
    )
}

/**
 * Three nested objects are converted here, each only when present: each CPO identifier, the
 * subscription fee and the vehicle. The card number and VIN are passed through untouched.
 */
fun DServiceDto.toDService(): DService {
    return DService(
        allowedActions = this.allowedActions,
        cancellationPeriodRecurrence = this.cancellationPeriodRecurrence,
        cardNumber = this.cardNumber,
        cardState = this.cardState,
        code = this.code,
        cpoIdentifiers = this.cpoIdentifiers?.map { it.toCpoIdentifier() },
        cpoNewCustomer = this.cpoNewCustomer,
        externalReferenceId = this.externalReferenceId,
        freeUntil = this.freeUntil,
        groupCode = this.groupCode,
        id = this.id,
        manageExternally = this.manageExternally,
        minimumEndDate = this.minimumEndDate,
        minimumPeriodRecurrence = this.minimumPeriodRecurrence,
        nextPossibleCancellationDate = this.nextPossibleCancellationDate,
        state = this.state,
        subscriptionFee = this.subscriptionFee?.toSubscriptionFee(),
        type = this.type,
        vehicle = this.vehicle?.toDVehicle(),
        version = this.version,
        vin = this.vin
    )
}

/**
 * The credit card is nested one level further and stays null when the payment has none.
 */
fun PaymentInformationDto.toPaymentInformation(): PaymentInformation {
    return PaymentInformation(
        creditCard = this.creditCard?.toCreditCard(),
        paymentId = this.paymentId,
        paymentType = this.paymentType
    )
}

/**
 * The masked number and the expiry month and year are copied as received, without formatting or
 * range checks.
 */
fun CreditCardDto.toCreditCard(): CreditCard {
    return CreditCard(
        creditCardType = this.creditCardType,
        maskedCreditCardNumber = this.maskedCreditCardNumber,
        validToMonth = this.validToMonth,
        validToYear = this.validToYear
    )
}

/**
 * Each key-value pair becomes one identifier, keeping the list order of the service.
 */
fun CpoIdentifierDto.toCpoIdentifier(): CpoIdentifier {
    return CpoIdentifier(
        key = this.key,
        value = this.value
    )
}

/**
 * The gross, net and VAT amounts and the VAT rate are copied separately; nothing here recomputes
 * one from the others.
 */
fun SubscriptionFeeDto.toSubscriptionFee(): SubscriptionFee {
    return SubscriptionFee(
        currencyCode = this.currencyCode,
        freeUntilDate = this.freeUntilDate,
        grossAmount = this.grossAmount,
        netAmount = this.netAmount,
        periodCode = this.periodCode,
        vatAmount = this.vatAmount,
        vatRate = this.vatRate
    )
}

/**
 * Reached only through toDService when a service carries a vehicle.
 */
fun DVehicleDto.toDVehicle(): DVehicle {
    return DVehicle(
        brand = this.brand,
        id = this.id,
        model = this.model,
        typeCode = this.typeCode
    )
}
