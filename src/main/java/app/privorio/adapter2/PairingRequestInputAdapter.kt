/*
 * Writes a PairPrivorioUsingSerialNumberAndPukInput as two string fields, serialNumber then puk,
 * into a JSON object its caller has opened. Parsing it back always throws.
 */
package app.privorio.adapter2

import app.privorio.input.PairPrivorioUsingSerialNumberAndPukInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PairingRequestInputAdapter : Adapter<PairPrivorioUsingSerialNumberAndPukInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingSerialNumberAndPukInput {
        // Any read throws IllegalStateException through error(), so this adapter serves only the
        // write path.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingSerialNumberAndPukInput) {
        // Each name() must be followed by exactly one value before the next name, so each name
        // call and its value call stay paired in this order.
        writer.name("serialNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
        writer.name("puk")
        StringAdapter.toJson(writer, customScalarAdapters, value.puk)
    }
}
