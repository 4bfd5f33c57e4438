/*
 * Serializes ChargeSessionInput as a vin string plus two nested objects, period and pagination.
 * Reading throws, because the adapter only writes.
 */
package app.calmelio.graphql

import app.vehicle.input.ChargeSessionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VinPeriodPaginationInputAdapter : Adapter<ChargeSessionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeSessionInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeSessionInput) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("period")
        // Both nested adapters go through obj(), which opens and closes braces around them. The
        // result has the shape "period":{…},"pagination":{…} inside the outer object.
        DateRangeInputAdapter.obj().toJson(writer, customScalarAdapters, value.period)
        writer.name("pagination")
        PaginationInputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
    }
}
