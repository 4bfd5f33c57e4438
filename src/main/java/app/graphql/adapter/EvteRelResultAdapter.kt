/*
 * Parses the polymorphic chargeLocations result of ChargeLocationsQuery. It reads __typename
 * first, then hands the whole object to the adapter of every fragment whose type condition
 * matches. A fragment field stays null when its type does not match. toJson writes __typename,
 * then the fields of each present fragment into the same object.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object EvteRelResultAdapter : Adapter<ChargeLocationsQuery.ChargeLocations> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChargeLocationsQuery.ChargeLocations {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException with this message when no __typename arrived, because
    // every fragment choice below depends on it.
    check(__typename != null) { "__typename was not found" }

    // Each matching fragment re-reads the object from the start.
    return ChargeLocationsQuery.ChargeLocations(
        __typename = __typename,
            onUnconfigured =
                if (possibleTypes("Unconfigured").evaluate(
                        customScalarAdapters.adapterContext.variables(), __typename,
                        customScalarAdapters.adapterContext, null)) {
                  // rewind() needs a reader able to return to the object's start. For example,
                  // with __typename NotApplicable the first branch is skipped, the second rewinds
                  // and reads through ErrorMessageAdapter, and onChargeLocations stays null.
                  reader.rewind()
                  ChargingOptionsAdapter.fromJson(reader, customScalarAdapters)
                } else null,
            onNotApplicable =
                if (possibleTypes("NotApplicable").evaluate(
                        customScalarAdapters.adapterContext.variables(), __typename,
                        customScalarAdapters.adapterContext, null)) {
                  reader.rewind()
                  ErrorMessageAdapter.fromJson(reader, customScalarAdapters)
                } else null,
            onChargeLocations =
                if (possibleTypes("ChargeLocations").evaluate(
                        customScalarAdapters.adapterContext.variables(), __typename,
                        customScalarAdapters.adapterContext, null)) {
                  reader.rewind()
                  ChargeLocationsAdapter.fromJson(reader, customScalarAdapters)
                } else null
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargeLocationsQuery.ChargeLocations,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Fragment adapters write fields without braces, so their output joins the __typename already
    // written into the caller's object.
    value.onUnconfigured?.let { ChargingOptionsAdapter.toJson(writer, customScalarAdapters, it) }
    value.onNotApplicable?.let { ErrorMessageAdapter.toJson(writer, customScalarAdapters, it) }
    value.onChargeLocations?.let { ChargeLocationsAdapter.toJson(writer, customScalarAdapters,
        it) }
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
}
