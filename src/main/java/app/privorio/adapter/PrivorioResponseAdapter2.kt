/*
 * Converts the pause-charging mutation's payload between JSON and
 * PauseChargingMutation.PauseCharging. The payload carries a nullable privorio object, parsed by
 * ChargerAdapter2, and a nullable list of error objects, parsed by PrivorioMutationErrorAdapter.
 * Both directions use the same adapter chains, so a change to one field's wrapping must be made in
 * both fromJson and toJson.
 */
package app.privorio.adapter

import app.privorio.mutation.PauseChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioResponseAdapter2 : Adapter<PauseChargingMutation.PauseCharging> {
    val RESPONSE_NAMES = listOf("privorio", "errors")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PauseChargingMutation.PauseCharging {
        var privorio: PauseChargingMutation.Privorio? = null
        var errors: List<PauseChargingMutation.Error>? = null
        // Both fields are optional. A missing or null key leaves its variable null and the result
        // is still built, so callers must handle a response with neither a privorio nor errors.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> privorio = ChargerAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // The nullable wrapper sits outside list, so the whole errors value may be null.
                // Each element of a present array must be an object.
                1 -> errors =
                    (PrivorioMutationErrorAdapter.obj(true).list()).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PauseChargingMutation.PauseCharging(
            privorio = privorio,
            errors = errors
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PauseChargingMutation.PauseCharging,
    ) {
        writer.name("privorio")
        ChargerAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
        // A null privorio or errors value is written as an explicit null, which keeps both keys in
        // the output.
        writer.name("errors")
        (PrivorioMutationErrorAdapter.obj(true).list()).nullable()
            .toJson(writer, customScalarAdapters, value.errors)
    }
}
