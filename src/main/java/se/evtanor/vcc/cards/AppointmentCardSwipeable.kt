/*
 * Builds the swipeable new-appointment card for the component view model, or returns null when
 * service booking is not available. buildCard starts a component from the caller's builder under
 * the NEW_APPOINTMENT name and nests the actions that AppointmentCardActions produces for the
 * appointment. It may also add a plan-trip action, named by the nested Action enum, before
 * finishing the component.
 */
package se.evtanor.vcc.cards

import kt.AppointmentCardActions
import pv.ComponentBuilder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.plugins.voccomponentframework.components.CardActionComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.CardComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DividerType
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import resources.StringResources as ResourceStrings

class AppointmentCardSwipeable(val appointment: AppointmentModel, val isSubscriptionExpired: Boolean,
                               val isPrivacyPolicyEnabled: Boolean,
                               val isOfflineSession: Boolean,
                               private val isServiceBookingAvailable: Boolean,
                               val settings: Settings) {
    fun buildCard(builder: ViewModelBuilder): ComponentModel? {
        // The plan-trip action is enabled only when all three conditions hold. For example,
        // privacy policy enabled, an active subscription and an online session give true, while
        // any offline session gives false, which is sent as DISABLED = true.
        val isEnabled = isPrivacyPolicyEnabled && !isSubscriptionExpired && !isOfflineSession
        // Reads the constructor flag through the getter below. When it is false, no call is made
        // on builder and the method returns null.
        if (isServiceBookingAvailable()) {

            val cardComponent = builder.c(DeprecatedModelIdentifier.NEW_APPOINTMENT.name)
            cardComponent.i(ComponentIdentifier.CardSwipeable)
                    .q(DeprecatedModelIdentifier.NEW_APPOINTMENT.name)
                    .c(AppointmentCardActions(isOfflineSession, isServiceBookingAvailable, appointment).a(ViewModelBuilder()))
            cardComponent.d(CardComponent.CustomDataKey.HAS_CARD_ACTION.toString(), true)

            // The plan-trip action is added only when the setting ICUPLimitedFeatures is false or
            // absent, because the default passed here is false.
            if (settings.getBoolean("ICUPLimitedFeatures", false).not()) {
                cardComponent.c(ComponentBuilder().i(ComponentIdentifier.CardAction)
                        .x(ResourceStrings.b(R.string.cards_calendar_card_option_plan_trip))
                        .w(ActionBuilder().a(Action.DSB_PLAN_TRIP.name).c())
                        .d(CardActionComponent.CustomDataKey.DISABLED.toString(), !isEnabled)
                        .e())
            }

            cardComponent.d(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)

            val card = cardComponent.e()
            return card
        }

        return null
    }


    /**
     * Actions
     */
    enum class Action {
        /**
         * The constant's name is the action string attached to the plan-trip action, so renaming
         * it changes that value.
         */
        DSB_PLAN_TRIP
    }

    fun isServiceBookingAvailable() = isServiceBookingAvailable
}
