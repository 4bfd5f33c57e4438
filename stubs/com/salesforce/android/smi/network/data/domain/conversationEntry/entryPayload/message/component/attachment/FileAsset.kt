// Stand-in for the in-app messaging SDK, which is not served here: a file attached to an entry, with the
// members the callers in src/main/java use (AttachmentMapper maps it to and from its Room row; the chat feed
// and the attachment viewer show the local copy in `file`).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import java.io.File
import java.net.URLConnection
import java.util.UUID

sealed class FileAsset(
    open val id: String,
    open val parentEntryId: String?,
    open val url: String?,
    open val name: String,
    open val mimeType: String,
) {
    /** The copy on this device: the file the user picked, or the download of [url]; null until there is one. */
    var file: File? = null

    open class ImageAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String = "",
        mimeType: String = "",
    ) : FileAsset(id, parentEntryId, url, name, mimeType) {
        /** An image picked on this device. */
        constructor(file: File) : this(name = file.name, mimeType = mimeTypeOf(file)) {
            this.file = file
        }

        enum class ImageMimeType(val value: String) {
            PNG("image/png"),
            GIF("image/gif"),
            BMP("image/bmp"),
            JPG("image/jpg"),
            TIFF("image/tiff"),
            JPEG("image/jpeg"),
        }

        /** The image of a rich link. */
        class RichLinkImage(
            id: String,
            url: String?,
            name: String,
            mimeType: String,
            val description: String?,
            parentEntryId: String?,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)

        /** The image of a carousel card. */
        class CarouselImage(
            id: String,
            parentEntryId: String?,
            url: String?,
            name: String,
            mimeType: String,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)
    }

    class PdfAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String = "",
        mimeType: String = PdfMimeType.PDF.value,
    ) : FileAsset(id, parentEntryId, url, name, mimeType) {
        enum class PdfMimeType(val value: String) {
            PDF("application/pdf"),
        }
    }

    class UnknownAsset(
        id: String,
        parentEntryId: String?,
        url: String?,
        name: String,
        mimeType: String,
    ) : FileAsset(id, parentEntryId, url, name, mimeType)

    private companion object {
        fun mimeTypeOf(file: File): String = URLConnection.guessContentTypeFromName(file.name).orEmpty()
    }
}
