/*
 * Reads and writes the single required message field of the not-found error case in the amp-limit
 * mutation. fromJson loops over names until selectName stops matching, and toJson writes message
 * alone.
 */
package app.privorio.adapter

import app.privorio.mutation.SetChargingAmpLimitMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only the inner field is handled here; the enclosing object's braces are left to the caller.
 */
public object ErrorMessageAdapter3 : Adapter<SetChargingAmpLimitMutation.OnPrivorioNotFoundError> {
    public val FIELD_NAMES: List<String> = listOf("message")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetChargingAmpLimitMutation.OnPrivorioNotFoundError {
        var message: String? = null

        // With one name in the list, only index 0 is handled. Any other result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A payload with no message makes !! throw NullPointerException.
        return SetChargingAmpLimitMutation.OnPrivorioNotFoundError(
            message = message!!
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SetChargingAmpLimitMutation.OnPrivorioNotFoundError
    ) {
        // Just this one name is written, so any other names in the same object come from the
        // caller.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
