/*
 * Splits the description screen's view model into two faces: ViewDataSource exposes a StateFlow of
 * TeltaVanState to read, and Presenter accepts loading, state and description updates and answers
 * status, admin, id and link queries; ViewModel joins both.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import app.teltavan.ui2.TeltaVanState
import app.teltavan.ui2.ScreenStatus
import kotlinx.coroutines.flow.StateFlow
import teltavan.model.TeltaVanDescription

interface TeltaVanDescriptionContract {

    /**
     * Kept empty so createViewDataMapper can be declared as an extension on it.
     */
    companion object

    interface ViewDataSource {
        val viewData: StateFlow<TeltaVanState>
    }

    interface Presenter {
        fun presentLoading(isLoading: Boolean)
        fun getStatus(): TeltaVanStatus?
        fun getAdmin(): Boolean?
        fun getDescriptionId(): String?
        fun getState(): ScreenStatus?
        fun setState(state: ScreenStatus)
        fun setDescription(description: TeltaVanDescription)
        fun getLinkUrl(): String?
    }

    interface ViewModel : ViewDataSource, Presenter
}
