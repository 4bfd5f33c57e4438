/*
 * Moshi adapter that maps a JSON object with text, attachments and attachmentType keys to and from
 * StaticContentFormat.AttachmentsFormat. fromJson reads the keys in any order into locals and
 * records in a bit mask whether attachmentType appeared. If it appeared, the public constructor is
 * called directly; if not, a reflected synthetic constructor lets the class supply its own
 * default. That constructor is cached in a shared field after its first lookup, and toJson writes
 * the keys back through the same child adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
    /**
     * Key order here fixes the indices selectName returns: 0 text, 1 attachments, 2
     * attachmentType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments", "attachmentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "text")

    private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, FileAsset::class.java), emptySet(), "attachments")

    private val attachmentTypeAdapter: JsonAdapter<AttachmentType> = moshi.adapter(AttachmentType::class.java,
        emptySet(), "attachmentType")

    @Volatile
    private var constructorRef: Constructor<StaticContentFormat.AttachmentsFormat>? = null

    /**
     * Capacity 59 is the exact length: 21 for the prefix, 37 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("StaticContentFormat.AttachmentsFormat").append(')')
        }

    override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
        reader.beginObject()
        var text: String? = null
        var attachments: List<FileAsset>? = null
        var attachmentType: AttachmentType? = null
        // All bits start set, meaning every defaulted parameter would take its default; bit value
        // 4 stands for attachmentType, the third constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null is rejected here, while a missing key is only caught after
                // the loop.
                1 -> attachments = listOfFileAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attachments", "attachments", reader
                )
                2 -> {
                    attachmentType = attachmentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attachmentType", "attachmentType", reader
                    )
                    // attachmentType was given, so its default-value bit is cleared
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Equality with 0xfffffffb (-5) means attachmentType was read and is non-null, so the cast
        // below cannot fail; a mask still at -1 means the key never appeared.
        if (mask0 == 0xfffffffb.toInt()) {
            return StaticContentFormat.AttachmentsFormat(
                text,
                attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                attachmentType = attachmentType as AttachmentType
            )
        } else {
            // Defaulted parameters are filled in by the synthetic constructor
            val localConstructor: Constructor<StaticContentFormat.AttachmentsFormat> = this.constructorRef
                ?: StaticContentFormat.AttachmentsFormat::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    AttachmentType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor to fill attachmentType with its default, and the
            // trailing null fills the marker parameter; text may still be null here.
            return localConstructor.newInstance(
                text,
                attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                attachmentType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever order they were read in; a null text goes
        // through the nullable adapter, so the writer's null setting decides whether it appears.
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.name("attachmentType")
        attachmentTypeAdapter.toJson(writer, value_.attachmentType)
        writer.endObject()
    }
}
