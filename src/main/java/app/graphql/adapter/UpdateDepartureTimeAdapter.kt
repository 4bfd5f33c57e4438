/*
 * Reads and writes the data root of UpdateDepartureTimeMutation, which holds one required field,
 * updateDepartureTime. fromJson scans names with selectName until none in RESPONSE_FIELDS matches,
 * passing the value to EvteRelDataAdapter2, then builds Data.
 */
package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of the departure-time mutation. obj() opens and closes the nested object, so
 * EvteRelDataAdapter2 sees only its inner fields.
 */
object UpdateDepartureTimeAdapter : Adapter<UpdateDepartureTimeMutation.Data> {
    val RESPONSE_FIELDS = listOf("updateDepartureTime")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDepartureTimeMutation.Data {
        var updateDepartureTime: UpdateDepartureTimeMutation.UpdateDepartureTime? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // If the name appears more than once, the last value read is the one kept.
                0 -> updateDepartureTime = EvteRelDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without updateDepartureTime throws NullPointerException here, so a Data is
        // never built without its result.
        return UpdateDepartureTimeMutation.Data(
            updateDepartureTime!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDepartureTimeMutation.Data) {
        writer.name("updateDepartureTime")
        // The same obj() wrapping on write emits the braces around the fields that
        // EvteRelDataAdapter2 writes.
        EvteRelDataAdapter2.obj().toJson(writer, customScalarAdapters, value.updateDepartureTime)
    }
}
