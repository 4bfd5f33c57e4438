/*
 * Converts CoreConfiguration to and from a JSON object with the keys "Url", "OrganizationId" and
 * "DeveloperName", handing each value to a URL or String adapter taken from the Moshi instance.
 * fromJson reads the three fields in any order by matching key names against a fixed option list,
 * and builds the object only once all three are present. toJson writes the same three keys in a
 * fixed order.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.net.URL
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CoreConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoreConfiguration>() {
  /**
   * The index order here is what the when branches in fromJson match: 0 is Url, 1 is
   * OrganizationId and 2 is DeveloperName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Url",
      "OrganizationId", "DeveloperName")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "serviceAPI")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "organizationId")

  @Volatile
  private var constructorRef: Constructor<CoreConfiguration>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CoreConfiguration").append(')')
    }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): CoreConfiguration {
    var serviceAPI: URL? = null
    var organizationId: String? = null
    var developerName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so an extra key such as "Region" is
      // skipped along with its value.
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once instead of leaving the field unset.
        0 -> serviceAPI = uRLAdapter.fromJson(reader) ?: throw unexpectedNull("serviceAPI", "Url",
            reader)
        1 -> organizationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("organizationId",
            "OrganizationId", reader)
        2 -> developerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("developerName",
            "DeveloperName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty here; a
    // repeated key keeps the last value read.
    return CoreConfiguration(
        serviceAPI = serviceAPI ?: throw missingProperty("serviceAPI", "Url", reader),
        organizationId = organizationId ?: throw missingProperty("organizationId", "OrganizationId",
            reader),
        developerName = developerName ?: throw missingProperty("developerName", "DeveloperName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoreConfiguration?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("Url")
      uRLAdapter.toJson(writer, value_.serviceAPI)
      writer.name("OrganizationId")
      stringAdapter.toJson(writer, value_.organizationId)
      writer.name("DeveloperName")
      stringAdapter.toJson(writer, value_.developerName)
      writer.endObject()
    }
}
