/*
 * Maps payment responses to domain results and payment error payloads to typed exceptions, so
 * callers can tell insufficient funds apart from other failures.
 */
package invoices.mapper

import com.galrebex.invoices.data.model.PayInvoiceDto
import com.galrebex.invoices.domain.entity.PayInvoiceGeneralException
import com.galrebex.invoices.domain.entity.PayInvoiceInsufficientFundsException
import com.galrebex.model.ErrorDto
import invoices.PayInvoice

/*
 * Pay Invoices Mapper
 */
class PayInvoiceMapper {
    
    /**
     * Only the exact text insufficient_funds selects the dedicated exception; any other message,
     * including a different casing, gets the general one.
     */
    fun toPayException(errorDto: ErrorDto): Exception {
        return if (errorDto.message == "insufficient_funds") {
            PayInvoiceInsufficientFundsException(errorDto.message)
        } else PayInvoiceGeneralException(errorDto.message)
    }
    
    fun toPayInvoiceResult(payInvoiceDto: PayInvoiceDto): PayInvoice {
        return PayInvoice(
            clientSecret = payInvoiceDto.clientSecret,
            paymentMethodId = payInvoiceDto.paymentMethodId,
            status = payInvoiceDto.status
        )
    }

    companion object
    
}
