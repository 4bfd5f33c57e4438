// Stand-in for the in-app messaging SDK, which is not served here: one error the server gave for a submitted form.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

data class FormError(
    val errorType: ErrorType,
    val errorMessage: String,
    val errorCode: String?,
) {
    enum class ErrorType {
        ApiResultErrorCode,
        FormRequestExpired,
        InternalServerError,
        InvalidFormResponse,
    }
}
