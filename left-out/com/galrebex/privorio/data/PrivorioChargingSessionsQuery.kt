/*
 * Defines one GraphQL query operation that fetches a page of charging sessions for a single
 * privorio within a start/end window. It also defines the typed result tree it parses into: Data,
 * then Privorio, then ChargingSessions, which holds one PageInfo and a list of Node2. The client
 * asks the query for its variables, document and request body, then calls responseFieldMapper(),
 * whose DataParser starts Data.fromReader, and each fromReader reads its own FIELDS and builds its
 * children. Each marshaller walks the same tree the other way, writing fields in FIELDS order. The
 * FIELDS arrays, QUERY_DOCUMENT and the variable names must all stay in step.
 */
package com.galrebex.privorio.data

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.galrebex.privorio.data.type.CustomType
import okio.ByteString

/**
 * privorioId, start and end are required and typed Any, because they go out through custom scalar
 * adapters. first and after are Input wrappers, so "not sent" can be told apart from an explicit
 * null.
 */
class PrivorioChargingSessionsQuery(
    val privorioId: Any,
    val start: Any,
    val end: Any,
    val first: Input<Int?>,
    val after: Input<String?>
) : Query<PrivorioChargingSessionsQuery.Data, PrivorioChargingSessionsQuery.Data, Operation.Variables>
{

    /**
     * Fixed operation hash, sent in place of the query text when persisted queries are used, so it
     * has to correspond to QUERY_DOCUMENT.
     */
    override fun operationId(): String = "1572fd3a4a979e3e1f21115cde1d6d8e91b77388964f23c0a4f48f568ec85e00"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * OperationRequestBodyComposer builds the body from this operation's name, variables and id.
     * The two flags decide whether the query text or the persisted-query id goes into it.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString
    {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data serves as both the raw and the wrapped result type, so wrapping hands back the same
     * object, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Parsing entry point: a new DataParser on each call, which goes straight to Data.fromReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataParser()

    /**
     * Returns one shared Variables object built when the query is constructed; it reads the
     * constructor values live through the outer reference.
     */
    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object: Operation.Variables()
    {
        // Writing the variables to the request is handed to Variables2, which reads the same five
        // properties as valueMap below.
        override fun marshaller(): InputFieldMarshaller = Variables2(this@PrivorioChargingSessionsQuery)

        // Map form of the variables, keyed by the names the $-variables in QUERY_DOCUMENT and the
        // argument maps in FIELDS refer to.
        override fun valueMap(): Map<String, Any?>
        {
            val result = mutableMapOf<String, Any?>()
            result.put("privorioId", this@PrivorioChargingSessionsQuery.privorioId)
            result.put("start", this@PrivorioChargingSessionsQuery.start)
            result.put("end", this@PrivorioChargingSessionsQuery.end)
            // Only defined inputs get a key. With first defined as 10 and after absent, the map
            // holds four keys: privorioId, start, end and first=10. A defined null would still add
            // "first" with a null value.
            if (this@PrivorioChargingSessionsQuery.first.defined)
            {
                result.put("first", this@PrivorioChargingSessionsQuery.first.value)
            }
            if (this@PrivorioChargingSessionsQuery.after.defined)
            {
                result.put("after", this@PrivorioChargingSessionsQuery.after.value)
            }
            return result
        }
    }

    /**
     * The object returned for the requested privorio id. Its chargingSessions is nullable,
     * matching the nullable flag in FIELDS[1].
     */
    class Privorio(val __typename: String, val chargingSessions: ChargingSessions?)
    {
        /**
         * Writes fields in the same index order fromReader reads them. A null chargingSessions is
         * written as a null object, not skipped.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(Privorio.FIELDS[0], __typename)
            writer.writeObject(
                Privorio.FIELDS[1],
                if (chargingSessions != null) chargingSessions.marshaller() else null
            )
        }

        companion object
        {
            // Index 0 is __typename and index 1 is chargingSessions. The argument map ties each
            // chargingSessions argument to the operation variable of the same name, so renaming a
            // variable means changing it here, in valueMap and in QUERY_DOCUMENT.
            val FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null, false,
                    null
                ),
                ResponseField.forObject(
                    "chargingSessions", "chargingSessions",
                    mapOf(
                        "start" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "start"
                        ),
                        "end" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "end"
                        ),
                        "first" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "first"
                        ),
                        "after" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "after"
                        )
                    ),
                    true, null
                )
            )

            // __typename is declared non-null, so a missing value makes the !! throw a
            // NullPointerException and aborts the whole parse.
            fun fromReader(reader: ResponseReader): Privorio
            {
                val __typename = reader.readString(FIELDS[0])!!
                // Nullable: a null chargingSessions from the server yields a Privorio with no
                // sessions, not an error.
                val chargingSessions = reader.readObject<ChargingSessions>(
                    FIELDS[1]
                ) { reader -> ChargingSessions.fromReader(reader) }
                return Privorio(
                    __typename,
                    chargingSessions
                )
            }
        }

        /**
         * Compares __typename and chargingSessions, which recursively compares the page info and
         * every node.
         */
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is Privorio) return false
            if (this.__typename != other.__typename) return false
            if (this.chargingSessions != other.chargingSessions) return false
            return true
        }

        /**
         * Uses the same two fields as equals, so equal objects hash alike. With chargingSessions
         * null, the result is 31 * __typename.hashCode() + 0.
         */
        override fun hashCode(): Int
        {
            var result = 0
            result = 31 * result + __typename.hashCode()
            result = 31 * result + if (chargingSessions != null) chargingSessions.hashCode() else 0
            return result
        }

        override fun toString(): String =
            "Privorio(__typename=" + __typename + ", chargingSessions=" + chargingSessions + ")"
    }

    /**
     * Cursor-pagination state for one page. In the usual pattern, endCursor is what the query's
     * after input takes to continue, and hasNextPage says whether there is more to fetch.
     */
    class PageInfo(
        val __typename: String,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
        val endCursor: String?
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(PageInfo.FIELDS[0], __typename)
            writer.writeBoolean(PageInfo.FIELDS[1], hasNextPage)
            writer.writeBoolean(PageInfo.FIELDS[2], hasPreviousPage)
            writer.writeString(
                PageInfo.FIELDS[3],
                startCursor
            )
            writer.writeString(
                PageInfo.FIELDS[4],
                endCursor
            )
        }

        companion object
        {
            // The two booleans are declared non-nullable (false in the fourth argument). The two
            // cursors are nullable, since an empty page can have no cursors.
            val FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null, false,
                    null
                ),
                ResponseField.forBoolean(
                    "hasNextPage", "hasNextPage",
                    null, false, null
                ),
                ResponseField.forBoolean(
                    "hasPreviousPage", "hasPreviousPage",
                    null, false, null
                ),
                ResponseField.forString(
                    "startCursor", "startCursor",
                    null, true, null
                ),
                ResponseField.forString(
                    "endCursor", "endCursor", null,
                    true, null
                )
            )

            // The booleans are force-unwrapped, so a null from the server throws. The cursors stay
            // null when absent.
            fun fromReader(reader: ResponseReader): PageInfo
            {
                val __typename = reader.readString(FIELDS[0])!!
                val hasNextPage = reader.readBoolean(FIELDS[1])!!
                val hasPreviousPage = reader.readBoolean(FIELDS[2])!!
                val startCursor = reader.readString(FIELDS[3])
                val endCursor = reader.readString(FIELDS[4])
                return PageInfo(
                    __typename, hasNextPage,
                    hasPreviousPage,
                    startCursor,
                    endCursor
                )
            }
        }

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is PageInfo) return false
            if (this.__typename != other.__typename) return false
            if (this.hasNextPage != other.hasNextPage) return false
            if (this.hasPreviousPage != other.hasPreviousPage) return false
            if (this.startCursor != other.startCursor) return false
            if (this.endCursor != other.endCursor) return false
            return true
        }

        override fun hashCode(): Int
        {
            var result = 0
            result = 31 * result + __typename.hashCode()
            // Booleans count as 1 or 0. For example, hasNextPage true and hasPreviousPage false
            // contribute 1 and then 0 to the running 31-based hash.
            result = 31 * result + (if (hasNextPage) 1 else 0)
            result = 31 * result + (if (hasPreviousPage) 1 else 0)
            result = 31 * result + (startCursor?.hashCode() ?: 0)
            result = 31 * result + (endCursor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "PageInfo(__typename=" + __typename + ", hasNextPage=" + hasNextPage +
                    ", hasPreviousPage=" + hasPreviousPage + ", startCursor=" + startCursor +
                    ", endCursor=" + endCursor + ")"
    }

    /**
     * Root of the response, holding only the privorio field. Apollo's cache and marshalling use it
     * as Operation.Data.
     */
    class Data(val privorio: Privorio?) : Operation.Data
    {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->

            val field = Data.FIELDS[0]
            // A null privorio writes an explicit null object for the root field.
            writer.writeObject(field, if (privorio != null) privorio.marshaller() else null)
        }

        companion object
        {
            // The only root field, whose privorioId argument is bound to the privorioId variable.
            val FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "privorio", "privorio",
                    mapOf(
                        "privorioId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "privorioId"
                        )
                    ),
                    true, null
                )
            )

            fun fromReader(reader: ResponseReader): Data
            {
                // A null privorio, for example an unknown id, yields Data(null) rather than an
                // exception.
                val privorio =
                    reader.readObject<Privorio>(Data.FIELDS[0]) { reader -> Privorio.fromReader(
                        reader
                    ) }
                return Data(
                    privorio
                )
            }
        }

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is Data) return false
            if (this.privorio != other.privorio) return false
            return true
        }

        // A null privorio hashes to 0, the same as an empty accumulator.
        override fun hashCode(): Int
        {
            var result = 0
            result = 31 * result + if (privorio != null) privorio.hashCode() else 0
            return result
        }

        override fun toString(): String = "Data(privorio=" + privorio + ")"
    }

    /**
     * One page of sessions. pageInfo is required, and nodes may be null, which is distinct from an
     * empty list.
     */
    class ChargingSessions(
        val __typename: String,
        val pageInfo: PageInfo,
        val nodes: List<Node2>?
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(ChargingSessions.FIELDS[0], __typename)
            writer.writeObject(ChargingSessions.FIELDS[1], pageInfo.marshaller())
            // Apollo passes the nodes list back into the lambda as result. A null list writes
            // nothing from the lambda, and each element is written as a nested object through its
            // own marshaller.
            writer.writeList(
                ChargingSessions.FIELDS[2], nodes
            ) { result, listItemWriter ->
                if (result != null)
                {
                    for (item in result)
                    {
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        companion object
        {
            val FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null, false,
                    null
                ),
                ResponseField.forObject(
                    "pageInfo", "pageInfo", null,
                    false, null
                ),
                ResponseField.forList(
                    "nodes", "nodes", null, true,
                    null
                )
            )

            fun fromReader(reader: ResponseReader): ChargingSessions
            {
                val __typename = reader.readString(ChargingSessions.FIELDS[0])!!
                // pageInfo is non-nullable, so a missing pageInfo throws here before any node is
                // read.
                val pageInfo = reader.readObject<PageInfo>(ChargingSessions.FIELDS[1]) { reader -> PageInfo.fromReader(reader) }!!
                // Each list element is read as a Node2 object. The trailing map with !! throws if
                // any element is null, while a null list as a whole stays null.
                val nodes = reader.readList<Node2>(
                    ChargingSessions.FIELDS[2]
                ) { reader -> reader.readObject<Node2> { reader -> Node2.fromReader(reader) } }?.map { it!! }
                return ChargingSessions(
                    __typename, pageInfo,
                    nodes
                )
            }
        }

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is ChargingSessions) return false
            if (this.__typename != other.__typename) return false
            if (this.pageInfo != other.pageInfo) return false
            if (this.nodes != other.nodes) return false
            return true
        }

        override fun hashCode(): Int
        {
            var result = 0
            result = 31 * result + __typename.hashCode()
            result = 31 * result + pageInfo.hashCode()
            // A null nodes list hashes as 0, but an empty list hashes as 1 (List.hashCode of no
            // elements), so the two stay distinguishable.
            result = 31 * result + (nodes?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ChargingSessions(__typename=" + __typename + ", pageInfo=" + pageInfo +
                    ", nodes=" + nodes + ")"
    }

    /**
     * One charging session. id, start and end travel as custom scalars, and the energy amount is a
     * plain non-null Int.
     */
    class Node2(
        val __typename: String,
        val id: String,
        val start: Any,
        val end: Any,
        val chargedEnergyWh: Int
    )
    {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(Node2.FIELDS[0], this.__typename)
            // The cast holds only because FIELDS[1] to FIELDS[3] are built with forCustomType.
            // Changing one to a plain field type would make this throw a ClassCastException.
            writer.writeCustom(
                Node2.FIELDS[1] as ResponseField.CustomTypeField,
                this.id
            )
            writer.writeCustom(
                Node2.FIELDS[2] as ResponseField.CustomTypeField,
                this.start
            )
            writer.writeCustom(
                Node2.FIELDS[3] as ResponseField.CustomTypeField,
                this.end
            )
            writer.writeInt(Node2.FIELDS[4], this.chargedEnergyWh)
        }

        companion object
        {
            val FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null, false,
                    null
                ),
                ResponseField.forCustomType(
                    "id", "id", null, false,
                    CustomType.ID, null
                ),
                ResponseField.forCustomType(
                    "start", "start", null, false,
                    CustomType.DATETIME, null
                ),
                ResponseField.forCustomType(
                    "end", "end", null, false,
                    CustomType.DATETIME, null
                ),
                ResponseField.forInt(
                    "chargedEnergyWh", "chargedEnergyWh",
                    null, false, null
                )
            )

            fun fromReader(reader: ResponseReader): Node2
            {
                val __typename = reader.readString(Node2.FIELDS[0])!!
                // Custom scalars are converted by the adapters registered in the
                // ScalarTypeAdapters for that CustomType. id is expected as String, while start
                // and end are kept as Any.
                val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val start = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!
                val end = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
                // Declared non-null in FIELDS[4], so a null or missing value throws on the !!.
                val chargedEnergyWh =
                    reader.readInt(Node2.FIELDS[4])!!
                return Node2(
                    __typename, id, start, end,
                    chargedEnergyWh
                )
            }
        }

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is Node2) return false
            if (this.__typename != other.__typename) return false
            if (this.id != other.id) return false
            if (this.start != other.start) return false
            if (this.end != other.end) return false
            if (this.chargedEnergyWh != other.chargedEnergyWh) return false
            return true
        }

        override fun hashCode(): Int
        {
            var result = 0
            result = 31 * result + __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + start.hashCode()
            result = 31 * result + end.hashCode()
            // Int.hashCode() is the value itself, so chargedEnergyWh 1500 adds exactly 1500 at
            // this step.
            result = 31 * result + chargedEnergyWh.hashCode()
            return result
        }

        override fun toString(): String =
            "Node(__typename=" + __typename + ", id=" + id + ", start=" + start +
                    ", end=" + end + ", chargedEnergyWh=" + chargedEnergyWh + ")"
    }

    /**
     * Two queries are equal when all five inputs match. For first and after, the Input wrappers
     * are compared, not just their values, so that absent versus defined is taken into account.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is PrivorioChargingSessionsQuery) return false
        if (this.privorioId != other.privorioId) return false
        if (this.start != other.start) return false
        if (this.end != other.end) return false
        if (this.first != other.first) return false
        if (this.after != other.after) return false
        return true
    }

    override fun hashCode(): Int
    {
        var result = 0
        result = 31 * result + privorioId.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "PrivorioChargingSessionsQuery(privorioId=$privorioId, start=$start, end=$end, first=$first, after=$after)"
    }

    companion object
    {
        // trimMargin strips everything up to each "|", the ${'$'} pieces yield literal $ signs
        // inside the raw string, and minify collapses the whitespace. Every selected field here
        // must have a matching entry in the FIELDS arrays above.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query PrivorioChargingSessions(${'$'}privorioId: PrivorioId!, ${'$'}start: DateTime!, ${'$'}end: DateTime!, ${'$'}first: Int, ${'$'}after: String) {
            |  privorio(privorioId: ${'$'}privorioId) {
            |    __typename
            |    chargingSessions(start: ${'$'}start, end: ${'$'}end, first: ${'$'}first, after: ${'$'}after) {
            |      __typename
            |      pageInfo {
            |        __typename
            |        hasNextPage
            |        hasPreviousPage
            |        startCursor
            |        endCursor
            |      }
            |      nodes {
            |        __typename
            |        id
            |        start
            |        end
            |        chargedEnergyWh
            |      }
            |    }
            |  }
            |}
        """.trimMargin().trimStart()
        )

        // The name must match the name after "query" in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName
        {
            override fun name(): String = "PrivorioChargingSessions"
        }
    }

}
