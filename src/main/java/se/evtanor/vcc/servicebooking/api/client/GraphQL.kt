/*
 * Declares suspending calls that each send one GraphQL query or mutation and give back its Apollo
 * response, typed by the operation's data.
 */
package se.evtanor.vcc.servicebooking.api.client

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response

interface GraphQL {
    suspend fun <ResultT : Operation.Data> make(query: Query<ResultT, ResultT, *>): Response<ResultT>
    suspend fun <ResultT : Operation.Data> make(mutation: Mutation<ResultT, ResultT, *>): Response<ResultT>
}
