/*
 * Holds one customer account record that is decoded from and encoded to JSON with
 * kotlinx.serialization. The @SerialName on each property fixes its JSON key, and the structured
 * parts are nested DAddressDto, BlockingReasonDto, CpoAccountDto and PaymentInformationDto values.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CustomerInfoDto(
    @SerialName("accountType")
    val accountType: String? = "",
    @SerialName("address")
    val address: DAddressDto? = DAddressDto(),
    @SerialName("billingAddress")
    val billingAddress: DAddressDto? = DAddressDto(),
    @SerialName("blockAddContract")
    val blockAddContract: Boolean? = false,
    @SerialName("blockingReasons")
    val blockingReasons: List<BlockingReasonDto>? = emptyList(),
    @SerialName("businessCertificate")
    val businessCertificate: String? = "",
    @SerialName("countryCode")
    val countryCode: String? = "",
    @SerialName("cpoAccounts")
    val cpoAccounts: List<CpoAccountDto>? = emptyList(),
    @SerialName("currencyCode")
    val currencyCode: String? = "",
    @SerialName("customerId")
    val customerId: String? = "",
    @SerialName("dateOfBirth")
    val dateOfBirth: Long? = null,
    @SerialName("deletionDate")
    val deletionDate: Long? = null,
    @SerialName("deliveryAddresses")
    val deliveryAddresses: List<DAddressDto>? = emptyList(),
    @SerialName("evaluation")
    val evaluation: Boolean? = false,
    @SerialName("externalReferenceId")
    val externalReferenceId: String? = "",
    @SerialName("fleetCoupled")
    val fleetCoupled: Boolean? = false,
    @SerialName("hasHomeContract")
    val hasHomeContract: Boolean? = false,
    @SerialName("locale")
    val locale: String? = "",
    @SerialName("locked")
    val locked: Boolean? = false,
    @SerialName("marketingConsent")
    val marketingConsent: Boolean? = false,
    @SerialName("newsletter")
    val newsletter: Boolean? = false,
    @SerialName("optIn")
    val optIn: Boolean? = false,
    @SerialName("optInTransactions")
    val optInTransactions: Boolean? = false,
    @SerialName("paymentInformation")
    val paymentInformation: PaymentInformationDto? = PaymentInformationDto(),
    @SerialName("productInfoConsent")
    val productInfoConsent: Boolean? = false,
    @SerialName("referralCustomerId")
    val referralCustomerId: String? = "",
    @SerialName("referralId")
    val referralId: String? = "",
    @SerialName("socialIdIdentifier")
    val socialIdIdentifier: String? = "",
    @SerialName("termsAccepted")
    val termsAccepted: Boolean? = false,
    @SerialName("userId")
    val userId: String? = ""
)
