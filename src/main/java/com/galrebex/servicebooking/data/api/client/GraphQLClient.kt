/*
 * Declares suspending calls that run a GraphQL query or mutation and return Apollo's Response
 * typed to that operation's data.
 */
package com.galrebex.servicebooking.data.api.client

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response

// used to query and mutate graphQL operations
interface GraphQLClient {
    suspend fun <ResultT : Operation.Data> query(query: Query<ResultT, ResultT, *>): Response<ResultT>

    suspend fun <ResultT : Operation.Data> mutate(mutation: Mutation<ResultT, ResultT, *>): Response<ResultT>
}
