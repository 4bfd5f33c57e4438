/*
 * Supplies the paging library with one dealer data source, built lazily from the constructor
 * inputs, and republishes that source's load state and problem reports as LiveData. The source's
 * callbacks write into private MutableLiveData fields that are exposed read-only, so observers see
 * values only once the source has been created and starts loading.
 */
package se.evtanor.vcc.servicebooking.datamanager.vida

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import se.evtanor.vcc.servicebooking.api.source.vida.DealerSourceValet
import se.evtanor.vcc.servicebooking.api.source.vida.VidaDealerSource
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.ValetDealerMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDealerMapper
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.PagedListLoadState
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.SearchDetails

class VidaDealerPagingDataSourceFactory constructor(
    private val vidaDealerService: VidaDealerSource,
    private val dealerServiceValet: DealerSourceValet,
    private val dealer: DealerModel?,
    private val dealerMapper: VidaDealerMapper,
    private val valetDealerMapper: ValetDealerMapper,
    private val searchDetails: SearchDetails?,
    private val feature: Feature
) : DataSource.Factory<Int, DealerModel>() {

    private val loadState = MutableLiveData<PagedListLoadState>()

    val liveSourceLoadState: LiveData<PagedListLoadState>
        get() = loadState

    private val problemModel = MutableLiveData<ProblemModel>()
    val problemModelLiveData: LiveData<ProblemModel>
        get() = problemModel

    /**
     * Built once on first access, whether through create() or directly, so both callbacks are
     * attached before any load can report through them.
     */
    val pagingDataSource: VidaDealerPagingDataSource by lazy {
        val vidaDealerPagingDataSource =
            VidaDealerPagingDataSource(vidaDealerService, dealerServiceValet, dealer, searchDetails, dealerMapper, valetDealerMapper, feature)
        // Setting value on LiveData must happen on the main thread, so the source has to invoke
        // these callbacks there.
        vidaDealerPagingDataSource.onLoadStateChanged = { loadState.value = it }
        vidaDealerPagingDataSource.onProblemModel = { problemModel.value = it }
        vidaDealerPagingDataSource
    }

    /**
     * Returns the same cached instance on every call rather than building a new source.
     */
    override fun create(): VidaDealerPagingDataSource = pagingDataSource
}
