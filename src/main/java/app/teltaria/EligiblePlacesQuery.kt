/*
 * Defines a GraphQL query operation that requests the places eligible for an EligiblePlacesInput.
 * Each place is either a SiteV2, with coordinates, an optimizer and charge locations, or an
 * EvteRelV2. The class holds the input and supplies the query text and a fixed operation id. It
 * writes variables through SiteInputAdapter and parses responses through EligiblePlacesAdapter
 * into the nested data classes.
 */
package app.teltaria

import app.graphql.adapter.EligiblePlacesAdapter
import app.graphql.adapter.SiteInputAdapter
import app.vehicle.input.EligiblePlacesInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.galrebex.car.charge.calmelio.data.type.TariffType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class EligiblePlacesQuery(
    val input: EligiblePlacesInput
) : Query<EligiblePlacesQuery.Data> {
    companion object {
        /**
         * The dollar signs are escaped so Kotlin keeps $input literally instead of treating it as
         * a string template.
         */
        val QueryDocument: String = "query EligiblePlaces(\$input: EligiblePlacesInput!) { eligiblePlaces(input: \$input) { eligiblePlaces { __typename ... on SiteV2 { id alias coordinates { longitude latitude } siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } ... on ESLOptimizer { tariffType } } chargeLocations { id vin } } ... on EvteRelV2 { id vin } } } }"
    }

    override fun adapter(): Adapter<Data> = EligiblePlacesAdapter.obj()

    override fun name(): String = "EligiblePlaces"

    override fun document(): String = QueryDocument

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is passed to the adapter, not just input.
        SiteInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * This fixed operation id is a separate literal, so editing QueryDocument does not update it.
     */
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "ef132032deaa0829e46312b2e5b80a1fa5b419990e1d797918594d5197dc840c"
    /**
     * Only input is compared, so two query instances built from equal inputs count as the same
     * operation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EligiblePlacesQuery) return false

        if (input != other.input) return false

        return true
    }

    /**
     * Hashing input alone keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String = "EligiblePlacesQuery(input=$input)"

    data class Data(
        val eligiblePlaces: EligiblePlaces,
    ) : Query.Data

    /**
     * Element type of OnSiteV2.chargeLocations, filled from the id and vin selected under
     * chargeLocations in the query.
     */
    data class EvteRel(
        val id: String,
        val vin: String,
    )

    /**
     * Per GraphQL fragment rules, onSiteV2 or onEvteRelV2 is filled only when __typename
     * names that type; for any other type both are null.
     */
    data class EligiblePlace(
        /**
         * A type conforming to an object or union
         */
        val __typename: String,
        val onSiteV2: OnSiteV2?,
        val onEvteRelV2: OnEvteRelV2?,
    )

    data class Coordinates(
        val longitude: Double,
        val latitude: Double,
    )

    /**
     * The same fragment rule applies here: onKaluzaOptimizer or onESLOptimizer is set only when
     * __typename names that optimizer type.
     */
    data class SiteOptimizer(
        /**
         * A type conforming to an object or union
         */
        val __typename: String,
        val onKaluzaOptimizer: OnKaluzaOptimizer?,
        val onESLOptimizer: OnESLOptimizer?,
    )

    data class OnESLOptimizer(
        val tariffType: TariffType,
    )

    data class OnEvteRelV2(
        val id: String,
        val vin: String,
    )

    /**
     * Mirrors the nested eligiblePlaces { eligiblePlaces } selection, so callers read
     * data.eligiblePlaces.eligiblePlaces to reach the list.
     */
    data class EligiblePlaces(
        val eligiblePlaces: List<EligiblePlace>,
    )

    data class OnKaluzaOptimizer(
        val accountIsLinked: Boolean,
    )

    /**
     * siteOptimizer is nullable, so callers must check it before reading either optimizer
     * fragment.
     */
    data class OnSiteV2(
        val id: String,
        val alias: String,
        val coordinates: Coordinates,
        val siteOptimizer: SiteOptimizer?,
        val chargeLocations: List<EvteRel>,
    )
}
