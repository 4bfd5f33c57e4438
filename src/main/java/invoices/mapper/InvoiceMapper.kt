/*
 * Converts invoice transfer objects into domain invoices, turning minor-unit prices into decimals,
 * ISO timestamps into dates and optional link strings into URLs, and wraps unrecognised errors as
 * generic exceptions.
 */
package invoices.mapper

import com.galrebex.invoices.data.model.InvoiceDto
import com.galrebex.invoices.domain.entity.InvoiceType
import com.galrebex.model.ErrorDto
import invoices.Invoice
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlin.math.pow

/*
 * Invoice Mapper
 */
class InvoiceMapper {

    /**
     * Keeps only the date as written in the string; any offset is dropped, not applied, and a
     * string with no time part throws.
     */
    private fun parseIsoDate(date: String): LocalDate {
        return LocalDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME).toLocalDate()
    }
    
    fun toUnknownException(errorDto: ErrorDto): Exception {
        return Exception("Don't know yet : " + errorDto.message)
    }
    
    /**
     * Example: amount 12345 with decimals 2 gives 123.45, and a negative decimal count counts as
     * 0. A malformed date or URL string makes the whole call throw.
     */
    fun toInvoice(invoiceDto: InvoiceDto): Invoice {
        return Invoice(
            id = invoiceDto.id,
            name = invoiceDto.name,
            cardDigits = invoiceDto.cardDigits,
            currency = invoiceDto.currency,
            // amount is stored in minor units; shift by the (non-negative) decimal count
            totalCost = invoiceDto.priceAmount.let { it.amount / 10.0.pow(max(0, it.decimals)) },
            paid = invoiceDto.paid,
            startDate = parseIsoDate(invoiceDto.created),
            endDate = parseIsoDate(invoiceDto.dueDate),
            invoiceUrl = invoiceDto.invoiceUrl?.let { URL(it) },
            type = InvoiceType.fromTypeName(invoiceDto.type)
        )
    }
    
}
