/*
 * Drives the retailer details screen. On start it reads the preferred dealer and pushes its fields
 * into the model, and it turns presenter calls into navigation. refreshContent dials the stored
 * phone and showLoading opens email with the stored address. clearContent goes to booking main,
 * and both hideLoading and showNoNetwork open retailer selection.
 */
package app.booking.di2

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import dealer.DealerProvider
import dealer.MessageCallbackSetter
import kotlinx.coroutines.CoroutineScope
import app.booking.di2.RetailerDetailsContract.RetailerDetailsActions
import app.functiontypes.IsEnabledCheck

internal class RetailerDetailsOrchestrator(
    private val presentable: RetailerDetailsActions,
    private val navigation: RetailerDetailsNavigation,
    analytics: RetailerDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val userPreferredDealerUseCase: DealerProvider,
    private val showNewPreferredDealerMessageUseCase: MessageCallbackSetter,
    private val isServiceBookingUseCase: IsEnabledCheck,
) : ServiceBookingPresenter, BaseViewOrchestrator(navigation, viewCoroutineScope) {

    override fun showErrorDialog() {
        // Confirming the dialog clears the selected flag and then reloads, so a dealer that is
        // still present sets it back to true.
        navigation.showGalraLixDialog { onGalraLixConfirmed() }
    }

    private fun onGalraLixConfirmed() {
        clearSelection()
        loadRetailerDetails()
    }

    fun loadRetailerDetails() {
        // With no preferred dealer nothing is written, so the model keeps its earlier values:
        // empty strings and false flags on the first load.
        val selectedRetailer = userPreferredDealerUseCase.invoke()
        if (selectedRetailer != null) {
            presentable.setSelected(true)
            presentable.setName(selectedRetailer.name ?: "")
            presentable.setDealer(selectedRetailer)
            presentable.setPhone(selectedRetailer.phoneNumber ?: "")
            presentable.setEmail(selectedRetailer.email ?: "")
            presentable.setBookingAvailable(isServiceBookingUseCase.invoke())
            // The enabled flag turns true only when this callback fires, and each load registers
            // the callback again.
            showNewPreferredDealerMessageUseCase.setOnShowMessage { onPreferredDealerMessageShown() }
        }
    }

    private fun onPreferredDealerMessageShown() {
        presentable.setEnabled(true)
    }

    override fun clearContent() {
        navigation.navigateToServiceBookingMain()
    }

    override fun refreshContent() {
        // This reads the phone stored by the last load, or an empty string if no dealer was ever
        // loaded.
        navigation.dialPhone(presentable.getPhone().value)
    }

    override fun onStart() {
        super.onStart()
        loadRetailerDetails()
    }

    override fun showLoading() {
        navigation.sendEmail(presentable.getEmail().value)
    }

    fun clearSelection() {
        presentable.setSelected(false)
    }

    override fun hideLoading() {
        navigation.navigateToRetailerSelection()
    }

    override fun showNoNetwork() {
        navigation.navigateToRetailerSelection()
    }

}
