/*
 * Moshi adapter converting between a JSON object with image, linkItem and text keys and
 * StaticContentFormat.RichLinkFormat. fromJson collects the three values in any order and ignores
 * unknown keys. It then calls the constructor directly, since no parameter is defaulted: image and
 * linkItem are required, and text may be absent or null. toJson writes the keys back in a fixed
 * order through the same child adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class StaticContentFormat_RichLinkFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<StaticContentFormat.RichLinkFormat>() {
    /**
     * Indices returned by selectName follow this order: 0 image, 1 linkItem, 2 text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

    private val richLinkImageAdapter: JsonAdapter<FileAsset.ImageAsset.RichLinkImage> = moshi.adapter(
        FileAsset.ImageAsset.RichLinkImage::class.java,
       emptySet(), "image")

    private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter(LinkItem::class.java, emptySet(),
        "linkItem")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "text")

    /**
     * 56 = 21 for the prefix + 34 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("StaticContentFormat.RichLinkFormat").append(')')
        }

    override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
        reader.beginObject()
        var image: FileAsset.ImageAsset.RichLinkImage? = null
        var linkItem: LinkItem? = null
        var text: String? = null
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their values; a key given twice
            // keeps the later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for image or linkItem fails at once; leaving the key out fails
                // only after the loop.
                0 -> image = richLinkImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image", reader
                )
                1 -> linkItem = linkItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "linkItem", "linkItem", reader
                )
                2 -> text = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
       // Missing-property checks run in argument order, so an object lacking both image and
       // linkItem reports image.
       return StaticContentFormat.RichLinkFormat(
                image ?: throw Util.missingProperty("image", "image", reader),
                linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
                text)
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.RichLinkFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        richLinkImageAdapter.toJson(writer, value_.image)
        writer.name("linkItem")
        linkItemAdapter.toJson(writer, value_.linkItem)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
