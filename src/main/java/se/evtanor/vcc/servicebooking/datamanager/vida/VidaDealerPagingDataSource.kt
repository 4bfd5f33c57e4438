/*
 * Fetches the whole dealer list in one request and serves it as the single initial page of a
 * PageKeyedDataSource. loadInitial picks the valet or regular source from the feature. The chosen
 * getter blocks on the API call, maps each result to a DealerModel with a distance from the search
 * position, places the preferred dealer once, sorts by distance and hands the list to the paging
 * callback. Progress and problems go out through two listener fields the owner sets beforehand. On
 * failure the error handler stores a rerun of loadInitial in onRetry, which retry() later runs on
 * the main dispatcher.
 */
package se.evtanor.vcc.servicebooking.datamanager.vida

import androidx.paging.PageKeyedDataSource
import core.app.common.platform.logging.AppLogger
import core.app.common.util.paging.RetryableDataSource
import core.app.common.util.toQueryParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.api.source.vida.DealerSourceValet
import se.evtanor.vcc.servicebooking.api.source.vida.VidaDealerSource
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.ValetDealerMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDealerMapper
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.PagedListLoadState
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.SearchDetails

class VidaDealerPagingDataSource(
    private val vidaDealerService: VidaDealerSource,
    private val dealerServiceValet: DealerSourceValet,
    private val preferredDealer: DealerModel?,
    private val searchDetails: SearchDetails?,
    private val dealerMapper: VidaDealerMapper,
    private val valetDealerMapper: ValetDealerMapper,
    private val feature: Feature
) : PageKeyedDataSource<Int, DealerModel>(), RetryableDataSource {

    /**
     * Set only by a failed load, so it stays null until then and retry() does nothing before the
     * first error.
     */
    private var onRetry: (() -> Unit)? = null

    /**
     * Runs synchronously on the caller's thread: onResult or onError is invoked before this method
     * returns, and neither fires when the response body is null.
     */
    fun getDealers(
        withPreferredDealerModel: DealerModel?,
        searchDetails: SearchDetails?,
        onError: () -> Unit,
        onResult: (items: List<DealerModel>) -> Unit
    ) {
        runBlocking {
            onLoadStateChanged?.invoke(PagedListLoadState.IN_PROGRESS)
            // When searchDetails is null the pair is null, so both query arguments sent to the
            // source are null.
            searchDetails?.toQueryParams().also {
                vidaDealerService.getDealers(it?.first, it?.second)
                    .let { apiSourceResp
                    ->
                        when (apiSourceResp) {
                            is ApiSourceResp.Response -> {
                                // A parsing problem is also reported when no load-state listener is set
                                apiSourceResp.resp?.let {
                                    // Example: API dealers A at 5.0 and B at 2.0, plus a copy of
                                    // preferred P holding 3.0, come out as B, P, A; the empty
                                    // entry falls wherever its own distance puts it, and because
                                    // the sort is stable with nulls first, null-distance entries
                                    // stay in list order at the front.
                                    it
                                        .map {
                                            dealerMapper.map(it).apply {
                                                // The mapped model is changed in place, and its
                                                // distance stays null when searchDetails is null.
                                                distance = searchDetails?.distanceToCoordinates(latitude, longitude)
                                            }
                                        }
                                        .filter { it.id != withPreferredDealerModel?.id }
                                        .toMutableList()
                                        .apply {
                                            // The filter above dropped every API entry with the
                                            // preferred dealer's id, so this adds it exactly once,
                                            // keeping the caller's instance and its own distance
                                            // rather than a recomputed one; with no preferred
                                            // dealer the filter compares ids against null.
                                            withPreferredDealerModel?.let {
                                                add(it)
                                                // Empty entry added along with the preferred dealer
                                                add(DealerModel())
                                            }
                                        }
                                        .sortedWith(DealerDistanceComparator())
                                        .toMutableList()
                                        .apply { onResult(toList()) }
                                    // Reached only when the body was present, after the list has
                                    // already gone out through onResult.
                                    onLoadStateChanged?.invoke(PagedListLoadState.COMPLETE)
                                } ?: onProblemModel?.invoke(ProblemModel("TYPE_RESPONSE_PARSING"))
                            }

                            is ApiSourceResp.Error -> {
                                // The error is logged and forwarded as a problem, then onError
                                // lets the caller arm a retry; no COMPLETE load state is sent on
                                // this path.
                                AppLogger.getInstance()
                                    .error(this@VidaDealerPagingDataSource::class.java.simpleName , "there was an error in getting dealers.")
                                onProblemModel?.invoke(ProblemModel(apiSourceResp.error))
                                onError()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Same flow as getDealers, but against the valet source, the valet mapper and the valet
     * comparator.
     */
    fun getDealersValet(
        withPreferredDealerModel: DealerModel?,
        searchDetails: SearchDetails?,
        onError: () -> Unit,
        onResult: (items: List<DealerModel>) -> Unit
    ) {
        runBlocking {
            onLoadStateChanged?.invoke(PagedListLoadState.IN_PROGRESS)
            searchDetails?.toQueryParams().also {
                dealerServiceValet.getDealersValet(it?.first, it?.second)
                    .let { apiSourceResp
                    ->
                        when (apiSourceResp) {
                            is ApiSourceResp.Response -> {
                                // A parsing problem is also reported when no load-state listener is set
                                apiSourceResp.resp?.let {
                                    it
                                        .map {
                                            valetDealerMapper.map(it).apply {
                                                distance = searchDetails?.distanceToCoordinates(latitude, longitude)
                                            }
                                        }
                                        .filter { it.id != withPreferredDealerModel?.id }
                                        .toMutableList()
                                        .apply {
                                            withPreferredDealerModel?.let {
                                                add(it)
                                                // Empty entry added along with the preferred dealer
                                                add(DealerModel())
                                            }
                                        }
                                        .sortedWith(ValetDealerDistanceComparator())
                                        .toMutableList()
                                        .apply { onResult(toList()) }
                                    onLoadStateChanged?.invoke(PagedListLoadState.COMPLETE)
                                } ?: onProblemModel?.invoke(ProblemModel("TYPE_RESPONSE_PARSING"))
                            }

                            is ApiSourceResp.Error -> {
                                AppLogger.getInstance()
                                    .error(this@VidaDealerPagingDataSource::class.java.simpleName , "there was an error in getting dealers.")
                                onProblemModel?.invoke(ProblemModel(apiSourceResp.error))
                                onError()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Only logs and never calls the callback, so no page follows the initial one.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DealerModel>) {
        AppLogger.getInstance().debug(this@VidaDealerPagingDataSource::class.java.simpleName , "Load after")
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DealerModel>) {
        AppLogger.getInstance().debug(this@VidaDealerPagingDataSource::class.java.simpleName , "Load before")
    }

    /**
     * The list is delivered whole regardless of requestedLoadSize; loadSize is only passed on as
     * the next page key.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, DealerModel>) {
        val loadSize = params.requestedLoadSize
        if (feature.isValetSession()){
            getDealersValet(preferredDealer, searchDetails, {
                // The retry closure reuses the same params and callback, so a later retry() reruns
                // the whole request and delivers into the original callback.
                onRetry = { loadInitial(params, callback) }
            }, {
                callback.onResult(it, null, loadSize)
            })
        } else {
            getDealers(preferredDealer, searchDetails, {
                onRetry = { loadInitial(params, callback) }
            }, {
                callback.onResult(it, null, loadSize)
            })
        }
    }

    /**
     * Must be set before loadInitial runs, because events fired while it is null are lost.
     */
    internal var onLoadStateChanged: ((loadState: PagedListLoadState) -> Unit)? = null

    /**
     * Switches to Dispatchers.Main before rerunning, so the blocking reload runs on the main
     * thread.
     */
    override suspend fun retry() {
        withContext(Dispatchers.Main) {
            onRetry?.invoke()
        }
    }

    /**
     * Receives the API error or a TYPE_RESPONSE_PARSING problem, and like onLoadStateChanged it is
     * skipped while null.
     */
    internal var onProblemModel: ((ProblemModel) -> Unit)? = null
}
