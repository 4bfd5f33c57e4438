/*
 * Drives the retailer details screen: populateDealerInfo first gives state a loading look, then
 * either marks it as an error at once or collects dealer results from DsbUserRepository and fills
 * state on the main thread. state is a data-binding observable shared with the view, and signal is
 * the LiveData returned to the caller. signal fires only when the error state is shown. Texts come
 * from TextResourcesPresenter, and the enabled flag follows Feature.isConnectedServiceBookingOnly.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bindings.BindingKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.DrawableResources
import resources.StringResources
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

/**
 * ViewModel holding the retailer details state.
 */
class RetailerDetailsViewModel(
    private val dsbUserRepository: DsbUserRepository,
    private val feature: Feature,
    private val textResourcesPresenter: TextResourcesPresenter
) :
    ViewModel() {

    val state = DealerDetailsState()
    /**
     * Emits Unit only after showLoadError; a successful dealer load writes state but leaves signal
     * untouched.
     */
    val signal = MutableLiveData<Unit>()

    /**
     * Only subtitle and visible call notifyPropertyChanged from their setters; the other fields
     * change with no notification of their own.
     */
    class DealerDetailsState : BaseObservable() {
        @DrawableRes
        var retailerIcon = DrawableResources.ic_icon_retailer

        @DrawableRes
        var pinIcon = DrawableResources.ic_list_pin
        var title: String? = ""
        var subtitle: String? = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.subtitle)
            }
        var address: String? = ""

        @DrawableRes
        var phoneIcon = DrawableResources.ic_phone
        var phone: String? = ""

        @DrawableRes
        var emailIcon = DrawableResources.ic_email
        var email: String? = ""
        var enabled = true
        var error = false
        var visible = true
            set(value) {
                field = value
                notifyPropertyChanged(BindingKeys.visible)
            }
    }

    fun getRetailerSavedText(): String {
        return textResourcesPresenter.getText(StringResources.serviceBooking_retailer_saved)
    }

    fun isUserLoggedIn() = dsbUserRepository.isUserLoggedIn()

    /**
     * Returns the same signal on every call, so repeated calls share one LiveData; each call that
     * is not skipped starts a new collection in viewModelScope.
     */
    fun populateDealerInfo(): LiveData<Unit> {
        showLoading()
        if (dsbUserRepository.shouldSkipDealerRefresh()) {
            // Skip the refresh and show the error state instead
            showLoadError()
            signal.value = Unit
        } else {
            // Fetch the dealer from the repository and show it on the main thread.
            viewModelScope.launch {
                dsbUserRepository.getDealer().collect { userResult ->
                    withContext(Dispatchers.Main) {
                        // A successful result that holds null is ignored, so the loading texts
                        // stay shown.
                        if (userResult.isSuccess) {
                            userResult.getOrNull()?.let { user ->
                                showDealer(user)
                            }
                        } else if (userResult.isFailure) {
                            showLoadError()
                            signal.value = Unit
                        }
                    }
                }
            }
        }
        return signal
    }

    fun clearDsbFlag() {
        dsbUserRepository.setDsbFlag(false)
    }

    private fun showLoadError() {
        with(state) {
            title = textResourcesPresenter.getText(StringResources.serviceBooking_loading_unsuccessful)
            subtitle = textResourcesPresenter.getText(StringResources.serviceBooking_loading_error_description)
            address = null
            phone = null
            email = null
            error = true
            // Disables interaction whatever the feature flag says, unlike the loading and dealer
            // states.
            enabled = false
            visible = true
        }
    }

    /**
     * error and visible are not touched here, so after a failure error stays true while the next
     * load runs, until showDealer clears it.
     */
    private fun showLoading() {
        with(state) {
            title = textResourcesPresenter.getText(StringResources.loading_loading)
            subtitle = ""
            address = null
            phone = null
            email = null
            // For example, when isConnectedServiceBookingOnly returns true, enabled becomes false.
            enabled = !feature.isConnectedServiceBookingOnly()
        }
    }

    private fun showDealer(dealerModel: DealerModel) {
        with(state) {
            title = dealerModel.getName()
            subtitle = textResourcesPresenter.getText(StringResources.serviceBooking_contact_information)
            address = textResourcesPresenter.getComposedAddressFromDealer(dealerModel)
            phone = dealerModel.getPhoneNumber()
            email = dealerModel.getEmail()
            enabled = !feature.isConnectedServiceBookingOnly()
            // error is reset here, so a dealer shown after a failed load clears the error state.
            error = false
            // visible ends false here, while showLoadError sets it true.
            visible = false
        }
    }
}
