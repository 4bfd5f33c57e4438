// Stand-in for the in-app messaging SDK, which is not served here: the values of CitedReferenceType that the
// SDK's own code in src/main/java names (its Room converters read and write them by name).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

enum class CitedReferenceType {
    Link,
}
