/*
 * Defines a GraphQL mutation for the Apollo runtime: it sends a CreateSiteOptimizedEvteRelInput
 * and maps the result into the nested data classes declared inside it. The runtime calls
 * serializeVariables to write the variables, document() or id() to name the operation, and
 * adapter() to parse the response into Data. The response tree runs Data →
 * CreateSiteOptimizedEvteRel → EvteRel, which carries coordinates, departure times and an optional
 * site with an optional optimizer.
 */
package app.teltaria

import app.vehicle.input.CreateSiteOptimizedEvteRelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.CreateSiteOptimizedEvteRelDataAdapter
import app.graphql.adapter.ChargingInputAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class CreateSiteOptimizedEvteRelMutation(
    val input: CreateSiteOptimizedEvteRelInput
) : Mutation<CreateSiteOptimizedEvteRelMutation.Data> {
    override fun adapter(): Adapter<Data> = CreateSiteOptimizedEvteRelDataAdapter.obj()
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Hands the whole operation (this), not only input, to ChargingInputAdapter to write the
        // variables.
        ChargingInputAdapter.toJson(writer, customScalarAdapters, this)
    }
    override fun document(): String = DOCUMENT
    override fun name(): String = "CreateSiteOptimizedEvteRel"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    /**
     * ID is a fixed hash that stands for the DOCUMENT text, so the two must change together.
     */
    override fun id(): String = ID
    data class Data(
        val createSiteOptimizedEvteRel: CreateSiteOptimizedEvteRel
    ) : Mutation.Data
    data class CreateSiteOptimizedEvteRel(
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
    data class Coordinates(
        val longitude: Double,
        val latitude: Double
    )
    data class SiteOptimizer(
        val __typename: String,
        val onKaluzaOptimizer: OnKaluzaOptimizer?
    )
    data class OnKaluzaOptimizer(
        val accountIsLinked: Boolean
    )
    companion object {
        internal const val ID: String = "50b9c36edd93f8db8684f3a55eb617bb9f776d80b48a3fce685a94c1b6e2074f"
        /**
         * The field names and nesting in this text mirror the data classes above, so any edit to
         * one needs the same edit to the other.
         */
        internal val DOCUMENT: String
            get() = "mutation CreateSiteOptimizedEvteRel(\$input: CreateSiteOptimizedEvteRelInput!) { createSiteOptimizedEvteRel(input: \$input) { evteRel { id alias coordinates { longitude latitude } minimumSoC isTormeVikEnabled departureTimes { id departureTime daysOfWeek activated } currentlyAt site { id siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } } } } } }"
    }
}
