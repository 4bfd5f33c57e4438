// Stand-in for the in-app messaging SDK, which is not served here: a query parameter of a web view (survey) message.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

data class SurveyParameter(
    val name: String,
    val value: SurveyParameterValue,
)
