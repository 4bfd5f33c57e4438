package se.evtanor.vcc.servicebooking.api.source.vida

import g.b.a.i.h_2
import g.b.a.i.i_2
import g.b.a.i.k_2
import g.b.a.i.l_2

interface GraphQL {
    /**
     * Both overloads return l_2<ResultT>, so callers read results through handleResult.
     */
    suspend fun <ResultT : i_2.a> make(mutation: h_2<ResultT, ResultT, *>): l_2<ResultT>
    suspend fun <ResultT : i_2.a> make(query: k_2<ResultT, ResultT, *>): l_2<ResultT>
}
