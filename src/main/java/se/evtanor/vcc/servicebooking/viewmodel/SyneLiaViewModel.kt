/*
 * Keeps a dealer details screen in step with the dealer held in the appointment creation cache,
 * and saves the chosen dealer as the user's retailer. observeOnSelectedDealerState feeds each
 * non-null cached dealer to applyDealer, which fills the bindable state and records
 * selectedDealer. saveRetailer works on that same selectedDealer, so it does nothing until a
 * dealer has been applied. Save outcomes go out through saveResult, and the loading flag drives
 * the view's progress display.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binding.BindingKeys
import cache.AppointmentCreationCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

/**
 * ViewModel that handles the [DealerDetailsState] and updates the saved retailer in the [DsbUserRepository]
 * based on [AppointmentCreationCache].currentDealer
 */
class SyneLiaViewModel(
    private val userRepository: DsbUserRepository,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val appointmentCreationCache: AppointmentCreationCache
) : ViewModel(), KoinComponent {
    val detailsState = DealerDetailsState()

    /**
     * Set only by applyDealer; null means no dealer has arrived yet, and then saveRetailer and
     * dealerCoordinates have nothing to act on.
     */
    var selectedDealer: DealerModel? = null

    /**
     * [MutableLiveData] that triggers on retailer saved.
     */
    val saveResult: MutableLiveData<Result<Unit>> = MutableLiveData()

    val dealerCoordinates: Pair<Double, Double>?
        get() = selectedDealer?.let {
            // A missing coordinate becomes 0.0, so latitude null with longitude 11.9 gives
            // Pair(0.0, 11.9).
            Pair(it.latitude ?: 0.0, it.longitude ?: 0.0)
        }

    fun observeOnSelectedDealerState() {
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled; each call to this method starts another
            // collector.
            appointmentCreationCache.dealer.collect { dealer ->
                dealer?.let {
                    withContext(Dispatchers.Main) {
                        applyDealer(it)
                    }
                }
            }
        }
    }

    /**
     * Fills [DealerDetailsState] properties form the provided [DealerModel].
     */
    fun applyDealer(dealer: DealerModel) {
        detailsState.apply {
            name = dealer.name
            address = textResourcesPresenter.getComposedAddressFromDealer(dealer)
            loading = false
        }
        // Assigned after the state is filled, so a later save uses the dealer now on screen.
        selectedDealer = dealer
    }

    fun saveRetailer() {
        selectedDealer?.let { safeSelectedDealer ->
            safeSelectedDealer.parmaCode?.let {
                // Set before the coroutine starts so the view shows progress at once.
                detailsState.loading = true
                viewModelScope.launch {
                    userRepository.saveRetailer(safeSelectedDealer)
                    userRepository.setAppointmentSelectedDealer(true)
                    // Posted only after both repository calls have returned.
                    saveResult.value = Result.success(Unit)
                    withContext(Dispatchers.Main) {
                        detailsState.loading = false
                    }
                }
            } ?: run {
                saveResult.value = Result.failure(Throwable("TYPE_UNKNOWN_USER_PROFILE"))
                detailsState.loading = false
            }
        }
    }

    class DealerDetailsState : BaseObservable() {
        var name: String = ""
        var address: String = ""

        /**
         * Of the three fields, only loading raises a property change for the binding.
         */
        @Bindable
        var loading: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.loading)
            }
    }
}
