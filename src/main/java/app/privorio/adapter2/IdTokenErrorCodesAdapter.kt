package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.IdTokenErrorCodes

internal object IdTokenErrorCodesAdapter : Adapter<IdTokenErrorCodes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdTokenErrorCodes {
        // A JSON null here throws NullPointerException from the !!. The error code string is
        // handed on to fromRawValue.
        return IdTokenErrorCodes.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdTokenErrorCodes) {
        writer.value(value.rawValue)
    }
}
