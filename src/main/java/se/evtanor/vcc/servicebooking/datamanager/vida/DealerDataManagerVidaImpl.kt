/*
 * Exposes the preferred-dealer lookup as a flow of DataResult. The work runs inside channelFlow,
 * so nothing is requested until the flow is collected. When search details are missing it emits a
 * failure without calling the API. Otherwise it fetches the dealer by parma code and lets
 * ResponseMapper combine two mappers: dealerMapper for a successful dealer and the problem mapper
 * for an API problem.
 */
package se.evtanor.vcc.servicebooking.datamanager.vida

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import se.evtanor.vcc.servicebooking.api.mappers.DealerMapper
import se.evtanor.vcc.servicebooking.api.source.DealersApiSource
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DealerDataManager
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.repository.ResponseMapper

class DealerDataManagerVidaImpl(
    private val dealersApiSource: DealersApiSource,
    private val dealerMapper: DealerMapper,
    private val problemMapper: Lazy<ModelMapper<Problem, @JvmSuppressWildcards ProblemModel>>,
) : DealerDataManager {

    override fun fetchPreferredDealer(
        withParmaCode: String,
        details: SearchDetails?,
    ): Flow<DataResult<DealerModel, ProblemModel>> {

        return channelFlow {

            // Only the presence of details matters here; its contents are never passed to the API
            // call.
            if (details == null) {
                send(DataResult.DataResultFailure(ProblemModel("NO_SEARCH_DETAILS")))
            } else {
                val response = dealersApiSource.getDealerByParmaCode(withParmaCode)

                val resp =
                    ResponseMapper.mapResponse(response, problemMapper.value) { dealer ->
                        dealerMapper.mapFromRetailerWithParmaCode(dealer)
                    }

                // Each branch sends exactly one result, so every collection of this flow yields a
                // single value and then completes.
                send(resp)
            }
        }
    }
}
