/*
 * Holds the screen state and the car image URL in MutableStateFlows that the setters overwrite.
 * They start as Initial and an empty URL.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.NonConnectedVerifyEvent as NonConnectedVerifyState

class NonConnectedVerifyStateHolder : NonConnectedVerifyViewData.NonConnectedVerifyViewModel {
    override val state = MutableStateFlow<NonConnectedVerifyState>(NonConnectedVerifyState.Initial)
    override val imgUrl = MutableStateFlow("")

    override fun setImgUrl(imgUrl: String) {
        this.imgUrl.value = imgUrl
    }

    override fun setState(state: NonConnectedVerifyState) {
        this.state.value = state
    }

}
