/*
 * Serializes a SetChargingAmpLimitInput into the fields of an open JSON object for an Apollo
 * request. It only writes: reading the type back fails at once.
 */
package app.privorio.adapter2

import app.privorio.input.SetChargingAmpLimitInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmpLimitInputAdapter : Adapter<SetChargingAmpLimitInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetChargingAmpLimitInput {
        // error() throws IllegalStateException, so any attempt to parse this input type from a
        // response stops here.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetChargingAmpLimitInput) {
        // Always writes privorioId then ampLimit; ampLimit is passed through with no range check
        // here.
        writer.name("privorioId")
        // AnyAdapter picks the JSON form from the runtime type of privorioId, so a String id is
        // written as a JSON string and a number as a number.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
        writer.name("ampLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.ampLimit)
    }
}
