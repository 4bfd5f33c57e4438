package invoices

import com.galrebex.invoices.domain.entity.InvoiceType
import java.net.URL
import java.time.LocalDate

/**
 * Not a data class, so instances compare by identity rather than by field values.
 */
class Invoice2(
  val id: String,
  private val name: String,
  val cardDigits: String,
  val currency: String,
  val totalCost: Double,
  val paid: Boolean,
  val startDate: LocalDate,
  val endDate: LocalDate,
  val invoiceUrl: URL?,
  val type: InvoiceType,
)

/** The name the invoice history and its data layer give it. */
typealias Invoice = Invoice2
