/*
 * Describes one GraphQL mutation for the Apollo runtime: its operation text, id and name, how its
 * single input variable is written, and the classes its reply is read into. A client writes the
 * variables through serializeVariables, sends the document, and parses the reply with adapter()
 * into Data. Each nested class below Data follows one object level of the selection set. Every
 * class compares and hashes by all of its fields, so replies with equal content give equal
 * objects. The field list in OPERATION_DOCUMENT, the response adapter and these classes describe
 * the same shape, so a change to one needs the others changed too.
 */
package app.teltaria

import app.graphql.adapter.InputVariableAdapter
import app.graphql.adapter.UpdateMinimumSocAdapter
import app.vehicle.input.UpdateMinimumSoCInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class UpdateMinimumSoCMutation(
  val input: UpdateMinimumSoCInput
) : Mutation<UpdateMinimumSoCMutation.Data> {
  /**
   * Hands the whole mutation to the shared variable adapter, which reads input from it; the custom
   * scalar adapters are passed on for any custom scalar inside the input.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InputVariableAdapter.instance.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated reply adapter so that it reads Data from inside one JSON object and
   * builds the nested classes below.
   */
  override fun adapter(): Adapter<Data> = UpdateMinimumSocAdapter.obj()

  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * Returns the same constant for every instance, whatever the input holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Two mutations are equal exactly when their inputs are, so this rests on the input type's own
   * equals; id, document and name are constants and add nothing.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateMinimumSoCMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UpdateMinimumSoCMutation(input=$input)"

  class Data(
    val updateMinimumSoC: UpdateMinimumSoC
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updateMinimumSoC != other.updateMinimumSoC) return false
      return true
    }

    override fun hashCode(): Int = updateMinimumSoC.hashCode()

    override fun toString(): String = "Data(updateMinimumSoC=$updateMinimumSoC)"
  }

  /**
   * One wrapper level that holds the returned evteRel.
   */
  class UpdateMinimumSoC(
    val evteRel: EvteRel
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateMinimumSoC) return false
      if (evteRel != other.evteRel) return false
      return true
    }

    override fun hashCode(): Int = evteRel.hashCode()

    override fun toString(): String = "UpdateMinimumSoC(evteRel=$evteRel)"
  }

  /**
   * Carries every field selected under evteRel; site is its only nullable field, so it alone may
   * be missing from a reply.
   */
  class EvteRel(
    val id: String,
    val alias: String,
    val coordinates: Coordinates,
    val minimumSoC: Int,
    val isTormeVikEnabled: Boolean,
    val departureTimes: List<DepartureTime>,
    val currentlyAt: Boolean,
    val site: Site?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EvteRel) return false
      if (id != other.id) return false
      if (alias != other.alias) return false
      if (coordinates != other.coordinates) return false
      if (minimumSoC != other.minimumSoC) return false
      if (isTormeVikEnabled != other.isTormeVikEnabled) return false
      if (departureTimes != other.departureTimes) return false
      if (currentlyAt != other.currentlyAt) return false
      if (site != other.site) return false
      return true
    }

    /**
     * Folds the field hashes in declaration order with the factor 31, and a null site adds 0; for
     * example, once the other seven fields give r, the last step yields 31 * r.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + alias.hashCode()
      result = 31 * result + coordinates.hashCode()
      result = 31 * result + minimumSoC.hashCode()
      result = 31 * result + isTormeVikEnabled.hashCode()
      result = 31 * result + departureTimes.hashCode()
      result = 31 * result + currentlyAt.hashCode()
      result = 31 * result + (site?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "EvteRel(id=$id, alias=$alias, coordinates=$coordinates, minimumSoC=$minimumSoC, isTormeVikEnabled=$isTormeVikEnabled, departureTimes=$departureTimes, currentlyAt=$currentlyAt, site=$site)"
  }

  class Site(
    val id: String,
    val siteOptimizer: SiteOptimizer?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Site) return false
      if (id != other.id) return false
      if (siteOptimizer != other.siteOptimizer) return false
      return true
    }

    /**
     * With an id hash of 5 and no optimizer, the result is 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (siteOptimizer?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Site(id=$id, siteOptimizer=$siteOptimizer)"
  }

  /**
   * __typename names the concrete type the server sent; the fragment field is filled only when
   * that type is the one in the document's inline fragment, and it is null for any other type.
   */
  class SiteOptimizer(
    val __typename: String,
    val onKaluzaOptimizer: OnKaluzaOptimizer?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SiteOptimizer) return false
      if (__typename != other.__typename) return false
      if (onKaluzaOptimizer != other.onKaluzaOptimizer) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onKaluzaOptimizer?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "SiteOptimizer(__typename=$__typename, onKaluzaOptimizer=$onKaluzaOptimizer)"
  }

  class OnKaluzaOptimizer(
    val accountIsLinked: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnKaluzaOptimizer) return false
      if (accountIsLinked != other.accountIsLinked) return false
      return true
    }

    override fun hashCode(): Int = accountIsLinked.hashCode()

    override fun toString(): String = "OnKaluzaOptimizer(accountIsLinked=$accountIsLinked)"
  }

  class Coordinates(
    val longitude: Double,
    val latitude: Double
  ) {
    /**
     * Uses compareTo rather than == on the doubles, so NaN matches NaN and 0.0 does not match
     * -0.0; this keeps equals in line with Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Coordinates) return false
      if (longitude.compareTo(other.longitude) != 0) return false
      if (latitude.compareTo(other.latitude) != 0) return false
      return true
    }

    override fun hashCode(): Int {
      var result = longitude.hashCode()
      result = 31 * result + latitude.hashCode()
      return result
    }

    override fun toString(): String = "Coordinates(longitude=$longitude, latitude=$latitude)"
  }

  /**
   * departureTime is typed Any, so equality and hashing depend on whatever object the response
   * adapter stores there; daysOfWeek lists compare equal only with the same days in the same
   * order.
   */
  class DepartureTime(
    val id: String,
    val departureTime: Any,
    val daysOfWeek: List<DayOfWeek>,
    val activated: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DepartureTime) return false
      if (id != other.id) return false
      if (departureTime != other.departureTime) return false
      if (daysOfWeek != other.daysOfWeek) return false
      if (activated != other.activated) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + departureTime.hashCode()
      result = 31 * result + daysOfWeek.hashCode()
      result = 31 * result + activated.hashCode()
      return result
    }

    override fun toString(): String = "DepartureTime(id=$id, departureTime=$departureTime, daysOfWeek=$daysOfWeek, activated=$activated)"
  }

  /**
   * A named companion, so the constants are reached from the class without an instance.
   */
  companion object OperationDocument {
    const val OPERATION_ID: String =
        "056189a571eba2d363e67a7a56a1da32f8dedf0e7ba748f416520fb054312f92"

    /**
     * A getter, so the string is rebuilt on each read; ${'$'} puts a literal dollar sign before
     * input, since a bare $input would be a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMinimumSoC(${'$'}input: UpdateMinimumSoCInput!) { updateMinimumSoC(input: ${'$'}input) { evteRel { id alias coordinates { longitude latitude } minimumSoC isTormeVikEnabled departureTimes { id departureTime daysOfWeek activated } currentlyAt site { id siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } } } } } }"

    const val OPERATION_NAME: String = "UpdateMinimumSoC"
  }
}
