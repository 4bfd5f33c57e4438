/*
 * Submits a refund claim for the car. It builds customer and payment details from the form
 * request, encrypting the IBAN, BIC/SWIFT and routing number. It then sends the claim through the
 * recharge provider, keyed by the car's VIN and customer id. A success becomes SUCCESS, and a
 * failed call becomes an error entry chosen by HTTP status. The result is null only when the
 * failure is a Throwable that is not an Exception.
 */
package com.galrebex.ui.recharge.payout.claimRefund

import carinfo.RechargePayoutContracts
import com.galrebex.recharge.Address
import com.galrebex.recharge.CustomerInfo
import com.galrebex.recharge.PaymentDetails
import com.galrebex.recharge.RechargeProvider
import com.galrebex.recharge.RechargeRefundClaimRequest
import com.galrebex.recharge.SAPEncryptedDataRequest
import encryption.EncryptionProvider
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException

internal class ClaimRefundUseCaseImpl(
    private val rechargeProvider: RechargeProvider,
    private val rechargeCarInfo: RechargePayoutContracts.RechargeCarInfo,
    private val rechargeEncryptionProvider: EncryptionProvider
) : ClaimRefundUseCase {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun claimRefund(refundData: ClaimRefundRequest): ClaimRefundUseCase.ClaimRefundResult? {
        return coroutineScope {
            val customerInfo = CustomerInfo(
                refundData.fullName,
                refundData.email,
                refundData.phone,
                Address(
                    refundData.street,
                    refundData.city,
                    refundData.postalCode,
                    refundData.region,
                    refundData.country
                )
            )
            // If encryption throws anything, the claim stops with ERROR_ENCRYPTION before any
            // network call is made. Absent bank fields stay null and are not encrypted.
            val payment = try {
                PaymentDetails(
                    refundData.accountHolderName,
                    refundData.accountNumber,
                    refundData.isBusiness,
                    refundData.iban?.encryptData(),
                    refundData.bicSwift?.encryptData(),
                    refundData.routingNumber?.encryptData()
                )
            } catch (e: Throwable) {
                return@coroutineScope ClaimRefundUseCase.ClaimRefundResult.ERROR_ENCRYPTION
            }

            // The VIN goes both as an argument and inside the request body. The returned Result
            // carries a failure as a value instead of throwing it.
            val result = rechargeProvider.claimRefund(
                rechargeCarInfo.vin(),
                rechargeCarInfo.customerId(),
                RechargeRefundClaimRequest(rechargeCarInfo.vin(), customerInfo, payment)
            )
            // A failed call is turned into the matching error result
            result
                .mapCatching { ClaimRefundUseCase.ClaimRefundResult.SUCCESS }
                .recoverCatching { if (it is Exception) it.toResult() else throw it }
                .getOrNull()
        }
    }

    /**
     * Yields null instead of throwing when the provider returns nothing, so that payment field is
     * sent empty.
     */
    private fun String.encryptData(): SAPEncryptedDataRequest? {
        val encrypted = rechargeEncryptionProvider.encrypt(this@encryptData)
        return encrypted?.let { ep ->
            SAPEncryptedDataRequest(
                ep.encryptedData(),
                ep.encryptedKey(),
                ep.iv(),
                ep.signature()
            )
        }
    }

    /**
     * A 409 response gives ERROR_HTTP_409 and a 404 gives ERROR_HTTP_OTHER. Any non-HTTP exception
     * gives ERROR_UNKNOWN.
     */
    private fun Exception.toResult(): ClaimRefundUseCase.ClaimRefundResult {
        val exception = this
        val result = if (exception is HttpException) {
            when (exception.code()) {
                409 -> ClaimRefundUseCase.ClaimRefundResult.ERROR_HTTP_409
                502 -> ClaimRefundUseCase.ClaimRefundResult.ERROR_HTTP_502
                else -> ClaimRefundUseCase.ClaimRefundResult.ERROR_HTTP_OTHER
            }
        } else {
            ClaimRefundUseCase.ClaimRefundResult.ERROR_UNKNOWN
        }
        // Attaches the cause so callers can read it from the returned entry.
        result.error = exception
        return result
    }
}
