/*
 * Holds the force-update dialog state as flows. Title and content are strings written through the
 * sink setters. A visibility flag drives two derived flows: titleState picks a button label from
 * it, and visibilityState repeats its value.
 */
package se.evtanor.vcc.servicebooking.view.fragments.forceupdate

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.ForceUpdateContract.ForceUpdateViewDataSink

class ForceUpdateViewDataMapper(
    private val textResources: TextResourcesPresenter
) : ForceUpdateViewDataSink {

    override val title = MutableStateFlow("")
    override val content = MutableStateFlow("")
    /**
     * Starts true, so until setVisibility is called titleState maps to the close label.
     */
    override val visibility = MutableStateFlow(true)
    /**
     * The value is button text rather than the title. When visibility is true it maps to
     * global_dialog_close, and when false it maps to serviceBooking_not_now.
     */
    override val titleState = visibility
        .map { disabledMode -> getButtonText(disabledMode) }
        .toStateFlow("")
    /**
     * map { it } passes each visibility value through unchanged.
     */
    override val visibilityState = visibility
        .map { it }
        .toStateFlow(false)

    private fun getButtonText(disabledMode: Boolean): String {
        return when (disabledMode) {
            true -> textResources.getText(StringResources.global_dialog_close)
            else -> textResources.getText(StringResources.serviceBooking_not_now)
        }
    }

    /**
     * The parameter is named content, but it writes to title, not to the content flow.
     */
    override fun setTitle(content: String) {
        title.value = content
    }

    override fun setContent(content: String) {
        this.content.value = content
    }

    override fun setVisibility(value: Boolean) {
        visibility.value = value
    }

}
