/*
 * Abstracts sending Apollo queries and mutations as suspend calls, so sources depend on this
 * interface rather than on the client.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response

interface GraphQL {
    /**
     * Both overloads return Response<ResultT>, so callers read results through handleResult.
     */
    suspend fun <ResultT : Operation.Data> make(mutation: Mutation<ResultT, ResultT, *>): Response<ResultT>
    /**
     * The overload is chosen at compile time by operation type.
     */
    suspend fun <ResultT : Operation.Data> make(query: Query<ResultT, ResultT, *>): Response<ResultT>
}
