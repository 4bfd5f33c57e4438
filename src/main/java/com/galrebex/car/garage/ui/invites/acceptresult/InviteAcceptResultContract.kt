/*
 * Declares the contract between the orchestrator and the screen: the orchestrator calls the
 * Presentable methods and the view reads the State flows. The Presenter interface extends both, so
 * a single object can be written to and observed. Holder is an empty companion that factory
 * extension functions attach to.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import app.animation.ImageStatus
import kotlinx.coroutines.flow.StateFlow

public interface InviteAcceptResultContract {

    public companion object Holder

    public sealed class InviteAcceptResultStatus {
        public data class Error(val errorType: InviteStatus) : InviteAcceptResultStatus()
        public data class Success(val userName: String?, val carName: String?) :
            InviteAcceptResultStatus()
    }

    public interface InviteAcceptResultPresentable {
        public fun startLoading()
        public fun showCarImage(carImageUrl: String)
        public fun showError(invitationErrorType: InviteStatus)
        /**
         * The parameter order here is carName then userName, the reverse of Success.
         */
        public fun showSuccess(carName: String?, userName: String?)
    }

    public interface InviteAcceptResultState {
        public val carImage: StateFlow<ImageStatus>
        /**
         * A null value means no result has been shown yet.
         */
        public val status: StateFlow<InviteAcceptResultStatus?>
        public val isLoading: StateFlow<Boolean>
    }

    public interface InviteAcceptResultPresenter :
        InviteAcceptResultState,
        InviteAcceptResultPresentable
}
