/*
 * Loads pages of nearby dealers from the service-booking API for the paging library and maps each
 * one to a domain model. Both loadInitial and loadAfter go through getDealers, which blocks the
 * calling thread while the request runs and reports progress through onLoadStateChanged. On
 * failure it maps the exception to a problem model, passes it to onProblemModel and stores a
 * closure that repeats the same load. retry later runs that stored closure once on the IO
 * dispatcher. Page keys are item offsets.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import androidx.paging.PageKeyedDataSource
import app.common.base.data.paging.Retryable
import app.common.base.logging.provider.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.PagedListLoadState
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.SearchDetails

class DealerPagingDataSource(
    private val apiService: ServiceBookingService,
    private val searchDetails: SearchDetails?,
    private val preferredDealerModel: DealerModel? = null,
    private val dealerMapper: ModelMapper<Dealer, DealerModel>,
    private val problemMapper: ModelMapper<Problem, ProblemModel>
) : PageKeyedDataSource<Int, DealerModel>(), Retryable {

    /**
     * Retrying after an error has occurred.
     */
    private var retry: (() -> Unit)? = null
    /**
     * Called only when the API call or mapping throws, not when search details are missing.
     */
    internal var onProblemModel: ((ProblemModel) -> Unit)? = null
    /**
     * Receives IN_PROGRESS before each request and COMPLETE after a successful one; no state is
     * sent when the request fails.
     */
    internal var onLoadStateChanged: ((PagedListLoadState) -> Unit)? = null

    //** Sets errors and loading state */
    private fun getDealers(
        fromOffset: Int,
        withPageSize: Int,
        withPreferredDealerModel: DealerModel?,
        onError: (ProblemModel) -> Unit,
        onResult: (List<DealerModel>) -> Unit
    ) {

        // With no search details nothing is requested and no load state is reported, and the
        // stored retry will land in this same branch again.
        if (searchDetails == null) {
            AppLogger.getInstance().error(DealerPagingDataSource::class.java.simpleName, "No search details provided.")
            val problemModel = ProblemModel("TYPE_BAD_REQUEST")
            onError(problemModel)
        } else {

            // runBlocking holds the calling thread until the suspend API call and the result or
            // error callbacks have finished.
            runBlocking {
                onLoadStateChanged?.invoke(PagedListLoadState.IN_PROGRESS)
                try {
                    //** Get everything based on search details latitude and longitude. */
                    val latitude = searchDetails.latitude
                    val longitude = searchDetails.longitude
                    val distance = searchDetails.maxRadiusInKm
                    val listDealer =
                        apiService.listDealers(latitude, longitude, distance, fromOffset, withPageSize)
                    // The preferred dealer is filtered out of every page and inserted only at
                    // offset 0, so it appears once. For example, page [A, P, B] with preferred P
                    // becomes [P, empty, A, B] at offset 0 and [A, B] at later offsets.
                    val dealerList = listDealer.map { dealer: Dealer -> dealerMapper.map(dealer) }
                        .filter { it.id != withPreferredDealerModel?.id }.toMutableList()
                    if (withPreferredDealerModel != null && fromOffset == 0) {
                        dealerList.add(0, withPreferredDealerModel)

                        //** An empty dealer-model is placed right after the preferred dealer. */
                        dealerList.add(1, DealerModel())
                    }
                    onResult(dealerList)
                    onLoadStateChanged?.invoke(PagedListLoadState.COMPLETE)
                } catch (ex: Exception) {
                    AppLogger.getInstance().error(DealerPagingDataSource::class.java.simpleName, "there was an error in getting dealers.")
                    val problem = ParentDataSource.exceptionToProblem(ex)
                    val problemModel = problemMapper.map(problem)
                    onProblemModel?.invoke(problemModel)
                    onError(problemModel)
                }
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DealerModel>) {
        getDealers(
            params.key,
            params.requestedLoadSize,
            this.preferredDealerModel,
            { this.retry = { loadAfter(params, callback) } },
            {
                // The next key is the current offset plus the requested size, so offset 20 with
                // size 10 gives 30, however many items were left after filtering.
                callback.onResult(it, params.key + params.requestedLoadSize)
            })
    }

    /**
     * Loading runs forward only from offset 0, so there are no earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DealerModel>) {}

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, DealerModel>) {
        // The first page starts at offset 0 with no previous key, and its next key equals the
        // requested size, which is where loadAfter continues.
        getDealers(0, params.requestedLoadSize, this.preferredDealerModel, { this.retry = { loadInitial(params, callback) } }) { dealerList ->
            callback.onResult(dealerList, null, params.requestedLoadSize)
        }
    }

    override suspend fun retry() {
        //**Suspend until the retry action returns */
        withContext(Dispatchers.IO) {
            // The closure is cleared before it runs, so a second retry does nothing unless the new
            // attempt fails again and stores a new closure.
            val prevRetry = this@DealerPagingDataSource.retry
            this@DealerPagingDataSource.retry = null
            prevRetry?.invoke()
        }
    }
}
