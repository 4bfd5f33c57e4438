/*
 * Converts BusinessHours to and from a JSON object with Long startTime and endTime fields, using
 * Moshi. fromJson matches each name against the options list, reads known values through one Long
 * adapter, skips unknown names and requires both fields, while toJson writes both fields in a
 * fixed order and rejects a null value.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessHoursJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessHours>() {
    /**
     * The index of each name here is the branch number used in fromJson: 0 for startTime, 1 for
     * endTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")

    /**
     * This single adapter reads and writes both fields.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "startTime")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BusinessHours").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessHours {
        var startTime: Long? = null
        var endTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known field throws at once instead of leaving the field unset.
                0 -> startTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                1 -> endTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null here, so {"startTime":5} throws
        // missingProperty for endTime.
        return BusinessHours(
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BusinessHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
