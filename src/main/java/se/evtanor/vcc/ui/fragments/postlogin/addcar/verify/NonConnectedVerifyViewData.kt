/*
 * Splits the verification view model into flows the view reads and setters that change them,
 * joined in NonConnectedVerifyViewModel. The empty companion hosts factory extensions such as
 * createViewModel.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.NonConnectedVerifyEvent as NonConnectedVerifyState

interface NonConnectedVerifyViewData {

    interface ObservableViewState {
        val imgUrl: MutableStateFlow<String>
        val state: MutableStateFlow<NonConnectedVerifyState>
    }

    interface ViewStateMutator {
        fun setImgUrl(imgUrl: String)
        fun setState(state: NonConnectedVerifyState)
    }

    interface NonConnectedVerifyViewModel : ObservableViewState, ViewStateMutator

    companion object
}
