/*
 * Turns insurance domain errors into ErrorType values and builds a text title when no policy is
 * found.
 */
package app.insurance.errors

import app.resources2.StringResourceIds
import com.galrebex.insurance.domain.model.InsuranceError
import com.galrebex.torravan.utils.TextData

internal class InsuranceErrorMapper : ErrorMapper {
    override fun mapError(throwable: Throwable): ErrorType {
        // InvalidPhoneNumber and Timeout are matched by equality as single objects. PolicyNotFound
        // is matched by type because it carries a vrn. Anything else becomes Unknown.
        return when (throwable) {
            InsuranceError.InvalidPhoneNumber -> ErrorType.InvalidPhoneNumber
            InsuranceError.Timeout -> ErrorType.Timeout
            is InsuranceError.PolicyNotFound -> {
                // When vrn is present it is inserted into failure_no_insurance_title. When vrn is
                // null, the generic failure_no_insurance_error_vrn_title is used instead.
                val title = throwable.vrn?.let { vrn ->
                    TextData.resourceWithStrings(
                        StringResourceIds.failure_no_insurance_title,
                        vrn
                    )
                } ?: TextData.resource(
                    StringResourceIds.failure_no_insurance_error_vrn_title
                )
                ErrorType.PolicyNotFound(title)
            }

            else -> ErrorType.Unknown
        }
    }
}
