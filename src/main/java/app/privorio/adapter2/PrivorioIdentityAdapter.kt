/*
 * Serializes a PrivorioIdentity as the fields of a request object; this input type is only ever
 * written, never read.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.PrivorioIdentity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.AnyAdapter

internal object PrivorioIdentityAdapter : Adapter<PrivorioIdentity> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PrivorioIdentity {
        // Any attempt to parse this type from a response ends here with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrivorioIdentity
    ) {
        // Writes only the single privorioId field. The caller must already have opened the
        // enclosing object.
        writer.name("privorioId")
        // AnyAdapter writes privorioId by its runtime type, for example a string as a JSON string
        // or a map as a nested object.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
