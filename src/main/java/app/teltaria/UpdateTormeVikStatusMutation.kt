/*
 * Wraps the UpdateTormeVikStatus GraphQL operation for the Apollo runtime: its fixed text, id and
 * name, the writer for its one input variable, and the typed reply. Variables go out through
 * serializeVariables, and the reply comes back through adapter() as Data. Each nested class
 * mirrors one object level of the selection set. All classes define equals and hashCode over every
 * field, so replies with identical content compare equal. Changing the selection means changing
 * the reply adapter and these classes along with it.
 */
package app.teltaria

import app.graphql.adapter.OptimizerInputAdapter2
import app.graphql.adapter.UpdateTormeVikStatusAdapter
import app.vehicle.input.UpdateTormeVikStatusInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Sends the UpdateTormeVikStatus mutation with one input variable. The reply has the same
 * charge location shape as the minimum SoC mutation, but these classes are separate types and do
 * not compare equal to those.
 */
class UpdateTormeVikStatusMutation(
  val input: UpdateTormeVikStatusInput
) : Mutation<UpdateTormeVikStatusMutation.Data> {
  /**
   * Unlike the minimum SoC mutation, this variable adapter is used as an object itself, with no
   * instance accessor; it receives this mutation and takes input from it.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OptimizerInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Returns the reply adapter, wrapped by obj() so that it reads one JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = UpdateTormeVikStatusAdapter.obj()

  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * Fixed per operation, so two instances with different inputs still return the same id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole operation text; any field it selects must also be read by the reply adapter
   * and held by a class below.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality ignores everything but input, so it is only as precise as the input type's equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateTormeVikStatusMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Matches equals by hashing input alone.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UpdateTormeVikStatusMutation(input=$input)"

  class Data(
    val updateTormeVikStatus: UpdateTormeVikStatus
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updateTormeVikStatus != other.updateTormeVikStatus) return false
      return true
    }

    override fun hashCode(): Int = updateTormeVikStatus.hashCode()

    override fun toString(): String = "Data(updateTormeVikStatus=$updateTormeVikStatus)"
  }

  class UpdateTormeVikStatus(
    val evteRel: EvteRel
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateTormeVikStatus) return false
      if (evteRel != other.evteRel) return false
      return true
    }

    override fun hashCode(): Int = evteRel.hashCode()

    override fun toString(): String = "UpdateTormeVikStatus(evteRel=$evteRel)"
  }

  /**
   * Mirrors the evteRel selection field for field; departureTimes is a non-null list that may
   * still be empty, and site may be null.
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
     * Standard 31-based fold over all eight fields in declaration order; reordering the steps
     * changes the hash but not equals.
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
     * A Site whose id hashes to 2 and which has no optimizer hashes to 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (siteOptimizer?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Site(id=$id, siteOptimizer=$siteOptimizer)"
  }

  /**
   * __typename is non-null even when the inline fragment does not apply; in that case the fragment
   * field is null, so code that reads accountIsLinked must handle that null.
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

  /**
   * Present only when the optimizer's runtime type matches the document's inline fragment.
   */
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
     * compareTo gives a total order on doubles: NaN equals NaN and -0.0 differs from 0.0, the same
     * split Double.hashCode makes, so equal coordinates hash alike.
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
   * departureTime arrives as Any, so comparing two DepartureTime values uses that object's own
   * equals and hashCode.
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
      // List equality is order-sensitive, so the same days in another order make the entries
      // unequal.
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
   * Constants live in a named companion and are reachable from the class without an instance.
   */
  companion object OperationDocument {
    const val OPERATION_ID: String =
        "eb044e712d8de5545d94b446934358eeaa6b83635f086d93a0097b72e1e616ae"

    /**
     * Rebuilt on each read; ${'$'} emits a literal dollar sign, so $input reaches the server as a
     * GraphQL variable instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateTormeVikStatus(${'$'}input: UpdateTormeVikStatusInput!) { updateTormeVikStatus(input: ${'$'}input) { evteRel { id alias coordinates { longitude latitude } minimumSoC isTormeVikEnabled departureTimes { id departureTime daysOfWeek activated } currentlyAt site { id siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } } } } } }"

    const val OPERATION_NAME: String = "UpdateTormeVikStatus"
  }
}
