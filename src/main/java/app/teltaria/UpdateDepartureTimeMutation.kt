/*
 * Builds the UpdateDepartureTime GraphQL mutation from an UpdateDepartureTimeInput and types its
 * response as nested data classes. The Apollo runtime writes the input through serializeVariables,
 * sends DOCUMENT or the id() value, and then reads the reply through adapter() into Data. The
 * nested classes follow the selection set in DOCUMENT field by field, so the two must be edited
 * together.
 */
package app.teltaria

import app.graphql.adapter.EvteRelInputAdapter
import app.graphql.adapter.UpdateDepartureTimeAdapter
import app.vehicle.input.UpdateDepartureTimeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateDepartureTimeMutation(
  val input: UpdateDepartureTimeInput
) : Mutation<UpdateDepartureTimeMutation.Data> {
  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole mutation is passed, not only input. DOCUMENT declares $input as non-null, so the
    // variable must always be written.
    EvteRelInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  override fun adapter(): Adapter<Data> = UpdateDepartureTimeAdapter.obj()

  // Operation id.
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * This is a literal and is not computed from DOCUMENT, so editing the document does not change
   * it.
   */
  override fun id(): String =
      "c7d7a842b9f4e95f9d0fad1c6fec64ab17dd1087db30a109b3f5e6ab0d75e20c"

  // Operation document.
  override fun document(): String = DOCUMENT

  /**
   * Must match the operation name written after the mutation keyword in DOCUMENT.
   */
  override fun name(): String = "UpdateDepartureTime"

  data class Data(
    val updateDepartureTime: UpdateDepartureTime
  ) : Mutation.Data

  data class UpdateDepartureTime(
    val evteRel: EvteRel
  )

  data class EvteRel(
    val id: String,
    val alias: String,
    val coordinates: Coordinates,
    val minimumSoC: Int,
    val isTormeVikEnabled: Boolean,
    val departureTimes: List<DepartureTime>,
    val currentlyAt: Boolean,
    val site: Site?
  )

  data class Coordinates(
    val longitude: Double,
    val latitude: Double
  )

  /**
   * departureTime is typed Any, so callers get whatever value the response adapter produced and
   * must check its type before use.
   */
  data class DepartureTime(
    val id: String,
    val departureTime: Any,
    val daysOfWeek: List<DayOfWeek>,
    val activated: Boolean
  )

  data class Site(
    val id: String,
    val siteOptimizer: SiteOptimizer?
  )

  /**
   * The nullable fragment field is set only when __typename matches the type condition of the
   * inline fragment in DOCUMENT.
   */
  data class SiteOptimizer(
    val __typename: String,
    val onKaluzaOptimizer: OnKaluzaOptimizer?
  )

  data class OnKaluzaOptimizer(
    val accountIsLinked: Boolean
  )

  companion object {
    /**
     * \$ keeps a literal $input in the text instead of starting a Kotlin string template.
     */
    val DOCUMENT: String
      get() =
          "mutation UpdateDepartureTime(\$input: UpdateDepartureTimeInput!) { updateDepartureTime(input: \$input) { evteRel { id alias coordinates { longitude latitude } minimumSoC isTormeVikEnabled departureTimes { id departureTime daysOfWeek activated } currentlyAt site { id siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } } } } } }"
  }
}
