package com.galrebex.car.details.ui.edit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * State holder for the car details edit screen.
 *
 * This class holds the state of the car details edit screen, including the nickname and the enabled state.
 *
 */
internal class CarDetailsEditStateHolder : CarDetailsEditContract.CarDetailsEditViewModel {
    /**
     * Gets the nickname flow.
     *
     * @return A flow that emits the nickname.
     */
    override val nicknameFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Gets the enabled flow.
     *
     * @return A flow that emits the save button enabled state.
     */
    override val enabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Saves the nickname.
     *
     * @param nickname The nickname to save.
     */
    override fun saveNickname(nickname: String) {
        // MutableStateFlow skips equal values, so re-saving the same nickname emits nothing and
        // typed text survives.
        nicknameFlow.update { nickname }
    }

    /**
     * Changes the nickname.
     *
     * @param nickname The new nickname.
     * @param currentNickname The current nickname.
     */
    override fun changeNickname(nickname: String, currentNickname: String) {
        enabledFlow.update {
            // With "Bob" stored: "Bob" is false, "   " is false, "Rob" is true.
            nickname != currentNickname && nickname.isNotBlank()
        }
    }
}
