/*
 * Holds the screen's state in three MutableStateFlows that the view observes, and each Presentable
 * call overwrites one flow's value. status stays null until showError or showSuccess runs, and a
 * later call replaces the earlier result. carImage starts as Loading, and this class only ever
 * sets isLoading to true, never back to false.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import app.animation.ImageStatus
import com.galrebex.car.garage.ui.invites.acceptresult.InviteAcceptResultContract.InviteAcceptResultPresenter
import com.galrebex.car.garage.ui.invites.acceptresult.InviteAcceptResultContract.InviteAcceptResultStatus
import kotlinx.coroutines.flow.MutableStateFlow

internal class InviteAcceptResultPresenterImpl : InviteAcceptResultPresenter {

    override val status =
        MutableStateFlow<InviteAcceptResultStatus?>(null)
    override val carImage = MutableStateFlow<ImageStatus>(ImageStatus.Loading)
    override val isLoading = MutableStateFlow(false)

    override fun startLoading() {
        isLoading.value = true
    }

    override fun showCarImage(carImageUrl: String) {
        carImage.value = ImageStatus.Success(carImageUrl)
    }

    override fun showError(invitationErrorType: InviteStatus) {
        status.value = InviteAcceptResultStatus.Error(errorType = invitationErrorType)
    }

    override fun showSuccess(carName: String?, userName: String?) {
        status.value = InviteAcceptResultStatus.Success(userName = userName, carName = carName)
    }

}
