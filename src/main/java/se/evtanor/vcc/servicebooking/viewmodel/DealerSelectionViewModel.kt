/*
 * Drives a dealer-selection screen: it loads dealers, offers place suggestions for a typed query,
 * and re-sorts dealers by distance from the chosen point. Suggestions from coreModuleBusAdapter go
 * into queryLocations. Picking a place calls fetchAddressCoordinates, which feeds
 * updateDealerList, and any lookup error falls back to resetToCurrentLocation. Search details are
 * read from dsbUserRepository on every access, while the chosen dealer is kept in
 * appointmentCreationCache. loadDealers must fill the dealers list before distance sorting has
 * anything to reorder.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent

import com.galrebex.utils.Resource
import se.evtanor.vcc.servicebooking.StringRes
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ListLoadState
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.usecase.DealerListUseCase
import se.evtanor.vcc.servicebooking.utils.fillPlaceholder
import cache.AppointmentCreationCache

class DealerSelectionViewModel(
    private val dealerListUseCase: DealerListUseCase,
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
    val feature: Feature,
    val textResourcesPresenter: TextResourcesPresenter,
    private val dsbUserRepository: DsbUserRepository,
    private val appointmentCreationCache: AppointmentCreationCache
) : ViewModel(), KoinComponent {

    /**
     * Read once at construction; hasPreferredDealer and updateDealerList both rely on this
     * snapshot.
     */
    val preferredDealer = dsbUserRepository.preferredDealer()
    val loadState = MutableLiveData<ListLoadState>()
    val queryLocations = MutableLiveData<List<QueryLocationModel>>()
    val locationLoading = MutableLiveData<Boolean>()
    /**
     * The first value says whether the header is shown. searchLocations hides it with (false, "")
     * while results are pending, and the location paths show it again.
     */
    val dealerLabel= MutableLiveData<Pair<Boolean,String>>()
    private val searchState = DealerSearchState()

    private val savedSearchDetails: SearchDetails?
        get() = dsbUserRepository.savedSearchDetails().value
    /**
     * Captured once when the view model is built, so later updateCoordinates calls do not change
     * it. Either part is null if no search details were saved at that time.
     */
    private val coordinates = savedSearchDetails?.latitude to savedSearchDetails?.longitude

    val problem = MutableLiveData<ProblemModel>()
    private val dealers = MutableLiveData<List<DealerModel>>()

    val currentDetails: SearchDetails?
        get() = savedSearchDetails

    val selectedDealer: DealerModel?
        get() {
            return appointmentCreationCache.dealer.value
        }

    /**
     * Combines the current saved details with the construction-time coordinates; a missing
     * coordinate becomes 0.0.
     */
    private val searchDetailsWithCoordinates: SearchDetails?
        get() = savedSearchDetails?.copy(
            latitude = coordinates.first ?: 0.0,
            longitude = coordinates.second ?: 0.0
        )

    fun fetchAddressCoordinates(placeId: String, query: String) {
        viewModelScope.launch {
            val response = coreModuleBusAdapter.fetchAddressCoordinates(placeId = placeId)
            // setValue must run on the main thread, so the switch happens before any LiveData is
            // touched.
            withContext(Dispatchers.Main) {
                when (response) {
                    is Resource.Success -> {
                        dealerLabel.setValue(Pair(true, getHeaderText(query)))
                        // Missing coordinates in a successful response become 0.0. The resulting
                        // details are used only for sorting and are not saved to the repository.
                        val latitude = response.data?.first ?: 0.0
                        val longitude = response.data?.second ?: 0.0
                        val searchDetails = savedSearchDetails?.copy(
                            latitude = latitude,
                            longitude = longitude
                        )
                        searchDetails?.let { updateDealerList(it) }
                        locationLoading.setValue(true)
                    }
                    is Resource.Error -> {
                        // Any lookup failure falls back to the starting coordinates and to the
                        // header without a location name.
                        resetToCurrentLocation()
                    }
                }
            }
        }
    }

    fun resetToCurrentLocation() {
        dealerLabel.setValue(Pair(true, getHeaderText()))
        searchDetailsWithCoordinates?.let { updateDealerList(it) }
        locationLoading.setValue(true)
    }

    fun searchLocations(query: String) {
        dealerLabel.setValue(Pair(false, ""))
        viewModelScope.launch {
            val response =
                coreModuleBusAdapter.fetchLocationsFromUserInputText(query, QueryLocationModel.LocationType.GEOCODE)
            withContext(Dispatchers.Main) {
                when (response) {
                    is Resource.Success -> {
                        queryLocations.setValue(response.data)
                    }
                    is Resource.Error -> {
                        // On failure the suggestions are cleared rather than left stale.
                        queryLocations.setValue(emptyList())
                    }
                }
            }
        }
    }

    fun getSearchState(): DealerSearchState {
        return searchState
    }

    /**
     * Returns the dealers LiveData at once, and the list arrives later. loadState goes to COMPLETE
     * on both success and failure.
     */
    fun loadDealers(): LiveData<List<DealerModel>> {
        loadState.setValue(ListLoadState.IN_PROGRESS)
        viewModelScope.launch {
            dealerListUseCase.fetchDealers()
                .onFailure {
                    problem.setValue(ProblemModel(it.message ?: "TYPE_UNKNOWN"))
                    loadState.setValue(ListLoadState.COMPLETE)
                }.onSuccess {
                    dealers.setValue(it)
                    loadState.setValue(ListLoadState.COMPLETE)
                }
        }

        return dealers
    }

    fun selectDealer(selectedDealer: DealerModel) {
        appointmentCreationCache.setDealer(selectedDealer)
    }

    private fun updateDealerList(savedSearchDetails: SearchDetails): LiveData<List<DealerModel>> {
        // With a preferred dealer, the list starts with that dealer followed by a default
        // DealerModel; without one, this is empty.
        val preferredDealers = preferredDealer?.run { listOf(this, DealerModel()) }.orEmpty()
        val sortedDealers =
            dealers.value?.let {
                // Strips that leading pair if an earlier call already added it, so repeated
                // searches don't duplicate it. Example: [P, empty, A 5 km, B 2 km] becomes [A, B].
                // Distances are then recomputed from the new point, sorted to [B, A], and stored
                // as [P, empty, B, A].
                if (it.take(preferredDealers.size) == preferredDealers) {
                    it.drop(preferredDealers.size)
                } else {
                    it
                }
            }?.map { it.copy(distance = savedSearchDetails.distanceToCoordinates(it.latitude, it.longitude)) }
                ?.sortedBy { it.distance }.orEmpty()
        // If no dealers are loaded yet, only the preferred pair (or an empty list) is stored.
        dealers.setValue(preferredDealers + sortedDealers)

        return dealers
    }

    fun getHeaderText(locationText: String? = null): String {
        // A preferred dealer always takes precedence over any location text.
        return if (hasPreferredDealer()) {
            textResourcesPresenter.getText(StringRes.serviceBooking_preferred_dealership)
        } else {
            locationText?.run {
                textResourcesPresenter.getText(
                    StringRes.serviceBooking_dealerships_near).fillPlaceholder(locationText)
            } ?: textResourcesPresenter.getText(StringRes.serviceBooking_all_dealership)
        }

    }

    fun getDealersLiveData(): MutableLiveData<List<DealerModel>> {
        return dealers
    }

    fun updateCoordinates(latitude:Double, longitude:Double) {
        // Persists the new point. It does nothing when no search details are saved, and it leaves
        // the coordinates snapshot used by resetToCurrentLocation unchanged.
        val searchDetails = savedSearchDetails?.copy(latitude = latitude, longitude = longitude)
        searchDetails?.let { dsbUserRepository.setSavedSearchDetails(it) }
    }

    private fun hasPreferredDealer(): Boolean {
        return preferredDealer != null
    }


}
