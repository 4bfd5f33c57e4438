/*
 * Reads and writes the unauthenticated token response as a JSON object of three strings. fromJson
 * accepts the keys in any order, ignores unknown ones, and builds the response once the object
 * closes. It fails if any of the three is null or absent. toJson emits the keys in declaration
 * order through one shared String delegate.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnauthenticatedTokenResponse>() {
  /**
   * Positions 0 to 2 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken", "lastEventId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * 50 is the 21-character prefix plus the 28-character type name plus one parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UnauthenticatedTokenResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UnauthenticatedTokenResponse {
      reader.beginObject()

      var accessToken1: String? = null
      var refreshToken1: String? = null
      var lastEventId1: String? = null
      // A duplicated key keeps its last value.
      while (reader.hasNext()) {
          when (reader.selectName(options)) {

              -1 -> {
                  // unknown name, skip it
                  reader.skipName()
                  // Skipping the value as well as the name is needed so the next hasNext call
                  // lands on a key.
                  reader.skipValue()
              }
              // A JSON null for any of the three tokens raises a data exception here instead of
              // yielding an empty field.
              0 -> {

                  // accessToken
                  accessToken1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
              }
              1 -> {

                  // refreshToken
                  refreshToken1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
              }
              2 -> {

                  // lastEventId
                  lastEventId1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEventId", "lastEventId", reader)
              }
          }
      }
      // Missing keys are reported only after endObject, so an object with just accessToken fails
      // on refreshToken.
      reader.endObject()
      return UnauthenticatedTokenResponse(
          accessToken = accessToken1 ?: throw Util.missingProperty("accessToken", "accessToken", reader),
          refreshToken = refreshToken1 ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
          lastEventId = lastEventId1 ?: throw Util.missingProperty("lastEventId", "lastEventId", reader))
  }

  override fun toJson(writer: JsonWriter, value_: UnauthenticatedTokenResponse?) {
      // Writing a null response throws instead of emitting JSON null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("accessToken")
      stringAdapter.toJson(writer, value_.accessToken)
      writer.name("refreshToken")
      stringAdapter.toJson(writer, value_.refreshToken)
      writer.name("lastEventId")
      stringAdapter.toJson(writer, value_.lastEventId)
      writer.endObject()
  }
}
