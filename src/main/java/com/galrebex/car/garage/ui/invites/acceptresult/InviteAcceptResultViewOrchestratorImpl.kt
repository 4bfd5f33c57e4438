/*
 * Drives the screen shown after an invite is accepted. On start it refreshes the linked cars,
 * reads the stored journey result and then closes the screen, shows an error status, or loads the
 * success content. The success path stores the VIN, then fetches car information, the current user
 * and car assets in turn, feeding analytics and the presentable along the way. OK and Close always
 * restart the app, while Continue restarts it only once a VIN has been stored.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import app.session.VehicleRemover
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.FetchManageableCarsUseCase
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import journey.Event
import journey.JourneyResult
import kotlinx.coroutines.CoroutineScope

class InviteAcceptResultViewOrchestratorImpl(
    private val getInvitationResultUseCase: () -> JourneyResult?,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    private val fetchManageableCarsUseCase: FetchManageableCarsUseCase,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val presentable: InviteAcceptResultContract.InviteAcceptResultPresentable,
    private val navigation: InviteAcceptResultNavigation,
    private val analytics: InviteAcceptResultAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), InviteAcceptResultOrchestrator {
    /**
     * Set only by showSuccess, so it stays null on the error and null-result branches.
     */
    private var vin: String? = null

    /**
     * Follows the same restart path as onCloseClicked, and only the analytics event differs.
     */
    override fun onOkClicked() {
        analytics.trackOkTapped()
        launchUnit {
            navigation.restartApp()
        }
    }

    /**
     * The error is tracked as an image-load failure, and nothing on screen changes.
     */
    override fun onError(error: Throwable) {
        analytics.trackImageLoadFailed(error)
    }

    override fun onBackPressed(): Boolean {
        // Back presses are consumed on this screen
        return true
    }

    override fun onCloseClicked() {
        analytics.trackCloseTapped()
        launchUnit {
            navigation.restartApp()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs before the result is read, so linked cars are refreshed on every branch, including
        // the null one.
        refreshLinkedCars()
        // This screen never produces the Expired or Used statuses. Both error branches log a
        // dismissal before showing their status, but a missing result closes the screen with no
        // analytics.
        when (val result = getInvitationResultUseCase()) {
            is JourneyResult.Success -> showSuccess(result.vin.value, result.journey)
            is JourneyResult.GeneralError -> {
                analytics.trackDismissed()
                presentable.showError(InviteStatus.General)
            }

            is JourneyResult.OwnerNotLinked -> {
                analytics.trackDismissed()
                presentable.showError(InviteStatus.OwnerNotLinked)
            }

            null -> navigation.close()
        }
    }

    // Picks the first supported account link option in priority order
    private fun findCreationOption(carInformation: CarInformation2?): AccountLinkCreationOptions? =
        when {
            carInformation == null -> null
            // For example, a car offering both SPA2_ANDROID_LOGIN and SCAN_QR_CODE_GEELY_ANDROID
            // gets SPA2_ANDROID_LOGIN, because that check comes first. A car offering none of the
            // six gets null.
            carInformation.accountLinkCreationOptions
                .contains(AccountLinkCreationOptions.SCAN_QR_CODE_MCA_SENSUS) -> AccountLinkCreationOptions.SCAN_QR_CODE_MCA_SENSUS

            carInformation.accountLinkCreationOptions
                .contains(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_SENSUS) -> AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_SENSUS

            carInformation.accountLinkCreationOptions
                .contains(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID) -> AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID

            carInformation.accountLinkCreationOptions
                .contains(AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID) -> AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID

            carInformation.accountLinkCreationOptions
                .contains(AccountLinkCreationOptions.SPA2_ANDROID_LOGIN) -> AccountLinkCreationOptions.SPA2_ANDROID_LOGIN

            carInformation.accountLinkCreationOptions
                .contains(AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID) -> AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID

            else -> null
        }

    private fun refreshLinkedCars() =
        launchUnit {
            fetchManageableCarsUseCase(withEX30 = false)
        }

    private fun showSuccess(vin: String, inviteType: Event) {
        this.vin = vin
        // Each fetch failure becomes null instead of stopping the block. The success text still
        // shows with a null model or first name, and the owner flag falls back to false.
        launchUnit {
            val carInfo = getCarInformationUseCase(vin).getOrNull()
            analytics.initialize(
                carInfo?.userIsOwner ?: false,
                inviteType,
                findCreationOption(carInfo),
            )
            val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
            // The text is shown before the asset lookup, so the image request does not delay the
            // names.
            presentable.showSuccess(carInfo?.modelName, user?.firstName)
            // The asset lookup needs the market from car information, so it must run after that
            // fetch.
            val assets = getZalveDorGarageUseCase(vin, carInfo?.market ?: "").getOrNull()
            presentable.showCarImage(assets?.carFrontUrl ?: "")
        }
    }

    override fun onContinueClicked() {
        analytics.trackContinueTapped()
        presentable.startLoading()
        launchUnit {
            // A failed selection is discarded and the app restarts anyway. With no stored VIN, the
            // block returns before either step.
            selectAppModeByIdUseCase(vin ?: return@launchUnit).getOrNull()
            navigation.restartApp()
        }
    }
}
