// Stand-in for the in-app messaging SDK, which is not served here: the value of a survey parameter.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

data class SurveyParameterValue(
    val valueType: ValueType,
    val textValue: String,
)
