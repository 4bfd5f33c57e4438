/*
 * Builds the paging source that loads dealers for a search and exposes its load state and problems
 * as LiveData. One DealerPagingDataSource is built lazily on first use, and its callbacks post
 * into two private MutableLiveData fields. Both create() and updatableSource() return that same
 * instance, so a retry acts on the source that the paged list reads from.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.PagedListLoadState
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import app.common.base.data.paging.Retryable

class DealerPagingDataSourceFactory(
        private val apiService: ServiceBookingService,
        private val searchDetails: SearchDetails?,
        private val preferredDealerModel: DealerModel? = null,
        dealerMapper: ModelMapper<in Dealer, DealerModel>,
        problemMapper : ModelMapper<in Problem, ProblemModel>
) :
        DataSource.Factory<Int, DealerModel>() {

    /**
     * This unchecked cast drops the in-projection so the mapper has the exact type stored here;
     * generic type arguments are not checked at runtime.
     */
    private val dealerMapper : ModelMapper <Dealer, DealerModel> = dealerMapper as ModelMapper<Dealer, DealerModel>
    private val problemMapper : ModelMapper <Problem, ProblemModel> = problemMapper as ModelMapper<Problem, ProblemModel>

    private val _liveSourceLoadState = MutableLiveData<PagedListLoadState>()

    val liveSourceLoadState: LiveData<PagedListLoadState>
        get() = _liveSourceLoadState

    private val _problemModelLiveData = MutableLiveData<ProblemModel>()

    val problemModelLiveData: LiveData<ProblemModel>
        get() = _problemModelLiveData

    // One shared source, so load state and problems are forwarded to the live data above
    private val pagingDataSource: DealerPagingDataSource by lazy {
        DealerPagingDataSource(
            apiService = apiService,
            searchDetails = searchDetails,
            preferredDealerModel = preferredDealerModel,
            dealerMapper = dealerMapper,
            problemMapper = problemMapper,
        ).apply {
            // postValue may be called from a background thread and delivers the value on the main
            // thread; several quick posts may deliver only the latest one.
            onLoadStateChanged = { _liveSourceLoadState.postValue(it) }
            onProblemModel = { _problemModelLiveData.postValue(it) }
        }
    }

    /**
     * Returns the same lazily built instance on every call.
     */
    override fun create(): DataSource<Int, DealerModel> = pagingDataSource

    fun updatableSource() : Retryable = pagingDataSource
}
