/*
 * Converts the JSON data of the disableTimer mutation to and from DisableTimerMutation.Data, and
 * hands the nested timer object to PrivorioTimerDataAdapter. fromJson reads names until selectName
 * returns anything other than 0, and the field must have been seen by then.
 */
package app.privorio.adapter

import app.privorio.mutation.DisableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DisableTimerAdapter: Adapter<DisableTimerMutation.Data> {
    val RESPONSE_FIELDS =
        listOf(
            "disableTimer"
        )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DisableTimerMutation.Data {

        var data : DisableTimerMutation.DisableTimer? = null

        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                // obj() handles the braces of the payload object before PrivorioTimerDataAdapter
                // reads its fields.
                0 -> data = PrivorioTimerDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException when disableTimer was absent, since Data needs a non-null
        // timer.
        return DisableTimerMutation.Data(data!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DisableTimerMutation.Data
    ) {
        // Only the field name and its value are written here, so the enclosing braces come from
        // the caller.
        writer.apply {
            name("disableTimer")
            PrivorioTimerDataAdapter.obj().toJson(writer, customScalarAdapters, value.disableTimer)
        }
    }

}
