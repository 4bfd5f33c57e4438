package com.galrebex.car.details.ui.edit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface CarDetailsEditContract {
    /**
     * This empty companion exists so factories such as createViewModel can be attached as
     * extensions.
     */
    companion object CarDetailsEditContractCompanion {}

    interface CarDetailsEditPresentable {
        fun changeNickname(nickname: String, currentNickname: String)
        /**
        * Called when the `Save` button is clicked
        */
        fun saveNickname(nickname: String)
    }

    /**
     * nicknameFlow is mutable so the text field can write to it directly, while enabledFlow is
     * read-only for the view.
     */
    interface CarDetailsEditViewData {
        /**
        * Holds the text entered in the `TextField` element
        */
        val nicknameFlow: MutableStateFlow<String>
        /**
        * Holds the enable state of the `Save` button
        */
        val enabledFlow: StateFlow<Boolean>
    }

    /**
     * One object serves as the presentable for the orchestrator and as the view data for the
     * fragment.
     */
    interface CarDetailsEditViewModel :
        CarDetailsEditPresentable, CarDetailsEditViewData
}
