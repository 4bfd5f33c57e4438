/*
 * Runs GraphQL queries and mutations, each suspending until it gets an ApolloResponse typed to
 * that operation's data.
 */
package com.galrebex.car.charge.calmelio.data.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

interface GraphQL {
    suspend fun <ResultT : Query.Data> query(query: Query<ResultT>): ApolloResponse<ResultT>
    suspend fun <ResultT : Mutation.Data> mutate(mutation: Mutation<ResultT>): ApolloResponse<ResultT>
}
