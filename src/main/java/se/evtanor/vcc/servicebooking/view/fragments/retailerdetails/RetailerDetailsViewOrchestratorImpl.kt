/*
 * Drives the retailer details screen. User clicks are forwarded to RetailerDetailsViewNavigation.
 * On start, the presentable is filled from the user's preferred dealer. The phone and email
 * handlers read their values back from the presentable, so they depend on populateDealerInfo
 * having set them.
 */
package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerSelection
import se.evtanor.vcc.servicebooking.usecase.dealer.UserPreferredDealerUseCase

class RetailerDetailsViewOrchestratorImpl(
    private val presentable: RetailerDetailsContract.AppointmentDetailsPresentable,
    private val navigation: RetailerDetailsViewNavigation,
    analytics: RetailerDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val userPreferredDealerUseCase: UserPreferredDealerUseCase,
    private val feature: Feature,
    private val showNewPreferredDealerMessageUseCase: DealerSelection
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), RetailerDetailsOrchestrator {

    override fun onRemoveClick() {
        // This runs as the dialog's dismiss callback. The dealer info is hidden first, and
        // populateDealerInfo shows it again only if a preferred dealer is still returned.
        navigation.showGalraLix {
            hideLoading()
            presentable.setCanChangeDealer(!feature.isConnectedServiceBookingOnly())
            populateDealerInfo()
        }
    }

    override fun onBookServiceClick() {
        navigation.openServiceBookingMainScreen()
    }

    override fun onChangeRetailerClick() {
        navigation.openRetailerSelectionFlow()
    }

    override fun onPhoneClick() {
        // The value here was set in populateDealerInfo, where a null phone number became an empty
        // string.
        navigation.callPhone(presentable.phoneNumber().value as String)
    }

    override fun onEmailClick() {
        navigation.sendEmail(presentable.emailAddress().value as String)
    }

    override fun onSelectRetailerClick() {
        navigation.openRetailerSelectionFlow()
    }

    override fun onStart() {
        super.onStart()
        // Repopulating on every start keeps the screen in step with the current preferred dealer.
        populateDealerInfo()
     }

    fun hideLoading() {
        presentable.setDealerInfoVisible(false)
    }

    fun populateDealerInfo() {
        // A null dealer sets nothing, so the dealer info visibility stays as it was before this
        // call.
        userPreferredDealerUseCase()?.let {
            presentable.setDealerInfoVisible(true)
            presentable.setDealerName(it.name ?: "")
            presentable.setDealer(it)
            presentable.setPhoneNumber(it.phoneNumber ?: "")
            presentable.setEmail(it.email ?: "")
            // When isConnectedServiceBookingOnly returns true, this passes false and dealer
            // changes are disabled.
            presentable.setCanChangeDealer(!feature.isConnectedServiceBookingOnly())
            // showIfNeeded decides whether to invoke the lambda; the message appears only when it
            // does.
            showNewPreferredDealerMessageUseCase.showIfNeeded {
                presentable.showNewPreferredDealerMessage(true)
            }
        }
    }
}
