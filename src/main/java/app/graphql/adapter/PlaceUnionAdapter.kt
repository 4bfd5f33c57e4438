/*
 * Resolves one place entry in two steps. A first pass over the object collects only __typename;
 * then, for each type it matches, the reader is rewound and that branch adapter reads the whole
 * object again. toJson flattens the branches back into one object after __typename.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery.EligiblePlace
import app.teltaria.EligiblePlacesQuery.OnEvteRelV2
import app.teltaria.EligiblePlacesQuery.OnSiteV2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Adapter for one eligiblePlaces element; it fills the SiteV2 or EvteRelV2 branch according
 * to __typename.
 */
internal object PlaceUnionAdapter : Adapter<EligiblePlace> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligiblePlace {
    var typename: String? = null
    var onSiteV2: OnSiteV2? = null
    var onEvteRelV2: OnEvteRelV2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No branch can be chosen without __typename, so a missing key fails here with
    // IllegalStateException.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // evaluate tests the typename against the listed type. The two tests are independent: a
    // typename matching neither leaves both branches null. The second branch is tested against
    // ChargeLocationV2.
    if (possibleTypes("SiteV2").evaluate(
        customScalarAdapters.adapterContext.variables(),
        typename,
        customScalarAdapters.adapterContext,
        null
       )
    ) {
      // rewind() returns to the start of this buffered object so that the branch adapter sees the
      // fields the first pass passed over.
      reader.rewind()
      onSiteV2 = ChargeSiteAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("ChargeLocationV2").evaluate(
        customScalarAdapters.adapterContext.variables(),
        typename,
        customScalarAdapters.adapterContext,
        null
       )
    ) {
      reader.rewind()
      onEvteRelV2 = VehicleInfoAdapter.fromJson(reader, customScalarAdapters)
    }
    return EligiblePlace(
        __typename = typename,
        onSiteV2 = onSiteV2,
        onEvteRelV2 = onEvteRelV2,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EligiblePlace,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Branch fields are written straight into the current object with no name of their own, so the
    // output stays one flat object beside __typename.
    if (value.onSiteV2 != null) {
      ChargeSiteAdapter.toJson(writer, customScalarAdapters, value.onSiteV2)
    }
    if (value.onEvteRelV2 != null) {
      VehicleInfoAdapter.toJson(writer, customScalarAdapters, value.onEvteRelV2)
    }
  }
}
