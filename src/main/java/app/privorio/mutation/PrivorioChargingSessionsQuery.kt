/*
 * Describes one Apollo GraphQL query that fetches a page of charging sessions and period totals
 * for a single privorio. The five constructor values are the operation variables:
 * serializeVariables hands the query object to PrivorioPeriodInputAdapter to write them, and
 * adapter() returns PrivorioResultAdapter3 to build the response. That response is a tree of
 * nested value classes: Data2 holds Privorio, which holds ChargingSessions and
 * ChargingSessionAggregates, and ChargingSessions holds PageInfo and a list of Node2. The query
 * and each nested class override equals, hashCode and toString field by field, so instances built
 * from equal values compare equal.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.PrivorioPeriodInputAdapter
import app.privorio.adapter.PrivorioResultAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The document declares privorioId, start and end as the custom scalars PrivorioId! and DateTime!,
 * and these properties are typed Any. first and after are Optional, so either can be left out of
 * the variables.
 */
class PrivorioChargingSessionsQuery(
    val privorioId: Any,
    val start: Any,
    val end: Any,
    val first: Optional<Int>,
    val after: Optional<String>,
) : Query<PrivorioChargingSessionsQuery.Data2> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this query itself to the adapter, so the variables written are whatever that
        // adapter reads from these properties.
        PrivorioPeriodInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj(false) wraps the result adapter for an object-valued root without buffering the JSON
     * first.
     */
    override fun adapter(): Adapter<Data2> = PrivorioResultAdapter3.obj(false)

    // Hash identifying this operation
    override fun id(): String = "8ab7d0af126e0cf90341bfdbaeb1060bff6920c918e4ff4d945225871f26107e"

    /**
     * Forwards to the companion so the same text is reachable without building a query.
     */
    override fun document(): String = Companion.document()

    /**
     * privorioId, start and end are typed Any, so their equality is whatever the scalar values'
     * own equals gives; an absent Optional never equals one that holds a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivorioChargingSessionsQuery) return false

        if (privorioId != other.privorioId) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (first != other.first) return false
        if (after != other.after) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields in the same order as equals, so equal queries hash equally;
        // reordering these lines changes every hash.
        var result = privorioId.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    override fun name(): String = "PrivorioChargingSessions"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun toString(): String = "PrivorioChargingSessionsQuery(privorioId=$privorioId, start=$start, end=$end, " +
            "first=$first, after=$after)"


    /**
     * privorio is nullable, so a response whose privorio field is null still parses and callers
     * must check it.
     */
    class Data2(
        val privorio: Privorio?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false

            if (privorio != other.privorio) return false

            return true
        }

        /**
         * Kotlin's hashCode() on a nullable receiver returns 0 for null, so a missing privorio
         * hashes to 0 and still agrees with equals.
         */
        override fun hashCode(): Int = privorio.hashCode()

        override fun toString(): String = "Data(privorio=$privorio)"
    }


    /**
     * chargingSessions may be null but chargingSessionAggregates may not, so totals can be read
     * directly whenever privorio is present.
     */
    class Privorio(
        val chargingSessions: ChargingSessions?,
        val chargingSessionAggregates: ChargingSessionAggregates
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Privorio) return false

            if (chargingSessions != other.chargingSessions) return false
            if (chargingSessionAggregates != other.chargingSessionAggregates) return false

            return true
        }

        override fun hashCode(): Int {
            // hashCode() on the nullable chargingSessions yields 0 for null, the same result the
            // explicit ?: 0 gives in the other classes.
            var result = chargingSessions.hashCode()
            result = 31 * result + chargingSessionAggregates.hashCode()
            return result
        }

        override fun toString(): String = "Privorio(chargingSessions=$chargingSessions, chargingSessionAggregates=$chargingSessionAggregates)"
    }


    /**
     * The document requests these totals with only start and end, not first and after, so they are
     * not limited to the page in chargingSessions.
     */
    class ChargingSessionAggregates(
        val totalDuration: Any,
        val totalCharged: Any
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChargingSessionAggregates) return false

            if (totalDuration != other.totalDuration) return false
            if (totalCharged != other.totalCharged) return false

            return true
        }

        override fun hashCode(): Int {
            var result = totalDuration.hashCode()
            result = 31 * result + totalCharged.hashCode()
            return result
        }

        override fun toString(): String = "ChargingSessionAggregates(totalDuration=$totalDuration, totalCharged=$totalCharged)"
    }


    /**
     * Under the Relay cursor convention the document follows, pass pageInfo.endCursor as the next
     * query's after while hasNextPage is true. A null nodes is not equal to an empty list.
     */
    class ChargingSessions(
        val pageInfo: PageInfo,
        val nodes: List<Node2>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChargingSessions) return false

            if (pageInfo != other.pageInfo) return false
            if (nodes != other.nodes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pageInfo.hashCode()
            result = 31 * result + (nodes?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ChargingSessions(pageInfo=$pageInfo, nodes=$nodes)"
    }


    class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
        val endCursor: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false

            if (hasNextPage != other.hasNextPage) return false
            if (hasPreviousPage != other.hasPreviousPage) return false
            if (startCursor != other.startCursor) return false
            if (endCursor != other.endCursor) return false

            return true
        }

        override fun hashCode(): Int {
            // Boolean hashCode on the JVM is 1231 for true and 1237 for false. So true, false and
            // two null cursors give 1231, then 31*1231+1237=39398, then 31*39398+0=1221338, then
            // 31*1221338+0=37861478.
            var result = hasNextPage.hashCode()
            result = 31 * result + hasPreviousPage.hashCode()
            result = 31 * result + (startCursor?.hashCode() ?: 0)
            result = 31 * result + (endCursor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, " +
                "startCursor=$startCursor, endCursor=$endCursor)"
    }


    /**
     * start and end here are the session's own Any-typed scalar values, separate from the query's
     * start and end variables.
     */
    class Node2(
        val id: String,
        val start: Any,
        val end: Any,
        val chargedEnergyWh: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node2) return false

            if (id != other.id) return false
            if (start != other.start) return false
            if (end != other.end) return false
            if (chargedEnergyWh != other.chargedEnergyWh) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + start.hashCode()
            result = 31 * result + end.hashCode()
            result = 31 * result + chargedEnergyWh.hashCode()
            return result
        }

        override fun toString(): String = "Node(id=$id, start=$start, end=$end, chargedEnergyWh=$chargedEnergyWh)"
    }


    /**
     * The text declares $first and $after without !, matching the Optional properties. It reuses
     * $start and $end for both the session list and the aggregates.
     */
    companion object {
        /**
         * GraphQL document of this operation.
         */
        fun document(): String = "query PrivorioChargingSessions(\$privorioId: PrivorioId!, \$start: DateTime!, \$end: DateTime!, \$first: Int, \$after: String) { privorio(privorioId: \$privorioId) { chargingSessions(start: \$start, end: \$end, first: \$first, after: \$after) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } nodes { id start end chargedEnergyWh } } chargingSessionAggregates(start: \$start, end: \$end) { totalDuration totalCharged } } }"
    }
}
