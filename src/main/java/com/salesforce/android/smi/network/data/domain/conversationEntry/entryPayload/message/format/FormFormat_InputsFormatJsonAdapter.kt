/*
 * Converts FormFormat.InputsFormat to and from a JSON object with the keys formTitle, message,
 * sections and images, handing each value to a child adapter taken from the Moshi instance at
 * construction. fromJson gathers the fields into locals and rejects a null or absent value for any
 * of the three required keys. It also records in a bitmask whether images appeared, and that mask
 * picks between the plain constructor and the reflective defaults constructor, whose lookup is
 * kept in constructorRef. toJson writes all four keys back in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FormFormat_InputsFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormFormat.InputsFormat>() {
  @Volatile
  private var constructorRef: Constructor<FormFormat.InputsFormat>? = null

  /**
   * The capacity 45 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 23 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FormFormat.InputsFormat").append(')')
  }

  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * order: 0 is formTitle, 1 is message, 2 is sections and 3 is images.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message", "sections",
      "images")

  /**
   * One adapter serves both formTitle and message, since both fields hold a DefaultTitleItem.
   */
  private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
      moshi.adapter(TitleItem.DefaultTitleItem::class.java, emptySet(), "formTitle")

  private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputSection::class.java),
      emptySet(), "sections")

  /**
   * Typed as nullable because images is the only key allowed to be null, so a JSON null is stored
   * as-is and raises no error.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "images")

  public override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
    // Each local starts null, so after the loop null means the key never appeared; a repeated key
    // simply overwrites the earlier value.
    var formTitle: TitleItem.DefaultTitleItem? = null
    var message: TitleItem.DefaultTitleItem? = null
    var sections: List<InputSection>? = null
    var images: List<String>? = null
    // Bit 3 is cleared once "images" has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A key that is present with a JSON null fails at once through unexpectedNull, which differs
      // from the missingProperty error raised after the loop for an absent key.
      0 -> formTitle = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formTitle",
            "formTitle", reader)
      1 -> message = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
      2 -> sections = listOfInputSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
      3 -> {
        // An explicit JSON null still counts as present: images becomes null and bit 3 is cleared,
        // so the class default is not used.
        images = nullableListOfStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffff7.toInt()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipValue must follow skipName so the reader reaches the next name and the loop stays
        // aligned.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // No other branch touches mask0, so it equals 0xfffffff7 only when images was read; for
    // example {"formTitle":…,"message":…,"sections":[]} leaves mask0 at -1 and takes the else
    // path.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FormFormat.InputsFormat(
          formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
          images = images
      )
    } else {
      // Some defaults are missing, use the synthetic defaults constructor
      val localConstructor: Constructor<FormFormat.InputsFormat> = this.constructorRef
          ?: FormFormat.InputsFormat::class.java.getDeclaredConstructor(
              TitleItem.DefaultTitleItem::class.java, TitleItem.DefaultTitleItem::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing int is the mask, and a set bit 3 tells the synthetic constructor to use the
      // class's own default for images instead of the null passed here; the marker argument is
      // always null.
      return localConstructor.newInstance(
          formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          sections ?: throw Util.missingProperty("sections", "sections", reader),
          images,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FormFormat.InputsFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four keys are written every time; whether a null images appears in the output depends on
    // the writer's serializeNulls setting.
    writer.name("formTitle")
    defaultTitleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("message")
    defaultTitleItemAdapter.toJson(writer, value_.message)
    writer.name("sections")
    listOfInputSectionAdapter.toJson(writer, value_.sections)
    writer.name("images")
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
