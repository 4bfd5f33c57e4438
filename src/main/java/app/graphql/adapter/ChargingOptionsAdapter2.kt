/*
 * Maps the available charging options result between JSON and AvailableTormeVikOptions, which
 * holds a sorted list of options plus an optional preferred one. fromJson loops over field names,
 * reads the list through ChargingOptionAdapter3 and the preferred entry through
 * ChargingOptionAdapter2, and then builds the result. toJson writes both fields back in the same
 * order. Both nested adapters use obj(true), the buffered form of the object wrapper, while the
 * caller opens and closes the enclosing object.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery.AvailableTormeVikOptions
import app.teltaria.AvailableTormeVikOptionsQuery.SortedAvailableChargingOption
import app.teltaria.AvailableTormeVikOptionsQuery.PreferredAvailableChargingOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object ChargingOptionsAdapter2: Adapter<AvailableTormeVikOptions>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : AvailableTormeVikOptions {
        var sortedAvailableChargingOptions: List<SortedAvailableChargingOption>? = null
        var preferredAvailableChargingOption: PreferredAvailableChargingOption? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ChargingOptionAdapter3 parses each list element as a whole object. An empty JSON
                // array gives an empty list, not null.
                0 -> sortedAvailableChargingOptions = ChargingOptionAdapter3.obj(true).list().fromJson(reader, customScalarAdapters)
                // The preferred option may be null or absent. It is a PreferredAvailableChargingOption, a different
                // type from the list elements.
                1 -> preferredAvailableChargingOption = ChargingOptionAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing sortedAvailableChargingOptions field makes !! throw NullPointerException,
        // while a missing preferred option is passed on as null.
        return AvailableTormeVikOptions(sortedAvailableChargingOptions!!, preferredAvailableChargingOption)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableTormeVikOptions
    ) {
        writer.name(("sortedAvailableChargingOptions"))
        ChargingOptionAdapter3.obj(true).list().toJson(writer, customScalarAdapters, value.sortedAvailableChargingOptions)
        writer.name(("preferredAvailableChargingOption"))
        ChargingOptionAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.preferredAvailableChargingOption)
    }

    val RESPONSE_NAMES = listOf("sortedAvailableChargingOptions", "preferredAvailableChargingOption")
}
