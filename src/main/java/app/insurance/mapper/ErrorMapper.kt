/*
 * Turns a network ErrorDto into an InsuranceError by looking at its code string, and falls back to
 * General for any code it does not know.
 */
package app.insurance.mapper

import com.galrebex.insurance.data.network.model.ErrorDto
import com.galrebex.insurance.domain.model.InsuranceError

internal class ErrorMapper {
    /**
     * For BAD_REQUEST only the first detail's code counts. Empty details give a null code, which
     * maps to General.
     */
    fun toInsuranceError(errorDto: ErrorDto): Throwable = when (errorDto.code) {
        "BAD_REQUEST" -> errorDto.details.firstOrNull()?.code.let { code ->
            if (code == "INVALID_PHONE_NUMBER") {
                InsuranceError.InvalidPhoneNumber
            } else {
                InsuranceError.General
            }
        }

        "NOT_FOUND" -> InsuranceError.NotFound
        "REQUEST_TIMEOUT" -> InsuranceError.Timeout
        else -> InsuranceError.General
    }
}
