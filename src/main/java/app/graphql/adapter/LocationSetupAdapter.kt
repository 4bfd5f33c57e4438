/*
 * Decodes a polymorphic configuration object by first reading its __typename and then re-reading
 * the same JSON object with a fragment adapter for each type condition that the typename
 * satisfies. A result can therefore carry neither, one or both fragment parts. Writing mirrors
 * this: the typename goes first, then each non-null fragment's fields are added to the same
 * object.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery.Configuration as Configuration2
import app.teltaria.ChargeLocationsQuery.OnValreDorGeofence
import app.teltaria.ChargeLocationsQuery.OnValreDorSetup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter

internal object LocationSetupAdapter : Adapter<Configuration2> {

  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Configuration2 {
    var typename: String? = null
    var onValreDorSetup: OnValreDorSetup? = null
    var onValreDorGeofence: OnValreDorGeofence? = null
    while (true) {
      // Only __typename is looked for here, and the loop ends once selectName reports no further
      // match.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename is needed to evaluate the type conditions below. Without it, check throws
    // IllegalStateException with this message.
    check(typename != null) {
      "__typename was not found"
    }
    // The fragment fields are read again from the start of the same object.
    if (possibleTypes("ValreDorSetup").evaluate(
            customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      // The rewind is required because the typename loop has already advanced through the object.
      // The second rewind, before the geofence read, likewise undoes what the first fragment
      // adapter consumed.
      reader.rewind()
      onValreDorSetup = PromotionAdapter.fromJson(reader, customScalarAdapters)
    }
    // This test does not depend on the first one, so a typename matching both conditions fills
    // both fields.
    if (possibleTypes("ValreDorGeofence").evaluate(
            customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onValreDorGeofence = GeofenceAdapter.fromJson(reader, customScalarAdapters)
    }
    return Configuration2(
      __typename = typename,
      onValreDorSetup = onValreDorSetup,
      onValreDorGeofence = onValreDorGeofence
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Configuration2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each non-null fragment writes its fields into the current object after __typename, and a
    // null fragment adds nothing.
    if (value.onValreDorSetup != null) {
      PromotionAdapter.toJson(writer, customScalarAdapters, value.onValreDorSetup)
    }
    if (value.onValreDorGeofence != null) {
      GeofenceAdapter.toJson(writer, customScalarAdapters, value.onValreDorGeofence)
    }
  }
}
