/*
 * Maps booking-flow interactions, failures and measured values to analytics calls. Many nested
 * enums fix a screen, a category, an action and a label for each entry. Most of these enums
 * implement AnalyticsEvent directly and are passed straight to track(). The others expose
 * event(index), event(screenName) or withValue, which call EventFactory.create to build an
 * AnalyticsEvent with per-call text. track() is the single sink: it reads the four strings and
 * forwards them to AnalyticsTracker, choosing a screen view or an event, and the label prefix,
 * from the category string alone.
 */
package se.evtanor.vcc.servicebooking

import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.servicebooking.ActionLabel.KEYBOARD_DISMISSED
import se.evtanor.vcc.servicebooking.ActionLabel.KEYBOARD_SHOWN
import se.evtanor.vcc.servicebooking.ActionLabel.PRESSED
import se.evtanor.vcc.servicebooking.ActionLabel.SELECTED
import se.evtanor.vcc.servicebooking.ActionLabel.SWIPE_LEFT
import se.evtanor.vcc.servicebooking.ActionLabel.SWIPE_RIGHT
import se.evtanor.vcc.servicebooking.ActionLabel.UNSELECTED
import se.evtanor.vcc.servicebooking.Category.UX_ERROR
import se.evtanor.vcc.servicebooking.Category.UX_INTERACTION
import se.evtanor.vcc.servicebooking.ErrorLabel.EMPTY_LIST

/**
 * Turns AnalyticsEvent values into AnalyticsTracker calls. Display categories become screen views
 * and carry only the screen, so their action and label are dropped.
 */
class Tracker(val analyticsTracker: AnalyticsTracker) :
    EventTracker {

    // Display categories are sent as screen views; everything else as an event
    // whose label prefix depends on the category.
    override fun track(event: AnalyticsEvent) {
        // Every branch below uses this suffixed name. A screen() of "abc" is sent as "abc_view",
        // and an empty screen, which ConfirmationDialogAction can produce, is sent as "_view".
        val screen = "${event.screen()}_view"
        // Branches are tried top to bottom and only the first match sends anything, so a category
        // containing both the analytics-info and the error text takes the value: prefix. The
        // display test needs an exact match, while the next two use contains. A category with text
        // appended, such as the "|" + screen form from AdditionalServiceAction and OverviewAction,
        // can therefore never be a view, yet it still matches a contains test on text it includes.
        // Anything matching none of the tests falls to the last branch, which prefixes the label
        // with type:.
        when {
            (event.category() == CommonAction.UX_DISPLAY.value || event.category() == CommonAction.DSB_DISPLAY.value) -> analyticsTracker.sendView(
                screen
            )
            // Events built by AnalyticsInformation.withValue land here, so withValue("14") goes
            // out with the label "value:14". The value argument is 0 in every sendEvent call; any
            // measured number travels only inside the label text.
            event.category().contains(Category.DSB_ANALYTICS_INFO.value) -> analyticsTracker.sendEvent(
                screenName = screen,
                category = event.category(),
                action = event.action(),
                label = "value:${event.label()}",
                value = 0
            )
            // Error labels are sent without a prefix, so "get_services_failed" arrives unchanged.
            // The *Error enums in this class set their action to a screen name or a fixed error
            // code rather than to a control.
            event.category().contains(Category.UX_ERROR.value) -> analyticsTracker.sendEvent(
                screenName = screen,
                category = event.category(),
                action = event.action(),
                label = event.label(),
                value = 0
            )
            else -> analyticsTracker.sendEvent(
                screenName = screen,
                category = event.category(),
                action = event.action(),
                label = "type:${event.label()}",
                value = 0
            )
        }
    }

    /**
     * The label is typed as ActionLabel and unwrapped in label(). Both entries build identical
     * category, action and label values and report the same home view row screen.
     */
    enum class AppointmentTileAction(
        val category: Category,
        val action: String,
        val label: ActionLabel
    ) : AnalyticsEvent {
        UPCOMING_SERVICE_ROW_PRESSED(UX_INTERACTION, "upcoming_service_row", PRESSED),
        UPCOMING_SERVICE_ROW_SWIPED_ACTION_PRESSED(
            UX_INTERACTION,
            "upcoming_service_row",
            PRESSED
        );

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        /**
         * AnalyticsEvent exposes only strings, so the ActionLabel is reduced to its value here.
         */
        override fun label(): String {
            return label.value
        }

        /**
         * The screen is fixed for the enum, not per entry, so a new entry is always reported under
         * the upcoming service row screen.
         */
        override fun screen(): String {
            return ScreenNames.HOME_VIEW_UPCOMING_SERVICE_ROW.value
        }
    }

    /**
     * Labels are plain Strings, so the press entries pass PRESSED.value while CANCEL_FAILED
     * supplies its own failure text. Every entry reports the appointment details screen.
     */
    enum class AppointmentDetailsAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        MAP_PRESSED(UX_INTERACTION, "map", PRESSED.value),
        DEALER_ROW_PRESSED(UX_INTERACTION, "dealer_row", PRESSED.value),
        CONTACT_DEALER_PHONE_ROW_PRESSED(UX_INTERACTION, "contact_dealer_phone_row", PRESSED.value),
        CONTACT_DEALER_EMAIL_ROW_PRESSED(UX_INTERACTION, "contact_dealer_email_row", PRESSED.value),
        CANCEL_BUTTON_PRESSED(UX_INTERACTION, "cancel_appointment_button", PRESSED.value),
        ADD_TO_CALENDAR_BUTTON_PRESSED(UX_INTERACTION, "add_to_calendar_button", PRESSED.value),
        SEND_TO_CAR_BUTTON_PRESSED(UX_INTERACTION, "send_to_car_button", PRESSED.value),
        /**
         * Here the action is the screen name and the label names the failure, the shape the *Error
         * enums use. The category passed is UX_INTERACTION, and track() routes by that category.
         */
        CANCEL_FAILED(
            UX_INTERACTION,
            ScreenNames.APPOINTMENT_DETAILS.value,
            "cancel_appointment_failed"
        );

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.APPOINTMENT_DETAILS.value
        }
    }

    /**
     * Valet counterpart of AppointmentDetailsAction. It reuses the same action strings for shared
     * controls, adds booking and delivery buttons, and reports everything under the valet details
     * screen.
     */
    enum class AppointmentDetailsValetAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        MAP_PRESSED(UX_INTERACTION, "map", PRESSED.value),
        DEALER_ROW_PRESSED(UX_INTERACTION, "dealer_row", PRESSED.value),
        CONTACT_DEALER_PHONE_ROW_PRESSED(UX_INTERACTION, "contact_dealer_phone_row", PRESSED.value),
        CONTACT_DEALER_EMAIL_ROW_PRESSED(UX_INTERACTION, "contact_dealer_email_row", PRESSED.value),
        CANCEL_BUTTON_PRESSED(UX_INTERACTION, "cancel_appointment_button", PRESSED.value),
        CANCEL_BOOKING_BUTTON_PRESSED(UX_INTERACTION, "cancel_booking_button", PRESSED.value),
        ADD_TO_CALENDAR_BUTTON_PRESSED(UX_INTERACTION, "add_to_calendar_button", PRESSED.value),
        BOOK_DELIVERY_BUTTON_PRESSED(UX_INTERACTION, "book_delivery_button", PRESSED.value),
        CANCEL_FAILED(
            UX_INTERACTION,
            ScreenNames.APPOINTMENT_DETAILS_VALET.value,
            "cancel_appointment_failed"
        ),
        /**
         * Shares its category and action with CANCEL_FAILED above, so the two valet cancel
         * failures differ only by label.
         */
        CANCEL_BOOKING_FAILED(
            UX_INTERACTION,
            ScreenNames.APPOINTMENT_DETAILS_VALET.value,
            "cancel_booking_failed"
        );

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.APPOINTMENT_DETAILS_VALET.value
        }
    }

    /**
     * Entries do not implement AnalyticsEvent themselves. Callers must go through event(), which
     * builds one through EventFactory with the dealer selection screen.
     */
    enum class DealerSelectionAction(
        val category: Category,
        val action: String,
        val label: String
    ) {
        /**
         * index is ignored, so the same action is sent whatever the caller passes.
         */
        TRY_AGAIN_PRESSED(UX_INTERACTION, "try_again_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action, label)
        },
        /**
         * The action ends in an underscore so the row index completes it: event("4") sends
         * "dealer_row_4", and event() with the default "" sends "dealer_row_".
         */
        DEALER_ROW_PRESSED(UX_INTERACTION, "dealer_row_", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action + index, label)
        },
        PREFERRED_DEALER_ROW_PRESSED(UX_INTERACTION, "preferred_dealer_row", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action, label)
        },
        /**
         * The label comes from ActionLabel.LOAD_MORE instead of PRESSED. List paging therefore
         * shares the dealer_list action with no other entry here but is told apart by label.
         */
        LOAD_MORE(UX_INTERACTION, "dealer_list", ActionLabel.LOAD_MORE.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action, label)
        };

        /**
         * These helpers only feed event(), since this enum is not itself an AnalyticsEvent;
         * category() returns the raw Category value.
         */
        fun category(): String {
            return category.value
        }

        fun action(): String {
            return action
        }

        fun screen(): String {
            return ScreenNames.DEALER_SELECTION.value
        }

        /**
         * The default sits on the abstract declaration and every override inherits it, so event()
         * with no argument passes "". Kotlin forbids the overrides from redeclaring it.
         */
        abstract fun event(index: String = ""): AnalyticsEvent
    }

    /**
     * Error events for the dealer selection screen. The category is always UX_ERROR.value and the
     * action is the screen name, leaving the label to name the failure.
     */
    enum class DealerSelectionError(val label: String) : AnalyticsEvent {
        GET_DEALERS_FAILED("get_dealers_failed");

        override fun category(): String {
            return Category.UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.DEALER_SELECTION.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.DEALER_SELECTION.value
        }
    }

    /**
     * Keyboard visibility events for the additional information text field. The label field holds
     * the ActionLabel and label() unwraps it.
     */
    enum class AdditionalInformationAction(
        val category: Category,
        val action: String,
        val label: ActionLabel
    ) : AnalyticsEvent {
        /**
         * Inside this enum the bare name KEYBOARD_SHOWN resolves to this entry, not to the
         * imported ActionLabel, so the argument has to stay qualified.
         */
        KEYBOARD_SHOWN(UX_INTERACTION, "text_field", ActionLabel.KEYBOARD_SHOWN),
        KEYBOARD_DISMISSED(UX_INTERACTION, "text_field", ActionLabel.KEYBOARD_DISMISSED);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label.value
        }

        override fun screen(): String {
            return ScreenNames.ADDITIONAL_INFORMATION.value
        }
    }

    /**
     * Carries the same two keyboard events as AdditionalInformationAction; only the user message
     * screen returned by screen() separates them.
     */
    enum class UserMessageAction(
        val category: Category,
        val action: String,
        val label: ActionLabel
    ) : AnalyticsEvent {
        KEYBOARD_SHOWN(UX_INTERACTION, "text_field", ActionLabel.KEYBOARD_SHOWN),
        KEYBOARD_DISMISSED(UX_INTERACTION, "text_field", ActionLabel.KEYBOARD_DISMISSED);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label.value
        }

        override fun screen(): String {
            return ScreenNames.USER_MESSAGE.value
        }
    }

    /**
     * Time slot screen events built on demand through event(). Most entries ignore index, while
     * MONTHLY_CALENDAR and TIME_ROW_PRESSED fold it into the action string.
     */
    enum class TimeSlotAction(
        val category: Category,
        val action: String,
        val label: String
    ) {
        /**
         * The loaner filter switch is one action with two entries. Turning it on and off sends the
         * same action and differs only by the SELECTED or UNSELECTED label.
         */
        FILTER_BY_LOANER_SWITCH_SELECTED(
            UX_INTERACTION,
            "filter_by_loaner_switch",
            SELECTED.value
        ) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    action,
                    label
                )
            }
        },
        FILTER_BY_LOANER_SWITCH_UNSELECTED(
            UX_INTERACTION,
            "filter_by_loaner_switch",
            UNSELECTED.value
        ) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    action,
                    label
                )
            }
        },
        PREVIOUS_MONTH_BUTTON_PRESSED(UX_INTERACTION, "previous_month_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    action,
                    label
                )
            }
        },
        NEXT_MONTH_BUTTON_PRESSED(UX_INTERACTION, "next_month_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    action,
                    label
                )
            }
        },
        /**
         * index is appended after a pipe and a date_ prefix: event("15") sends the action
         * "monthly_calendar|date_15", and the default call sends "monthly_calendar|date_".
         */
        MONTHLY_CALENDAR(UX_INTERACTION, "monthly_calendar", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    "$action|date_$index",
                    label
                )
            }
        },
        /**
         * The swipe entries reuse the monthly_calendar action and carry the direction in the
         * label, so taps and swipes on the calendar share one action.
         */
        MONTHLY_CALENDAR_SWIPE_TO_LEFT(UX_INTERACTION, "monthly_calendar", SWIPE_LEFT.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    action,
                    label
                )
            }
        },
        MONTHLY_CALENDAR_SWIPE_TO_RIGHT(UX_INTERACTION, "monthly_calendar", SWIPE_RIGHT.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    action,
                    label
                )
            }
        },
        /**
         * Passes PRESSED.value directly, which is also what the label field holds. event("2")
         * sends the action "time_slot_row_2".
         */
        TIME_ROW_PRESSED(UX_INTERACTION, "time_slot_row_", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screenName(), category(), action + index, PRESSED.value)
        },
        NEXT_BUTTON_PRESSED(UX_INTERACTION, "next_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    action,
                    label
                )
            }
        },
        BACK_TO_DEALERSHIP_PRESSED(UX_INTERACTION, "back_to_dealership", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screenName(),
                    category(),
                    action,
                    label
                )
            }
        };

        fun category(): String {
            return category.value
        }

        /**
         * This enum names its screen helper screenName() where its siblings use screen(). Either
         * way the value reaches EventFactory.create as the screen.
         */
        fun screenName(): String {
            return ScreenNames.TIME_SLOT_SELECTION.value
        }

        abstract fun event(index: String = ""): AnalyticsEvent
    }

    /**
     * Reported with category UX_ERROR, with both action and screen set to the time slot screen
     * name, and the literal label "empty_list".
     */
    enum class TimeSlotError(val label: String) : AnalyticsEvent {
        ERROR_RETRIEVING_TIME_SLOTS("empty_list");

        override fun category(): String {
            return Category.UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.TIME_SLOT_SELECTION.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.TIME_SLOT_SELECTION.value
        }
    }

    /**
     * Summary screen actions for the non-valet flow. Every entry uses UX_INTERACTION and a String
     * label, including the keyboard labels unwrapped from ActionLabel.
     */
    enum class CreateAppointmentAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        CREATE_BUTTON_PRESSED(UX_INTERACTION, "create_button", PRESSED.value),
        TRY_AGAIN_BUTTON(UX_INTERACTION, "try_again_button", PRESSED.value),
        /**
         * Qualified for the same reason as in AdditionalInformationAction: this enum has its own
         * KEYBOARD_SHOWN entry that would shadow the import.
         */
        KEYBOARD_SHOWN(UX_INTERACTION, "text_field", ActionLabel.KEYBOARD_SHOWN.value),
        KEYBOARD_DISMISSED(UX_INTERACTION, "text_field", ActionLabel.KEYBOARD_DISMISSED.value),
        DEALER_ROW_PRESSED(UX_INTERACTION, "dealer_row", PRESSED.value),
        CONTACT_DETAILS_ROW_PRESSED(UX_INTERACTION, "contact_details_row", PRESSED.value),
        SERVICES_ROW_PRESSED(UX_INTERACTION, "services_row", PRESSED.value),
        APPOINTMENT_TIME_ROW_PRESSED(UX_INTERACTION, "appointment_time_row", PRESSED.value),
        TRANSPORT_MODE_ROW_PRESSED(UX_INTERACTION, "transport_mode_row", PRESSED.value),
        LOCATION_ROW_PRESSED(UX_INTERACTION, "location_row", PRESSED.value),
        LOANER_ROW_PRESSED(UX_INTERACTION, "loaner_row", PRESSED.value),
        ADDITIONAL_INFORMATION_ROW_PRESSED(
            UX_INTERACTION,
            "additional_information_row",
            PRESSED.value
        );

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.APPOINTMENT_SUMMARY.value
        }
    }

    /**
     * Both entries share category and action, so only the label separates a failed creation from a
     * consent request on the summary screen.
     */
    enum class CreateAppointmentError(val label: String) : AnalyticsEvent {
        CREATE_APPOINTMENT_ERROR("create_appointment_failed"),
        CONSENT_REQUESTED("consent_requested");

        override fun category(): String {
            return Category.UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.APPOINTMENT_SUMMARY.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.APPOINTMENT_SUMMARY.value
        }
    }

    /**
     * Valet counterpart of CreateAppointmentAction. It has no keyboard entries, splits the create
     * button into pickup and delivery, and reports under the valet summary screen.
     */
    enum class CreateAppointmentValetAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        CREATE_PICKUP_BUTTON_PRESSED(UX_INTERACTION, "create_pickup_button", PRESSED.value),
        CREATE_DELIVERY_BUTTON_PRESSED(UX_INTERACTION, "create_delivery_button", PRESSED.value),
        TRY_AGAIN_BUTTON(UX_INTERACTION, "try_again_button", PRESSED.value),
        DEALER_ROW_PRESSED(UX_INTERACTION, "dealer_row", PRESSED.value),
        CONTACT_DETAILS_ROW_PRESSED(UX_INTERACTION, "contact_details_row", PRESSED.value),
        SERVICES_ROW_PRESSED(UX_INTERACTION, "services_row", PRESSED.value),
        APPOINTMENT_TIME_ROW_PRESSED(UX_INTERACTION, "appointment_time_row", PRESSED.value),
        TRANSPORT_MODE_ROW_PRESSED(UX_INTERACTION, "transport_mode_row", PRESSED.value),
        LOCATION_ROW_PRESSED(UX_INTERACTION, "location_row", PRESSED.value),
        LOANER_ROW_PRESSED(UX_INTERACTION, "loaner_row", PRESSED.value),
        ADDITIONAL_INFORMATION_ROW_PRESSED(
            UX_INTERACTION,
            "additional_information_row",
            PRESSED.value
        );

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.APPOINTMENT_SUMMARY_VALET.value
        }
    }

    /**
     * Both label and screen differ from CreateAppointmentError.CREATE_APPOINTMENT_ERROR, so
     * creation failures in the two flows stay separable.
     */
    enum class CreateAppointmentValetError(val label: String) : AnalyticsEvent {
        CREATE_APPOINTMENT_ERROR("create_appointment_valet_failed");

        override fun category(): String {
            return Category.UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.APPOINTMENT_SUMMARY_VALET.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.APPOINTMENT_SUMMARY_VALET.value
        }
    }

    /**
     * Service list events. The row entries append the row index to "service_row_", and the button
     * entries ignore it.
     */
    enum class ServiceListAction(
        val category: Category,
        val action: String,
        val label: String
    ) {
        /**
         * event("7") sends the action "service_row_7" with the SELECTED label. The UNSELECTED twin
         * below sends the same action with the other label, so one row's toggles pair up by
         * action.
         */
        SERVICE_ITEM_SELECTED(UX_INTERACTION, "service_row_", SELECTED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screen(),
                    category(),
                    action + index,
                    label
                )
            }
        },
        SERVICE_ITEM_UNSELECTED(UX_INTERACTION, "service_row_", UNSELECTED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screen(),
                    category(),
                    action + index,
                    label
                )
            }
        },
        /**
         * index is ignored, so every next press sends the plain "next_button" action.
         */
        NEXT_BUTTON_PRESSED(UX_INTERACTION, "next_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screen(),
                    category(),
                    action,
                    label
                )
            }
        },
        TRY_AGAIN_BUTTON_PRESSED(UX_INTERACTION, "try_again_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screen(),
                    category(),
                    action,
                    label
                )
            }
        };

        /**
         * Returns the raw category value. Unlike AdditionalServiceAction, no screen is appended.
         */
        fun category(): String {
            return category.value
        }

        fun screen(): String {
            return ScreenNames.SERVICE_LIST.value
        }

        abstract fun event(index: String = ""): AnalyticsEvent
    }

    /**
     * The failure is reported as UX_ERROR, with the service list screen name as action and the
     * failure text as label.
     */
    enum class ServiceListError(val label: String) : AnalyticsEvent {
        ERROR_RETRIEVING_SERVICES("get_services_failed");

        override fun category(): String {
            return Category.UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.SERVICE_LIST.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.SERVICE_LIST.value
        }
    }

    /**
     * Preferred dealer screen events passed to track() directly, with no index. The save toggle is
     * one action whose state rides in the SELECTED or UNSELECTED label.
     */
    enum class PreferredDealerAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        SELECT_RETAILER_PRESSED(
            UX_INTERACTION,
            "select_retailer_button",
            PRESSED.value
        ),
        DEALER_ROW_PRESSED(UX_INTERACTION, "dealer_row", PRESSED.value),
        SERVICE_PACKAGE_ROW_PRESSED(UX_INTERACTION, "service_package_row", PRESSED.value),
        CHANGE_DEALERSHIP_BUTTON_PRESSED(
            UX_INTERACTION,
            "change_dealership_button",
            PRESSED.value
        ),
        NEXT_BUTTON_PRESSED(UX_INTERACTION, "next_button", PRESSED.value),
        SAVE_PREFERRED_DEALER_BUTTON_SELECTED(
            UX_INTERACTION,
            "save_preferred_dealer_button",
            SELECTED.value
        ),
        SAVE_PREFERRED_DEALER_BUTTON_UNSELECTED(
            UX_INTERACTION,
            "save_preferred_dealer_button",
            UNSELECTED.value
        ),
        TRY_AGAIN_PRESSED(UX_INTERACTION, "try_again_button", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.PREFERRED_DEALER_FRAGMENT.value
        }
    }

    /**
     * Follows the error shape used throughout: UX_ERROR, screen name as action, and a label naming
     * the capabilities failure.
     */
    enum class PreferredDealerError(val label: String) : AnalyticsEvent {
        DEALER_CAPABILITIES_FAILED("get_dealer_capabilities_failed");

        override fun category(): String {
            return Category.UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.PREFERRED_DEALER_FRAGMENT.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.PREFERRED_DEALER_FRAGMENT.value
        }
    }

    /**
     * Has a single entry built through event(): event("2") sends the action
     * "service_package_row_2" with label SELECTED.value.
     */
    enum class ServicePackageSelectionAction(
        val category: Category,
        val action: String,
        val label: String
    ) {
        SERVICE_PACKAGE_ROW(UX_INTERACTION, "service_package_row_", SELECTED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(screen(), category(), action + index, label)
            }
        };

        fun category(): String {
            return category.value
        }

        fun screen(): String {
            return ScreenNames.SERVICE_PACKAGE_SELECTION.value
        }

        abstract fun event(index: String = ""): AnalyticsEvent
    }

    /**
     * Both entries are presses on the confirmation screen and differ only by action.
     */
    enum class AppointmentConfirmationAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        DONE_BUTTON_PRESSED(UX_INTERACTION, "done_button", PRESSED.value),
        ADD_TO_CALENDAR_BUTTON_PRESSED(UX_INTERACTION, "add_to_calendar_button", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.APPOINTMENT_CONFIRMATION.value
        }
    }

    /**
     * Reports a done button press on the appointment cancellation screen, with the same action
     * string that AppointmentConfirmationAction uses for its done button.
     */
    enum class SoldaZaAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        DONE_BUTTON_PRESSED(UX_INTERACTION, "done_button", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.APPOINTMENT_CANCELLATION.value
        }
    }

    /**
     * Reports a maintenance row press from the car tab maintenance screen.
     */
    enum class CarTabMaintenanceAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        MAINTENANCE_ROW_PRESSED(UX_INTERACTION, "maintenance_row", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.CAR_TAB_MAINTENANCE.value
        }
    }

    /**
     * This is the only enum here whose builder takes the screen from the caller, so the same
     * dialog actions can be reported under whichever screen passes its name. It has no category()
     * or screen() helper.
     */
    enum class ConfirmationDialogAction(
        val category: Category,
        val action: String,
        val label: String
    ) {
        /**
         * A null screenName becomes "", so null and the default both yield an empty screen, which
         * track() reports as "_view". category.value is read directly because this enum defines no
         * category() helper.
         */
        CONFIRM_DISMISS_PRESSED(UX_INTERACTION, "confirm_dismiss", PRESSED.value) {
            override fun event(screenName: String?): AnalyticsEvent {
                return EventFactory.create(screenName ?: "", category.value, action, label)
            }
        },
        CANCEL_DISMISS_PRESSED(UX_INTERACTION, "cancel_dismiss", PRESSED.value) {
            override fun event(screenName: String?): AnalyticsEvent {
                return EventFactory.create(screenName ?: "", category.value, action, label)
            }
        };

        /**
         * The parameter is nullable and defaults to "", so a caller can omit it or pass a possibly
         * null name without checking.
         */
        abstract fun event(screenName: String? = ""): AnalyticsEvent
    }

    /**
     * Each text field gets its own action with a shown or dismissed label, so a field's keyboard
     * open and close events share an action and can be paired.
     */
    enum class CustomerContactDetailsAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        NEXT_BUTTON_PRESSED(UX_INTERACTION, "next_button", PRESSED.value),
        KEYBOARD_SHOWN_FOR_NAME(
            UX_INTERACTION,
            "first_name_text_field",
            KEYBOARD_SHOWN.value
        ),
        KEYBOARD_DISMISSED_FOR_NAME(
            UX_INTERACTION,
            "first_name_text_field",
            KEYBOARD_DISMISSED.value
        ),
        KEYBOARD_SHOWN_FOR_SURNAME(
            UX_INTERACTION,
            "last_name_text_field",
            KEYBOARD_SHOWN.value
        ),
        KEYBOARD_DISMISSED_FOR_SURNAME(
            UX_INTERACTION,
            "last_name_text_field",
            KEYBOARD_DISMISSED.value
        ),
        KEYBOARD_SHOWN_FOR_PHONE(UX_INTERACTION, "phone_text_field", KEYBOARD_SHOWN.value),
        KEYBOARD_DISMISSED_FOR_PHONE(
            UX_INTERACTION,
            "phone_text_field",
            KEYBOARD_DISMISSED.value
        ),
        KEYBOARD_SHOWN_FOR_EMAIL(UX_INTERACTION, "email_text_field", KEYBOARD_SHOWN.value),
        KEYBOARD_DISMISSED_FOR_EMAIL(
            UX_INTERACTION,
            "email_text_field",
            KEYBOARD_DISMISSED.value
        ),
        KEYBOARD_SHOWN_FOR_STREET(UX_INTERACTION, "street_text_field", KEYBOARD_SHOWN.value),
        KEYBOARD_DISMISSED_FOR_STREET(
            UX_INTERACTION,
            "street_text_field",
            KEYBOARD_DISMISSED.value
        ),
        KEYBOARD_SHOWN_FOR_CITY(UX_INTERACTION, "city_text_field", KEYBOARD_SHOWN.value),
        KEYBOARD_DISMISSED_FOR_CITY(
            UX_INTERACTION,
            "city_text_field",
            KEYBOARD_DISMISSED.value
        ),
        KEYBOARD_SHOWN_FOR_ZIP(
            UX_INTERACTION,
            "postal_code_text_field",
            KEYBOARD_SHOWN.value
        ),
        KEYBOARD_DISMISSED_FOR_ZIP(
            UX_INTERACTION,
            "postal_code_text_field",
            KEYBOARD_DISMISSED.value
        );

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.CUSTOMER_DETAILS.value
        }
    }

    /**
     * Transport selection events built through event(). Only the row and try-again entries append
     * index to the action.
     */
    enum class TransportSelectionAction(
        val category: Category,
        val action: String,
        val label: String
    ) {
        NEXT_BUTTON_PRESSED(UX_INTERACTION, "next_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screen(),
                    category(),
                    action,
                    label
                )
            }
        },
        /**
         * This failure is built with category UX_INTERACTION, an action naming the failure and the
         * label EMPTY_LIST.value. That differs from the *Error enums, which use UX_ERROR and a
         * screen as action, and track() routes it by its category.
         */
        GET_TRANSPORT_MODES_FAILED(
            UX_INTERACTION,
            "get_transport_modes_failed",
            EMPTY_LIST.value
        ) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screen(),
                    category(),
                    action,
                    label
                )
            }
        },
        /**
         * event("1") sends the action "transport_row_1". The label is written as PRESSED.value,
         * which is the same value the field holds.
         */
        TRANSPORT_ROW_PRESSED(UX_INTERACTION, "transport_row_", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screen(),
                    category(),
                    action + index,
                    PRESSED.value
                )
            }
        },
        /**
         * index is appended here too, with no separator. The default call sends
         * "try_again_button", while event("1") would send "try_again_button1".
         */
        TRY_AGAIN_BUTTON(UX_INTERACTION, "try_again_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent {
                return EventFactory.create(
                    screen(),
                    category(),
                    action + index,
                    PRESSED.value
                )
            }
        };

        fun category(): String {
            return category.value
        }

        fun screen(): String {
            return ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value
        }

        abstract fun event(index: String = ""): AnalyticsEvent
    }

    /**
     * Additional services events built through event(). The category sent is the composite form
     * from category(), not the bare Category value.
     */
    enum class AdditionalServiceAction(
        val category: Category,
        val action: String,
        val label: String
    ) {
        NEXT_BUTTON_PRESSED(UX_INTERACTION, "next_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action, label)
        },
        TRY_AGAIN_BUTTON_PRESSED(UX_INTERACTION, "try_again_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action, label)
        },
        ADDITIONAL_OFFER_ROW_SELECTED(
            UX_INTERACTION,
            "additional_offer_row_",
            SELECTED.value
        ) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action + index, label)
        };

        /**
         * Joins the base category and the screen with a pipe, so a base of "x" and a screen of "y"
         * give "x|y". track() checks display categories by equality, so such a string can never
         * turn into a screen view.
         */
        fun category(): String {
            return category.value + "|" + screen()
        }

        fun screen(): String {
            return ScreenNames.ADDITIONAL_SERVICES_FRAGMENT.value
        }

        abstract fun event(index: String = ""): AnalyticsEvent
    }

    /**
     * Same error shape as its siblings, with the overrides in a different order: category
     * UX_ERROR, and action and screen both the additional services screen name.
     */
    enum class AdditionalServiceError(val label: String) : AnalyticsEvent {
        GET_ADDITIONAL_OFFERS_FAILED("get_additional_offers_failed");

        override fun category(): String {
            return Category.UX_ERROR.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.ADDITIONAL_SERVICES_FRAGMENT.value
        }

        override fun action(): String {
            return ScreenNames.ADDITIONAL_SERVICES_FRAGMENT.value
        }
    }

    /**
     * Overview screen events. Like AdditionalServiceAction, category() appends "|" and the screen
     * to the base value.
     */
    enum class OverviewAction(
        val category: Category,
        val action: String,
        val label: String
    ) {
        CREATE_BUTTON_PRESSED(UX_INTERACTION, "create_button", PRESSED.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action, label)
        },
        /**
         * event("0") sends the action "appointment_row_0" with the SELECTED label, and the default
         * call sends "appointment_row_".
         */
        APPOINTMENT_SELECTED_ROW(UX_INTERACTION, "appointment_row_", SELECTED.value) {
            override fun event(index: String): AnalyticsEvent =
                EventFactory.create(screen(), category(), action + index, label)
        };

        /**
         * Produces the same pipe-joined shape as AdditionalServiceAction.category(), with the
         * overview screen after the pipe.
         */
        fun category(): String {
            return category.value + "|" + screen()
        }

        fun screen(): String {
            return ScreenNames.OVERVIEW_FRAGMENT.value
        }

        abstract fun event(index: String = ""): AnalyticsEvent
    }

    /**
     * Retailer details screen presses passed to track() directly. Each control has its own action
     * and shares the PRESSED label.
     */
    enum class RetailerDetailsAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        CREATE_BUTTON_PRESSED(UX_INTERACTION, "create_button", PRESSED.value),
        RETAILER_NAVIGATION_PRESSED(
            UX_INTERACTION,
            "retailer_navigation",
            PRESSED.value
        ),
        RETAILER_PHONE_PRESSED(UX_INTERACTION, "retailer_phone", PRESSED.value),
        RETAILER_EMAIL_PRESSED(UX_INTERACTION, "retailer_email", PRESSED.value),
        TRY_AGAIN_PRESSED(UX_INTERACTION, "try_again_button", PRESSED.value),
        CHANGE_RETAILER_PRESSED(UX_INTERACTION, "change_retailer", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.RETAILER_DETAILS_FRAGMENT.value
        }
    }

    /**
     * A failure to fetch the preferred dealer is reported as UX_ERROR, with the retailer details
     * screen as action.
     */
    enum class RetailerDetailsError(val label: String) : AnalyticsEvent {
        GET_PREFERRED_DEALER_FAILED("get_preferred_dealer_failed");

        override fun category(): String {
            return UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.RETAILER_DETAILS_FRAGMENT.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.RETAILER_DETAILS_FRAGMENT.value
        }
    }

    /**
     * A single send action on the feedback screen.
     */
    enum class FeedbackAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        SEND_FEEDBACK(UX_INTERACTION, "send_feedback", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.FEEDBACK.value
        }
    }

    /**
     * The label comes from ErrorLabel rather than a literal, so changing that constant changes
     * what is tracked here.
     */
    enum class FeedbackError(val label: String) : AnalyticsEvent {
        SEND_EMAIL_FAILED(ErrorLabel.SEND_EMAIL_ERROR.value);

        override fun category(): String {
            return UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.FEEDBACK.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.FEEDBACK.value
        }
    }

    /**
     * The skip and submit presses on the valet feedback screen differ only by action.
     */
    enum class FeedbackValetAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        SKIP_FEEDBACK_VALET(UX_INTERACTION, "skip_feedback_valet", PRESSED.value),
        SUBMIT_FEEDBACK_VALET(UX_INTERACTION, "submit_feedback_valet", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.FEEDBACK_VALET.value
        }
    }

    /**
     * Each entry's label is taken from its own ErrorLabel constant. Category, action and screen
     * are shared, so the label alone separates a skip failure from a submit failure.
     */
    enum class FeedbackValetError(val label: String) : AnalyticsEvent {
        SKIP_FEEDBACK_VALET_FAILED(ErrorLabel.SKIP_FEEDBACK_VALET_ERROR.value),
        SUBMIT_FEEDBACK_VALET_FAILED(ErrorLabel.SUBMIT_FEEDBACK_VALET_ERROR.value);

        override fun category(): String {
            return UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.FEEDBACK_VALET.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.FEEDBACK_VALET.value
        }
    }

    /**
     * Accept and reject presses on the consent screen, each with its own action and the PRESSED
     * label.
     */
    enum class ConsentAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        ACCEPT_BUTTON_PRESSED(UX_INTERACTION, "accept_button", PRESSED.value),
        REJECT_BUTTON_PRESSED(UX_INTERACTION, "reject_button", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.CONSENT_FRAGMENT.value
        }
    }

    /**
     * Fetch and accept failures share the consent screen as action, so only the label tells them
     * apart.
     */
    enum class ConsentError(val label: String) : AnalyticsEvent {
        FETCH_CONSENT_FAILED("fetch_consent_failed"),
        ACCEPT_CONSENT_FAILED("accept_consent_failed");

        override fun category(): String {
            return UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.CONSENT_FRAGMENT.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.CONSENT_FRAGMENT.value
        }
    }

    /**
     * The promo banner buttons are reported under the home view promo banner screen.
     */
    enum class ServicePromoCardAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        OPEN_URL_BUTTON_PRESSED(UX_INTERACTION, "open_url_button", PRESSED.value),
        OPEN_DIGITAL_SERVICE_BOOKING_PRESSED(
            UX_INTERACTION,
            "open_digital_service_booking",
            PRESSED.value
        );

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.HOME_VIEW_PROMO_BANNER.value
        }
    }

    /**
     * Three home view failures share the UX_ERROR category and the home view action; the label
     * names which one occurred.
     */
    enum class HomeViewError(val label: String) : AnalyticsEvent {
        CAR_MARKET_UNAVAILABLE("car_market_unavailable"),
        PROFILE_FETCH_ERROR("profile_fetch_error"),
        PROFILE_WRITE_ERROR("profile_write_error");

        override fun category(): String {
            return UX_ERROR.value
        }

        override fun action(): String {
            return ScreenNames.HOME_VIEW.value
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.HOME_VIEW.value
        }
    }

    /**
     * Unlike most error enums, the action is set per entry instead of being the screen name. This
     * entry's action carries its own pipe-separated text, and its label is ErrorLabel.ERROR.value.
     */
    enum class SessionInitError(val action: String, val label: String) :
        AnalyticsEvent {
        DSB_VEHICLE_FLAG_FAILED(
            "dsb|vehicle_flags_fetch_error",
            ErrorLabel.ERROR.value
        );

        override fun category(): String {
            return UX_ERROR.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.SESSION_LAUNCHING.value
        }
    }

    /**
     * Delivery location screen presses passed to track() directly.
     */
    enum class DeliveryLocationAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        DELIVERY_LOCATION_INFO_ROW_PRESSED(
            UX_INTERACTION,
            "delivery_location_info_row",
            PRESSED.value
        ),
        CHANGE_DELIVERY_LOCATION_BUTTON_PRESSED(
            UX_INTERACTION,
            "change_delivery_location_button",
            PRESSED.value
        ),
        NEXT_BUTTON_PRESSED(UX_INTERACTION, "next_button", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.DELIVERY_LOCATION_FRAGMENT.value
        }
    }

    /**
     * A single button press on the screen for the no-retailer-selected case.
     */
    enum class NoRetailerSelectedAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        FIND_YOUR_RETAILER_BUTTON_PRESSED(
            UX_INTERACTION,
            "find_your_retailer_button",
            PRESSED.value
        );

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.NO_RETAILER_SELECTED_FRAGMENT.value
        }
    }

    /**
     * The save press and its retry are distinct actions on the same screen, so retries can be
     * counted apart from first attempts.
     */
    enum class RetailerSelectedDetailsAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        SELECTED_RETAILER_SAVE_PRESSED(UX_INTERACTION, "save_button", PRESSED.value),
        RETRY_SELECTED_RETAILER_SAVE_PRESSED(UX_INTERACTION, "try_again", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.SELECTED_RETAILER_DETAILS_FRAGMENT.value
        }
    }

    /**
     * Like SessionInitError, the action is per entry ("save_retailer") rather than the screen
     * name, and the label is the generic ErrorLabel.ERROR.value.
     */
    enum class RetailerSelectedDetailsError(
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        SELECTED_RETAILER_SAVE_ERROR("save_retailer", ErrorLabel.ERROR.value);

        override fun category(): String {
            return UX_ERROR.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.SELECTED_RETAILER_DETAILS_FRAGMENT.value
        }
    }

    /**
     * Search location events, with cancel, row and retry each as their own action.
     */
    enum class SearchLocationAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        CANCEL_BUTTON_PRESSED(UX_INTERACTION, "cancel_button", PRESSED.value),
        SEARCH_LOCATION_LIST_ROW_PRESSED(
            UX_INTERACTION,
            "search_location_list_row",
            PRESSED.value
        ),
        TRY_AGAIN_PRESSED(UX_INTERACTION, "try_again_button", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.SEARCH_LOCATION_FRAGMENT.value
        }
    }

    /**
     * A single back press on the screen for a search location outside the zone.
     */
    enum class SearchLocationOutsideZoneAction(
        val category: Category,
        val action: String,
        val label: String
    ) : AnalyticsEvent {
        BACK_BUTTON_PRESSED(UX_INTERACTION, "back_button", PRESSED.value);

        override fun category(): String {
            return category.value
        }

        override fun action(): String {
            return action
        }

        override fun label(): String {
            return label
        }

        override fun screen(): String {
            return ScreenNames.SEARCH_LOCATION_OUTSIDE_ZONE_FRAGMENT.value
        }
    }

    /**
     * Records measured values rather than interactions. Unlike the other enums, the screen is
     * chosen per entry, and withValue supplies the label at call time.
     */
    enum class AnalyticsInformation(
        val screen: ScreenNames,
        val action: String
    ) {
        /**
         * The lead time is recorded on the non-valet summary; its valet twin below uses a distinct
         * action as well as a distinct screen.
         */
        LEAD_TIME_TO_DATE_APPOINTMENT_SUMMARY(
            ScreenNames.APPOINTMENT_SUMMARY,
            "lead_time_to_appointment"
        ) {
            override fun withValue(valueToSet: String): AnalyticsEvent {
                return EventFactory.create(
                    screen = screen(),
                    category = category(),
                    action = action,
                    label = valueToSet
                )
            }
        },
        LEAD_TIME_TO_DATE_APPOINTMENT_SUMMARY_VALET(
            ScreenNames.APPOINTMENT_SUMMARY_VALET,
            "lead_time_to_appointment_valet"
        ) {
            override fun withValue(valueToSet: String): AnalyticsEvent {
                return EventFactory.create(
                    screen = screen(),
                    category = category(),
                    action = action,
                    label = valueToSet
                )
            }
        },
        MIN_ESTIMATED_COST_APPOINTMENT_SUMMARY(
            ScreenNames.APPOINTMENT_SUMMARY,
            "min_estimated_cost_of_service"
        ) {
            override fun withValue(valueToSet: String): AnalyticsEvent {
                return EventFactory.create(
                    screen = screen(),
                    category = category(),
                    action = action,
                    label = valueToSet
                )
            }
        },
        MIN_ESTIMATED_COST_APPOINTMENT_SUMMARY_VALET(
            ScreenNames.APPOINTMENT_SUMMARY_VALET,
            "min_estimated_cost_of_service_valet"
        ) {
            override fun withValue(valueToSet: String): AnalyticsEvent {
                return EventFactory.create(
                    screen = screen(),
                    category = category(),
                    action = action,
                    label = valueToSet
                )
            }
        },
        /**
         * Shares the car_service_status action with CAR_SERVICE_STATUS_HOME_VIEW, so only the
         * screen separates the two reports.
         */
        CAR_SERVICE_STATUS_PREFERRED_DEALER(
            ScreenNames.PREFERRED_DEALER_FRAGMENT,
            "car_service_status"
        ) {
            override fun withValue(valueToSet: String): AnalyticsEvent {
                return EventFactory.create(
                    screen = screen(),
                    category = category(),
                    action = action,
                    label = valueToSet
                )
            }
        },
        CAR_SERVICE_STATUS_HOME_VIEW(ScreenNames.HOME_VIEW, "car_service_status") {
            override fun withValue(valueToSet: String): AnalyticsEvent {
                return EventFactory.create(
                    screen = screen(),
                    category = category(),
                    action = action,
                    label = valueToSet
                )
            }
        },
        /**
         * The services booked during creation go out as one label string, however the caller
         * formats them in valueToSet.
         */
        BOOKED_SERVICE_IN_APPOINTMENT_CREATION(
            ScreenNames.APPOINTMENT_SUMMARY,
            "services_booked"
        ) {
            override fun withValue(valueToSet: String): AnalyticsEvent {
                return EventFactory.create(
                    screen = screen(),
                    category = category(),
                    action = action,
                    label = valueToSet
                )
            }
        };

        /**
         * Every entry returns this one constant. It is the category text that track() tests to
         * prefix labels with value:, so withValue("3") normally arrives as "value:3".
         */
        fun category(): String {
            return Category.DSB_ANALYTICS_INFO.value
        }

        /**
         * Returns the per-entry ScreenNames value, so entries sharing an action can still be told
         * apart.
         */
        fun screen(): String {
            return screen.value
        }

        /**
         * valueToSet is passed through unchanged. An empty string yields a label of just "value:"
         * after track() adds the prefix.
         */
        abstract fun withValue(valueToSet: String): AnalyticsEvent
    }
}
