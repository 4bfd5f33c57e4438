/*
 * Converts the amp-limit mutation result, which holds a privorio object and an errors list,
 * between JSON and SetChargingAmpLimit. Each key is decoded by its own nested adapter, wrapped in
 * obj(), list() and nullable() as needed. toJson writes both keys in list order.
 */
package app.privorio.adapter

import app.privorio.mutation.SetChargingAmpLimitMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both privorio and errors are nullable, so a response with either key missing still parses.
 * Nothing here checks that at least one is set.
 */
public object PrivorioResponseAdapter3 : Adapter<SetChargingAmpLimitMutation.SetChargingAmpLimit> {
    /**
     * Order here matches the when branches: 0 is privorio and 1 is errors.
     */
    public val FIELD_NAMES: List<String> = listOf("privorio", "errors")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetChargingAmpLimitMutation.SetChargingAmpLimit {
        var privorio: SetChargingAmpLimitMutation.Privorio? = null
        var errors: List<SetChargingAmpLimitMutation.Error>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() steps into the nested object for PrivorioDetailsAdapter3. nullable() turns
                // a JSON null into a null privorio.
                0 -> privorio = PrivorioDetailsAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                // The value is read as a nullable JSON array of objects. obj(true) buffers each
                // element before ErrorResponseAdapter reads it, which is what allows that adapter
                // to rewind within the element.
                1 -> errors = ErrorResponseAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither value is unwrapped with !!, so both stay null when their key is absent.
        return SetChargingAmpLimitMutation.SetChargingAmpLimit(
            privorio = privorio,
            errors = errors
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SetChargingAmpLimitMutation.SetChargingAmpLimit
    ) {
        // Both keys are written even when their value is null; nullable() emits JSON null in that
        // case.
        writer.name("privorio")
        PrivorioDetailsAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
        writer.name("errors")
        // The wrappers match those in fromJson, so the output reads back the same way.
        ErrorResponseAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}
