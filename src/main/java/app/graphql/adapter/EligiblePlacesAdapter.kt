/*
 * Top-level data adapter for EligiblePlacesQuery. It reads the single eligiblePlaces field and
 * hands that nested object to EligiblePlacesListAdapter, and writes it back the same way.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object EligiblePlacesAdapter : Adapter<EligiblePlacesQuery.Data> {
  val RESPONSE_NAMES = listOf("eligiblePlaces")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligiblePlacesQuery.Data {
    var eligiblePlaces: EligiblePlacesQuery.EligiblePlaces? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The eligiblePlaces result is an object that itself holds a list field also named
        // eligiblePlaces, so the JSON nests the same key twice.
        0 -> eligiblePlaces = EligiblePlacesListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EligiblePlacesQuery.Data(
		eligiblePlaces = eligiblePlaces!!
	)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EligiblePlacesQuery.Data,
  ) {
    writer.name("eligiblePlaces")
    EligiblePlacesListAdapter.obj().toJson(writer, customScalarAdapters, value.eligiblePlaces)
  }
}
