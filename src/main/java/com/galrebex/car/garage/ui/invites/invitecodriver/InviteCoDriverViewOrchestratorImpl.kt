/*
 * Drives the co-driver invite screen. On start it records a screen view and passes the text-invite
 * setting to the state. Both create actions request an invitation link for the car's VIN; on
 * success they navigate to a QR code or a share and reset the state, and on failure they track the
 * error and show a message. Back sends a driver-list refresh event for the VIN before navigating
 * back.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.usermanagement.InvitationCodeUseCase
import com.galrebex.car.garage.ui.invites.invitecodriver.InviteCoDriverContract.InviteCoDriverActions
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.flow.SuspendFlowHandler as SendRefreshDriverListEventUseCase
import kotlinx.coroutines.CoroutineScope
import selectedcar.CarListVinEvent

internal class InviteCoDriverViewOrchestratorImpl(
    private val presentable: InviteCoDriverActions,
    private val navigation: InviteCoDriverRouter,
    private val analytics: InviteCoDriverAnalytics,
    private val generateInvitationLinkUseCase: InvitationCodeUseCase,
    private val vin: Vin,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    private val supportsCodriverInviteAsText: HasConfigurationChecker,
    private val sendRefreshDriverListEventUseCase: SendRefreshDriverListEventUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), InviteCoDriverViewOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // The checker is invoked as a function, and its Boolean result becomes the state's
        // supportsText flag.
        presentable.setSupportsText(supportsCodriverInviteAsText())
    }

    override fun onDismissErrorClicked() = presentable.reset()

    override fun onBackClicked() {
        launchUnit {
            // Because the event is sent and then back is pressed in the same coroutine, the
            // refresh is requested before the screen is left.
            sendRefreshDriverListEventUseCase(CarListVinEvent(vin.value))
            super.onBackPressed()
        }
    }

    override fun onCreateQrClicked() {
        analytics.trackCreateQrTapped()
        // Loading is set before the request starts. Success clears it through reset. Failure
        // leaves it set and adds an error, and onDismissErrorClicked clears both.
        presentable.showLoading()
        launchUnit {
            generateInvitationLinkUseCase(vin)
                .onSuccess { link ->
                    navigation.openQrCode(invitationLink = link)
                    presentable.reset()
                }
                .onFailure { throwable ->
                    analytics.trackError(error = throwable)
                    presentable.showError()
                }
        }
    }

    override fun onCreateLinkClicked() {
        analytics.trackCreateLinkTapped()
        // This path raises shareSheetVisible instead of loading, and reset lowers it after sharing
        // or on dismissal.
        presentable.showShareSheet()
        launchUnit {
            generateInvitationLinkUseCase(vin)
                .onSuccess { link: String ->
                    analytics.trackShareLinkCreated()
                    // A nested coroutine looks up the user's first name and the car model. Because
                    // of getOrNull and the safe calls, a failed lookup passes null instead of
                    // stopping the share.
                    launchUnit {
                        navigation.shareInvitation(
                            link = link,
                            user = getAuthorizedUserUseCase.getCurrentUser()
                                .getOrNull()?.firstName,
                            carName = getManageableCarUseCase(vin.value)
                                .getOrNull()?.model,
                        )
                        presentable.reset()
                    }
                }
                .onFailure { throwable ->
                    analytics.trackError(error = throwable)
                    // Link failures show the link-specific message, while the QR path shows the
                    // generic one.
                    presentable.showLinkError()
                }
        }
    }
}
