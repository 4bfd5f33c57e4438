/*
 * Translates the subscription's top-level event payload to and from
 * PrivorioStatusChangedSubscription.Data. The nested status object is read and written by
 * ConfigurationSlotAdapter wrapped in obj(), and this adapter handles only the outer field name.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioStatusChangedSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of the status-changed subscription. It holds one privorioStatusChanged object,
 * which ConfigurationSlotAdapter reads.
 */
object StatusChangedAdapter: Adapter<PrivorioStatusChangedSubscription.Data> {
    /**
     * Index 0 of this list is the only name the loop acts on, and any other selectName result
     * stops reading.
     */
    val RESPONSE_FIELDS: List<String> = listOf("privorioStatusChanged")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PrivorioStatusChangedSubscription.Data {

        var status: PrivorioStatusChangedSubscription.PrivorioStatusChanged? = null

        while(true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> status = ConfigurationSlotAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if the event carried no privorioStatusChanged field.
        return PrivorioStatusChangedSubscription.Data(status!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrivorioStatusChangedSubscription.Data
    ) {
        // The outer braces of the data object are left to the caller.
        writer.apply {
            name("privorioStatusChanged")
            ConfigurationSlotAdapter.obj().toJson(writer, customScalarAdapters, value.privorioStatusChanged)

        }
    }

}
