/*
 * Translates payment API responses into domain results: an error DTO becomes one of three
 * exception types, and a payment DTO becomes a Payment. The checks in toException run in a fixed
 * order, so field-level details win over the message text.
 */
package payment.mapping

import app.payment3.Payment
import app.payment3.PaymentFieldError
import com.galrebex.model.ErrorDto
import com.galrebex.payment.data.model.response.PaymentDto
import com.galrebex.payment.domain.entity.PaymentFieldErrorEnum
import com.galrebex.payment.domain.entity.PaymentFieldException
import com.galrebex.payment.domain.entity.PaymentGeneralException
import com.galrebex.payment.domain.entity.PaymentInsufficientFundsException

internal class PaymentErrorMapper {

    /**
     * When details exist, only the first detail entry's errors are used; each becomes a
     * PaymentFieldError tagged with its field and keyed by the enum matched from its message.
     */
    fun toException(errorDto: ErrorDto): Exception {
        return when {
            errorDto.detail.isNotEmpty() -> {
                PaymentFieldException(
                    errorDto.detail[0].errors.map { errorDtoItem ->
                        PaymentFieldError(
                            tag = errorDtoItem.field,
                            errorKey = PaymentFieldErrorEnum.fromValidationKey(errorDtoItem.message),
                        )
                    },
                )
            }
            // The message must equal "insufficient_funds" exactly, case included; any other
            // message, empty ones too, falls through to the general exception.
            errorDto.message == INSUFFICIENT_FUNDS -> {
                PaymentInsufficientFundsException(errorDto.message)
            }
            else -> {
                PaymentGeneralException(errorDto.message)
            }
        }
    }

    fun toPayment(paymentDto: PaymentDto): Payment {
        return Payment(
            clientSecret = paymentDto.clientSecret,
            status = paymentDto.status,
            invoiceNumber = paymentDto.invoiceNumber,
            invoiceId = paymentDto.invoiceID,
        )
    }

    companion object {
        private const val INSUFFICIENT_FUNDS = "insufficient_funds"
    }
}
