/*
 * Turns a push message's JSON data into a RemoteMessageData. read walks the top-level object once.
 * Known keys go to RemoteMessageData.Builder setters, and "aps" is passed to a private Gson
 * instance that parses it with DisplayDataJsonAdapter. Notification type keys update a local
 * value, and every other key is collected as a string into a domain-data map. The type and the map
 * are set on the builder only after the whole object is read, then build is called.
 */
package com.galrebex.pushhandling.model.jsonadapter

import app.json.readNullableString
import app.logging.warn
import app.notification2.DisplayData
import app.notification2.RemoteMessageData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.galrebex.pushhandling.domain.chat.ChatNotificationType
import com.galrebex.pushhandling.domain.servicebooking.ServiceBookingNotificationType

internal class RemoteMessageDataJsonAdapter : TypeAdapter<RemoteMessageData>() {

    /**
     * The only adapter registered here is for DisplayData, so gson.fromJson on the "aps" value
     * runs DisplayDataJsonAdapter.
     */
    private var gson: Gson = GsonBuilder()
        .registerTypeAdapter(DisplayData::class.java,
            DisplayDataJsonAdapter())
        .create()

    /**
     * Stores the current value under fieldName. If the value cannot be read as a string, for
     * example an object or array, nextString throws IllegalStateException. A warning is then
     * logged and the value is skipped, so the reader moves on to the next key.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun HashMap<String, String>.readDomainField(
        fieldName: String,
        reader: JsonReader,
    ) {
        try {
            put(fieldName, reader.nextString())
        } catch (e: IllegalStateException) {
            warn(TAG, message = "Unable to parse domain data " + "with field name $fieldName ${e.message}")
            reader.skipValue()
        }
    }

    override fun read(reader: JsonReader): RemoteMessageData {

        var jsonKey: String? = null
        // Set by any of "type", "event_name" or "notificationType". Whichever appears last in the
        // object wins, and it stays null if none appears.
        var notificationType: String? = null
        // Receives every key the branches below do not name, keyed by its JSON name.
        val domainData: HashMap<String, String> = hashMapOf()

        val builder = RemoteMessageData.Builder()

        reader.beginObject()
        while (reader.hasNext()) {
            val token = reader.peek()
            if (token == JsonToken.NAME) {
                jsonKey = reader.nextName()
            }

            when (jsonKey) {
                "deepLinkUri" -> reader.readNullableString()?.let { builder.setDeepLinkUri(it) }
                "analyticsId" -> reader.readNullableString()?.let { builder.setAnalyticsId(it) }
                "trackingId" -> reader.readNullableString()?.let { builder.setAnalyticsId(it) }
                "correlationId" -> reader.readNullableString()?.let { builder.setCorrelationId(it) }
                "aps" -> builder.setDisplayData(gson.fromJson(reader, DisplayData::class.java))
                "type" -> {
                    notificationType = reader.readNullableString()
                    if (ServiceBookingNotificationType.findByRawType(notificationType) != null) {
                        notificationType
                    } else {
                        ChatNotificationType.findByRawType(notificationType)
                    }
                }

                "event_name" -> notificationType = reader.nextString()
                "notificationType" -> notificationType = reader.nextString()
                else -> domainData.readDomainField(jsonKey.toString(), reader)
            }
        }
        reader.endObject()

        // These are applied after the loop so that they reflect every key seen.
        builder.setNotificationType(notificationType)
        builder.setDomainData(domainData)
        return builder.build()
    }

    override fun write(writer: JsonWriter?, remoteMessageData: RemoteMessageData?) {
        throw UnsupportedOperationException()
    }
}

private const val TAG = "RemoteMessageDataJsonAdapter"
