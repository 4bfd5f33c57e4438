/*
 * Holds the force-update dialog's state: title, description and a disabled-mode flag live in
 * mutable state flows, and the button label and the exposed disabled flow are derived from that
 * flag. Setters write into the same flows the getters return, so a view collecting them sees each
 * update. The button reads close while disabled mode is on and not-now otherwise.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import app.resources2.StringResourceIds as FenriTixStrings
import com.galrebex.parch.mapAsState
import com.galrebex.service.booking.ui.helpers.text.BasicTextHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ForceUpdateViewDataMapper(
    private val basicTextHelper: BasicTextHelper,
) : ForceUpdateViewData {

    /**
     * Starts true, so the close label applies until setDisabledMode(false) is called.
     */
    private val disabledModeState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val titleState = MutableStateFlow("")
    private val descriptionState = MutableStateFlow("")
    private val buttonTextFlow = getDisabledModeState().map { buttonLabel(it) }.mapAsState("")
    private val disabledModeFlow = getDisabledModeState().map { it }.mapAsState(false)

    override fun setTitle(content: String) {
        getTitle().value = content
    }

    override fun setDisabledMode(withDisabledMode: Boolean) {
        getDisabledModeState().value = withDisabledMode
    }

    override fun getDisabledModeFlow(): StateFlow<Boolean> {
        return disabledModeFlow
    }

    override fun setDescription(content: String) {
        getDescription().value = content
    }

    override fun getButtonText(): StateFlow<String> {
        return buttonTextFlow
    }

    override fun getDescription(): MutableStateFlow<String> {
        return descriptionState
    }

    override fun getTitle(): MutableStateFlow<String> {
        return titleState
    }

    fun getDisabledModeState(): MutableStateFlow<Boolean> {
        return disabledModeState
    }

    /**
     * Looked up through basicTextHelper again on every flag change, so the label follows the
     * flag's latest value.
     */
    private fun buttonLabel(disabledMode: Boolean): String {
        return if (disabledMode) {
            basicTextHelper.getString(FenriTixStrings.global_dialog_close)
        } else {
            basicTextHelper.getString(FenriTixStrings.serviceBooking_not_now)
        }
    }
}
