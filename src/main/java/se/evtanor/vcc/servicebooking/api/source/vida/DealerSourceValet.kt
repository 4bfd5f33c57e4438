/*
 * Declares a suspending lookup of valet dealers for a market and language, whose list may contain
 * null entries.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import graphql.vida.api.DealersValetQuery

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

interface DealerSourceValet {

    suspend fun getDealersValet(
        marketId: String,
        language: String,
    ): ApiSourceResp<List<DealersValetQuery.Dealer?>, String>
}
