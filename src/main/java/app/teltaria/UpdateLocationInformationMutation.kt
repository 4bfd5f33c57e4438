/*
 * Builds the UpdateLocationInformation GraphQL mutation from an UpdateLocationInformationInput and
 * models the reply. Variables go out through InputAdapter in serializeVariables. The response is
 * read by UpdateLocationDataAdapter, wrapped by obj(), into Data, then UpdateLocationInformation,
 * then EvteRel. The reply selects the same EvteRel fields as the departure-time mutation and
 * differs only in its root field and input type.
 */
package app.teltaria

import app.graphql.adapter.InputAdapter
import app.graphql.adapter.UpdateLocationDataAdapter
import app.vehicle.input.UpdateLocationInformationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateLocationInformationMutation(
  val input: UpdateLocationInformationInput
) : Mutation<UpdateLocationInformationMutation.Data> {
  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // InputAdapter receives this whole mutation and takes input from it. $input is declared
    // non-null in DOCUMENT, so it is always required.
    InputAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  override fun adapter(): Adapter<Data> = UpdateLocationDataAdapter.obj()

  // Operation id.
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * This is a fixed literal, so it stays the same if DOCUMENT is edited.
   */
  override fun id(): String =
      "de10f4034bc03be1f638bb982a657884e21c7cf2cb9a1effd9d76034e39c6f90"

  // Operation document.
  override fun document(): String = DOCUMENT

  /**
   * Must match the operation name written after mutation in DOCUMENT.
   */
  override fun name(): String = "UpdateLocationInformation"

  data class Data(
    val updateLocationInformation: UpdateLocationInformation
  ) : Mutation.Data

  data class UpdateLocationInformation(
    val evteRel: EvteRel
  )

  /**
   * Same fields as UpdateDepartureTimeMutation.EvteRel but a separate type, so an edit to
   * one does not carry over to the other.
   */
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

  data class DepartureTime(
    val id: String,
    val departureTime: Any,
    val daysOfWeek: List<DayOfWeek>,
    val activated: Boolean
  )

  /**
   * site is nullable, so an EvteRel may come back without a site, and siteOptimizer inside it may
   * be null as well.
   */
  data class Site(
    val id: String,
    val siteOptimizer: SiteOptimizer?
  )

  data class SiteOptimizer(
    val __typename: String,
    val onKaluzaOptimizer: OnKaluzaOptimizer?
  )

  /**
   * Holds the inline fragment's field. It is reached through a nullable property of SiteOptimizer
   * that stays null when __typename names another type.
   */
  data class OnKaluzaOptimizer(
    val accountIsLinked: Boolean
  )

  companion object {
    /**
     * The getter returns the string on each access rather than storing it in a field. \$ escapes
     * the template so the sent text contains $input.
     */
    val DOCUMENT: String
      get() =
          "mutation UpdateLocationInformation(\$input: UpdateLocationInformationInput!) { updateLocationInformation(input: \$input) { evteRel { id alias coordinates { longitude latitude } minimumSoC isTormeVikEnabled departureTimes { id departureTime daysOfWeek activated } currentlyAt site { id siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } } } } } }"
  }
}
