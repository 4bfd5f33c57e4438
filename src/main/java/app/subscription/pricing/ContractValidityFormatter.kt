/*
 * Turns a start date and a service length in months into range text; the empty companion hosts its
 * factory.
 */
package app.subscription.pricing

import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.torravan.utils.TextData
import java.time.LocalDate

interface ContractValidityFormatter {
    fun formatContractValidity(
        startDate: LocalDate,
        serviceLength: Int,
        dateFormatType: DateFormatType,
    ): TextData

    companion object
}
