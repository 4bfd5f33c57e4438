// Stand-in for the in-app messaging SDK, which is not served here: the kind of an attachment, as
// AttachmentMapper reads it from the mime type.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

enum class AttachmentType {
    Image,
    Pdf,
    Unknown,
}
