/*
 * Converts EligiblePlacesQuery.OnESLOptimizer, whose only field is decoded into a TariffType by
 * TariffTypeAdapter. fromJson reads until selectName returns no listed index, then requires that
 * the field was present. toJson writes it inside an object its caller opens.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import app.calmelio.graphql.TariffTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.TariffType

object TariffTypeDataAdapter : Adapter<EligiblePlacesQuery.OnESLOptimizer> {
    val RESPONSE_FIELDS = listOf("tariffType")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligiblePlacesQuery.OnESLOptimizer {
        var tariffType: TariffType? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> tariffType = TariffTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If tariffType was absent, the !! throws NullPointerException instead of returning an
        // object without a tariff.
        return EligiblePlacesQuery.OnESLOptimizer(
            tariffType!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EligiblePlacesQuery.OnESLOptimizer) {
        writer.name("tariffType")
        TariffTypeAdapter.toJson(writer, customScalarAdapters, value.tariffType)
    }
}
