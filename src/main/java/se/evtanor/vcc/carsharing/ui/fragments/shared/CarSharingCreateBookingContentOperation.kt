/*
 * Content operation for the create-booking view. perform marks the view model enabled and visible,
 * gives it a name, logs it and then tells the delegate it has finished. A tap whose target carries
 * the pickup date-time selection action asks the optional event sender to scroll the view to the
 * bottom.
 */
package se.evtanor.vcc.carsharing.ui.fragments.shared

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import framework.ComponentActionHandler
import components.ComponentViewEvents
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import events.EventSender
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier.*
import logging.Logger

class CarSharingCreateBookingContentOperation(context: Context, var delegate: ContentOperationDelegate, val eventSender: EventSender<ComponentViewEvents>?) : ContentOperation, ComponentActionHandler {
    override fun perform(viewURI: String, viewModelBuilder: ViewModelBuilder, e: Error?) {
        configureViewModel(viewModelBuilder)
        logViewModel(viewModelBuilder)
        // Called last, after the builder is configured and logged, so the delegate receives the
        // finished model.
        delegate.contentOperationDidFinish(this)
    }

    private fun logViewModel(viewModelBuilder: ViewModelBuilder) {
        // String concatenation calls the builder's toString for the debug log.
        val updatedViewModel = "" + viewModelBuilder
        Logger.debug("", updatedViewModel)
    }

    fun configureViewModel(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
                .setEnabled(true)
                .setVisible(true)
                .setName("User's Model")
    }

    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        // Stays false when the wrapper or target is null or no action matches. A match sets it
        // true even when eventSender is null and no scroll is sent.
        var result = false

        componentWrapper?.target?.let { target ->
            target.actions.forEach {
                if (it == CARSHARING_CREATE_BOOKING_SELECT_PICKUP_DATETIME.name) {
                    eventSender?.let {
                        it.sendEvent { scrollToBottom() }
                    }

                    result = true
                }
            }
        }

        return result
    }

    enum class RowOrder {
        PickupReturnSelectors,
        Calendar,
        TimeSlider,
        RequestButton
    }

    /**
     * Reports true for every request code and result, without reading them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return true
    }

    /**
     * Reports true for every menu item, without inspecting it.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return true
    }
}
