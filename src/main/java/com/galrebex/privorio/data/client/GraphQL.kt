/*
 * Declares one overloaded make per Apollo operation kind. Queries and mutations suspend until a
 * single response arrives, while subscriptions return a flow of responses.
 */
package com.galrebex.privorio.data.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import kotlinx.coroutines.flow.Flow

interface GraphQL {
    suspend fun <ResultT : Query.Data> make(query: Query<ResultT>): ApolloResponse<ResultT>

    suspend fun <ResultT : Mutation.Data> make(mutation: Mutation<ResultT>): ApolloResponse<ResultT>

    suspend fun <ResultT : Subscription.Data> make(subscription: Subscription<ResultT>): Flow<ApolloResponse<ResultT>>
}
