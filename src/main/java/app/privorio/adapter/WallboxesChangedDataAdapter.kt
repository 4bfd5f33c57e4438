/*
 * Converts the subscription payload held under "wallboxesChanged", a JSON array whose elements are
 * kept as untyped values read by AnyAdapter. Nested objects therefore stay generic maps and lists
 * instead of typed models.
 */
package app.privorio.adapter

import app.privorio.mutation.WallboxesChangedSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object WallboxesChangedDataAdapter : Adapter<WallboxesChangedSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WallboxesChangedSubscription.Data {
        var wallboxesChanged: List<Any>? = null

        while (true) {
            when (reader.selectName(WallboxesChangedDataAdapter.RESPONSE_NAMES)) {
                // list() reads the whole array in one call. An empty array yields an empty list,
                // which passes the !! check below, while a missing name does not.
                0 -> wallboxesChanged = AnyAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WallboxesChangedSubscription.Data(wallboxesChanged!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WallboxesChangedSubscription.Data) {
        writer.name("wallboxesChanged")
        AnyAdapter.list().toJson(writer, customScalarAdapters, value.wallboxesChanged)
    }

    val RESPONSE_NAMES: List<String> = listOf("wallboxesChanged")
}
