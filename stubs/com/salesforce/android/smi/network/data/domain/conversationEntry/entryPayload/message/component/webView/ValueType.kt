// Stand-in for the in-app messaging SDK, which is not served here: the kind of a survey parameter's value.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

enum class ValueType {
    TextValue,
}
