/*
 * Maps the DelayedAction enum to and from a JSON string, parsing through fromRawValue and writing
 * rawValue.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.DelayedAction

internal object DelayedActionAdapter : Adapter<DelayedAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelayedAction {
        // A null from nextString makes the !! throw NullPointerException before fromRawValue is
        // reached.
        return DelayedAction.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DelayedAction) {
        writer.value(value.rawValue)
    }
}
