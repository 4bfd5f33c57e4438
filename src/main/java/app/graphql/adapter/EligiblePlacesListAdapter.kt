/*
 * Reads the inner eligiblePlaces object, whose only field is a list of polymorphic place entries,
 * and writes it back. Each element is resolved by PlaceUnionAdapter.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object EligiblePlacesListAdapter :
    Adapter<EligiblePlacesQuery.EligiblePlaces> {
  val RESPONSE_NAMES = listOf("eligiblePlaces")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EligiblePlacesQuery.EligiblePlaces {
    var eligiblePlaces: List<EligiblePlacesQuery.EligiblePlace>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element so that PlaceUnionAdapter can call rewind() after reading
        // __typename; an unbuffered reader could not replay the element. list() then maps the JSON
        // array element by element, so an empty array gives an empty list.
        0 ->
            eligiblePlaces =
                PlaceUnionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EligiblePlacesQuery.EligiblePlaces(
        eligiblePlaces = eligiblePlaces!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EligiblePlacesQuery.EligiblePlaces,
  ) {
    writer.name("eligiblePlaces")
    PlaceUnionAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.eligiblePlaces)
  }
}
