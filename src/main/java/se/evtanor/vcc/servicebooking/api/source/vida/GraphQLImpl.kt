package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.coroutines.a

import g.b.a.i.h_2
import g.b.a.i.i_2
import g.b.a.i.k_2
import g.b.a.i.l_2

class GraphQLImpl(
    private val apolloClient: Client
) : GraphQL {
    /**
     * Queries and mutations go through the same witApolloClient() call; only the method called on
     * it differs.
     */
    override suspend fun <ResultT : i_2.a> make(query: k_2<ResultT, ResultT, *>): l_2<ResultT> {
        return apolloClient.witApolloClient().d(query).a()
    }

    override suspend fun <ResultT : i_2.a> make(mutation: h_2<ResultT, ResultT, *>): l_2<ResultT> {
        return apolloClient.witApolloClient().b(mutation).a()
    }
}
