/*
 * Fetches one preferred dealer from the xtime dealer source and emits it as a single
 * DataManagerResult in a flow. The search position comes from SearchDetails. The returned dealer
 * list is filtered by parma code, and the match is mapped to a DealerModel through a lazily
 * resolved mapper.
 */
package se.evtanor.vcc.servicebooking.datamanager.xtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import se.evtanor.vcc.servicebooking.api.source.xtime.DealerDataSource
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.datamanager.DataManagerResult
import se.evtanor.vcc.servicebooking.datamanager.DealerDataManager
import se.evtanor.vcc.servicebooking.datamanager.vida.mapResult
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.SearchDetails

class DealerDataManagerXtimeImpl(
    private val dealerDataSource: DealerDataSource,
    dealerMapper: Lazy<ModelMapper<in Dealer, DealerModel>>
) : DealerDataManager {
    /**
     * Delegates to the injected Lazy, so the mapper is created on its first use rather than at
     * construction.
     */
    private val dealerMapper by dealerMapper

    override fun fetchPreferredDealer(withParmaCode: String, details: SearchDetails?): Flow<DataManagerResult<DealerModel, ProblemModel>> {

        // Exactly one result is sent. With null details, no dealer request is made at all.
        return channelFlow {
            with(dealerDataSource) {
                this@channelFlow.send(
                    details?.let {
                        // getDealer runs in the channelFlow scope, and the first value it delivers
                        // is mapped. For dealers with codes A and B, withParmaCode B yields B's
                        // model, while code C yields null data.
                        val result = mapResult(getDealer(this@channelFlow, withParmaCode, it.latitude, it.longitude).receive()) {
                            it.find { it.partnerParmaCode == withParmaCode }?.let { dealerMapper.map(it) }
                        }
                        if (result is DataManagerResult.Success) {
                            // A search without a matching dealer is reported as a failure
                            result.data?.let { model -> DataManagerResult.Success(model) }
                                ?: DataManagerResult.Failure(ProblemModel("NO_SEARCH_DETAILS"))
                        } else {
                            // Generic types are erased, so this cast is unchecked; the source's
                            // failure is passed through unchanged.
                            @Suppress("UNCHECKED_CAST")
                            result as DataManagerResult.Failure<ProblemModel>
                        }
                    } ?: DataManagerResult.Failure(ProblemModel("NO_SEARCH_DETAILS"))
                )
            }
        }
    }
}
