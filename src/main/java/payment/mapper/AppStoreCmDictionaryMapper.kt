/*
 * Wraps the error messages of an AppStoreCMDictionaryDto unchanged in a PaymentErrorMessages.
 */
package payment.mapper

import app.payment.PaymentErrorMessages
import com.galrebex.paymentcomponent.data.dto.AppStoreCMDictionaryDto

class AppStoreCmDictionaryMapper {

    fun toDomain(body: AppStoreCMDictionaryDto): PaymentErrorMessages =
        PaymentErrorMessages(body.errorMessages)
}
