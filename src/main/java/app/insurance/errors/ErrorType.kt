package app.insurance.errors

import com.galrebex.torravan.utils.TextData

/**
 * What an insurance screen shows for a failure, as ErrorMapper.mapError gives it.
 */
sealed interface ErrorType {
    data object InvalidPhoneNumber : ErrorType

    data object Timeout : ErrorType

    data class PolicyNotFound(val title: TextData) : ErrorType

    data object Unknown : ErrorType
}
