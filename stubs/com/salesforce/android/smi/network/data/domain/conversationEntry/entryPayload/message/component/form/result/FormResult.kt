// Stand-in for the in-app messaging SDK, which is not served here: the server's result for a submitted form: the
// records it made, or the errors (the chat feed shows success or failure from it).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

sealed interface FormResult {
    val resultType: FormResultType

    enum class FormResultType {
        FormInputsResponse,
        FormRecordsResult,
        FormErrorResult,
    }

    data class FormRecordsResult(val records: List<RecordResult>) : FormResult {
        override val resultType: FormResultType get() = FormResultType.FormRecordsResult
    }

    data class FormErrorResult(val errors: List<FormError>) : FormResult {
        override val resultType: FormResultType get() = FormResultType.FormErrorResult
    }
}
