/*
 * Turns car-sharing screen activity into analytics calls on a wrapped common tracker. Each nested
 * enum covers one screen. Its constants hold a category and an action name, and a constant's
 * event() asks AnalyticsEventFactory for an event built from that constant's screen, category and
 * action, plus an optional label that is usually shaped from a string the caller passes in. An
 * event built this way can be handed to track, which splits it into its four parts and forwards
 * them to the wrapped tracker's trackEvent. A few plain milestones skip the enums and go straight
 * to the wrapped tracker as custom events. The class holds no state besides the wrapped tracker.
 */
package se.evtanor.vcc.carsharing.analytics

import java.util.Locale
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker

/**
 * Two types here share the simple name AnalyticsTracker. The imported common one is the delegate
 * held in the constructor, so the car-sharing interface this class implements has to be written
 * with its full package name to refer to the other one.
 */
class CarSharingTracker(private val analyticsTracker: AnalyticsTracker) : se.evtanor.vcc.carsharing.analytics.AnalyticsTracker {
    /** The app's tracker ([AnalyticsFactory]); used by the sign-in and loading milestones below. */
    constructor() : this(AnalyticsFactory.getTracker())

    // Milestones with no event of their own: each is sent as a custom event named after its method.
    fun trackLoginCompleted() = analyticsTracker.trackEvent("trackLoginCompleted")
    fun trackSignIn() = analyticsTracker.trackEvent("trackSignIn")
    /**
     * The only milestone that sends extra data: a one-entry map keyed "loading". For example,
     * trackLoading(true) sends the custom event trackLoading with loading mapped to true.
     */
    fun trackLoading(loading: Boolean) = analyticsTracker.trackEvent("trackLoading", mapOf("loading" to loading))
    fun trackFeaturesLoaded() = analyticsTracker.trackEvent("trackFeaturesLoaded")
    fun trackFeaturesFailed() = analyticsTracker.trackEvent("trackFeaturesFailed")
    fun trackDownloadMilestone() = analyticsTracker.trackEvent("trackDownloadMilestone")

    /**
     * Passes screen, category, action and label positionally, in that order. Swapping the order
     * here would file every event under the wrong fields. The event's own methods decide each
     * value, so enum events reach the tracker exactly as their event() overrides built them.
     */
    override fun track(event: AnalyticsEvent) {
        analyticsTracker.trackEvent(event.screen(), event.category(), event.action(), event.label())
    }

    /**
     * In this enum and every one below, no constant passes the third constructor argument, so the
     * stored label is always null and label() always returns an empty string. Each constant
     * overrides event() to decide whether a label is sent and how it is shaped from the argument.
     */
    enum class GuestReturnVehicleView(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                // The label is prefixed and lowercased with the device's default locale. For
                // example, "ACTIVE" becomes "booking_status :active". Calling event() with no
                // argument gives "booking_status :", and a null argument is templated as the text
                // "null", giving "booking_status :null".
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "booking_status :${label?.lowercase(Locale.getDefault())}")
            }
        },
        TAP_LOCK_AND_RETURN(CarSharingCategory.INTERACTION, "  lock_and_return") {
            override fun event(label: String?): AnalyticsEvent {
                // Tap events send no label, so any argument passed to event() is ignored.
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_LOCK_AND_RETURN(CarSharingCategory.ERROR, "lock_and_return") {
            override fun event(label: String?): AnalyticsEvent {
                // The error text is lowercased with the default locale, so "Vehicle Offline" is
                // sent as "vehicle offline". Because of the safe call, a null argument stays null
                // instead of becoming the text "null" as it does in the templated DISPLAY label.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        TAP_CONTINUE_USING(CarSharingCategory.INTERACTION, "  continue_using") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        };

        /**
         * The default empty string is used when callers write event() with no argument, and the
         * overrides inherit it. Inside each override the parameter named label hides the
         * constant's label property, so the overrides read the argument and never the stored
         * value.
         */
        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.GUEST_RETURN_VEHICLE_VIEW.value
        fun category() = category.value
        /**
         * The full action is the screen name, a pipe, then the constant's action text. For DISPLAY
         * here that is the GUEST_RETURN_VEHICLE_VIEW value followed by "|display". Because event()
         * also passes screen() separately, the screen name appears twice in every event.
         */
        fun action() = screen() + "|" + action
        /**
         * This is unrelated to the labels built in event(). Since no constant sets the stored
         * label, this always returns an empty string.
         */
        fun label() = label ?: ""
    }

    /**
     * Lock, unlock, heater start and stop, honk and blink each come as a pair: a TAP constant in
     * INTERACTION and an ERROR constant in ERROR with the same action text. Members of a pair
     * therefore differ only in category and in whether a label is sent.
     */
    enum class GuestActiveBookingView(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                // Unlike the return-vehicle screen's DISPLAY, this one sends no booking status
                // label.
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_LOCK(CarSharingCategory.INTERACTION, "lock") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_LOCK(CarSharingCategory.ERROR, "lock") {
            override fun event(label: String?): AnalyticsEvent {
                // The error reason is lowercased with the default locale, and null passes through
                // as null. The other error constants of this enum build their labels the same way.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        TAP_UNLOCK(CarSharingCategory.INTERACTION, "unlock") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_UNLOCK(CarSharingCategory.ERROR, "unlock") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        TAP_START_HEATER(CarSharingCategory.INTERACTION, "start_heater") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_START_HEATER(CarSharingCategory.ERROR, "start_heater") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        TAP_STOP_HEATER(CarSharingCategory.INTERACTION, "stop_heater") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_STOP_HEATER(CarSharingCategory.ERROR, "stop_heater") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        TAP_HONK(CarSharingCategory.INTERACTION, "honk") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_HONK(CarSharingCategory.ERROR, "honk") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        TAP_BLINK(CarSharingCategory.INTERACTION, "blink") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_BLINK(CarSharingCategory.ERROR, "blink") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        /**
         * Returning the vehicle has only a tap constant on this screen, with no ERROR counterpart.
         */
        TAP_RETURN_VEHICLE(CarSharingCategory.INTERACTION, "return_vehicle") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.GUEST_ACTIVE_BOOKING_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Booking-details screen. DISPLAY and CANCEL_REQUEST both label with the booking status, the
     * tap sends nothing, and the error forwards its text as given.
     */
    enum class GuestBookingDetailsView(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "booking_status :${label?.lowercase(Locale.getDefault())}")
            }
        },
        CANCEL_REQUEST(CarSharingCategory.INTERACTION, "  cancel_request") {
            override fun event(label: String?): AnalyticsEvent {
                // Uses the same "booking_status :" format as DISPLAY. For example, a status of
                // "PENDING" is sent as "booking_status :pending", and a null status as
                // "booking_status :null".
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "booking_status :${label?.lowercase(Locale.getDefault())}")
            }
        },
        TAP_START_BOOKING(CarSharingCategory.INTERACTION, "start_booking") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_START_BOOKING(CarSharingCategory.ERROR, "start_booking") {
            override fun event(label: String?): AnalyticsEvent {
                // This error passes the caller's label unchanged, without lowercasing, so
                // "Timeout" stays "Timeout" and null stays null.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.GUEST_BOOKING_DETAILS_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Guest main screen. DISPLAY reports a booking count, TAP_VIEW_BOOKING reports a booking
     * state, and the three errors carry lowercased reasons.
     */
    enum class GuestMainView(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                // The count goes in as text and is not lowercased. event("3") gives
                // "number_of_bookings:3", event() gives "number_of_bookings:", and event(null)
                // gives "number_of_bookings:null".
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "number_of_bookings:${label}")
            }
        },
        TAP_EDIT_VEHICLE(CarSharingCategory.INTERACTION, " edit_vehicles") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_REMOVE_VEHICLE(CarSharingCategory.INTERACTION, "remove_vehicle") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        /**
         * The action text differs from the constant's name. Only the action string, together with
         * the screen and category, reaches the tracker, so the constant name never appears in the
         * event.
         */
        ERROR_REMOVE_VEHICLE(CarSharingCategory.ERROR, "cannot_remove_car") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        TAP_REQUEST_NOW(CarSharingCategory.INTERACTION, "request_now") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_VIEW_BOOKING(CarSharingCategory.INTERACTION, "view_booking") {
            override fun event(label: String?): AnalyticsEvent {
                // The state is lowercased after the "booking_state:" prefix. For example,
                // "CONFIRMED" becomes "booking_state:confirmed", and a null state becomes
                // "booking_state:null".
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "booking_state:${label?.lowercase(Locale.getDefault())}")
            }
        },
        ERROR_FETCH_BOOKINGS(CarSharingCategory.ERROR, " cannot_fetch_bookings") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        },
        ERROR_FETCH_SHARED_CARS(CarSharingCategory.ERROR, "cannot_fetch_shared_cars") {
            override fun event(label: String?): AnalyticsEvent {
                // The reason is lowercased with the default locale, and null stays null, the same
                // as ERROR_FETCH_BOOKINGS above.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label?.lowercase(Locale.getDefault()))
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.GUEST_CAR_SHARING_MAIN_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Booking-request screen. DISPLAY and the send tap carry no label, and only the error forwards
     * one.
     */
    enum class RequestBooking(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_SEND_REQUEST(CarSharingCategory.INTERACTION, "send_request") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_SEND_REQUEST(CarSharingCategory.ERROR, "send_request") {
            override fun event(label: String?): AnalyticsEvent {
                // The label is forwarded unchanged, with no lowercasing, so null reaches
                // createEvent as null.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.REQUEST_BOOKING_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * A screen with a single display constant whose event never sends a label, whatever argument
     * is passed.
     */
    enum class GuestConnectedVehiclesView(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.GUEST_CONNECTED_VEHICLES_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Like the connected-vehicles enum, this has only DISPLAY, and its event sends no label.
     */
    enum class GuestSettings(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.GUEST_SETTINGS_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Shown when the vehicle is already owned. Both the display and the tap to the owned vehicles
     * carry no label.
     */
    enum class AlreadyOwnedVehicle(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_OWNED_VEHICLES(CarSharingCategory.INTERACTION, "go_to_owned_vehicles") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.ALREADY_OWNED_VEHICLE_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * A successful validation is recorded in the INTERACTION category, and only the failure
     * carries a label.
     */
    enum class GuestSMSValidation(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        SMS_VALIDATION_SUCCESS(CarSharingCategory.INTERACTION, "sms_validation_success") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        SMS_VALIDATION_ERROR(CarSharingCategory.ERROR, "sms_validation_error") {
            override fun event(label: String?): AnalyticsEvent {
                // The error text is forwarded as given, without lowercasing.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.GUEST_SMS_VALIDATION_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Guest onboarding start. The tap and its error share the action "get_started" and are told
     * apart only by category.
     */
    enum class GuestGetStarted(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_GET_STARTED(CarSharingCategory.INTERACTION, "get_started") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_GET_STARTED(CarSharingCategory.ERROR, "get_started") {
            override fun event(label: String?): AnalyticsEvent {
                // The error label is forwarded unchanged, so its casing and any null reach
                // createEvent as given.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.GUEST_GET_STARTED_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Owner's view of an incoming request. Accept and decline each pair a tap with an error that
     * forwards its label unchanged.
     */
    enum class OwnerBookingRequest(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_ACCEPT(CarSharingCategory.INTERACTION, "accept") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_ACCEPT(CarSharingCategory.ERROR, "accept") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        },
        ERROR_ACCESS_DELEGATION(CarSharingCategory.ERROR, "access_delegation_failed") {
            override fun event(label: String?): AnalyticsEvent {
                // This is the only ERROR constant in the file whose event drops its argument, so a
                // delegation failure is recorded with no reason attached.
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_DECLINE(CarSharingCategory.INTERACTION, "decline") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        ERROR_DECLINE(CarSharingCategory.ERROR, "decline") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.OWNER_BOOKING_REQUEST_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Guest details seen by the owner. All three constants send no label.
     */
    enum class OwnerGuestDetails(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_DISCONNECT(CarSharingCategory.INTERACTION, "disconnect") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_CREATE_BOOKING(CarSharingCategory.INTERACTION, "create_booking") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.OWNER_GUEST_DETAILS_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * This is the only enum whose event() takes a Boolean instead of a String. All three constants
     * label with the same "while_inviting:" flag and differ only in category and action.
     */
    enum class OwnerCreateBooking(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(condition: Boolean?): AnalyticsEvent {
                // The Boolean is templated as text. event() gives "while_inviting:false" through
                // the default, event(true) gives "while_inviting:true", and event(null) gives
                // "while_inviting:null".
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "while_inviting:$condition")
            }
        },
        TAP_CREATE_BOOKING(CarSharingCategory.INTERACTION, "create_booking") {
            override fun event(condition: Boolean?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "while_inviting:$condition")
            }
        },
        ERROR_CREATE_BOOKING(CarSharingCategory.ERROR, "create_booking") {
            override fun event(condition: Boolean?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "while_inviting:$condition")
            }
        };

        /**
         * Defaults to false, so a plain event() call reports false, not null. The stored label
         * property plays no part in any event here.
         */
        abstract fun event(condition: Boolean? = false): AnalyticsEvent

        fun screen() = ScreenNames.OWNER_CREATE_BOOKING.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Invitation screen. Only DISPLAY builds a label. It expects two comma-separated values, while
     * the tap constants send none.
     */
    enum class OwnerInviteGuest(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                // The label must hold at least one comma, because the second split element is
                // read. For example, "true,false" becomes "friend_set:true, booking_set:false". A
                // label with no comma, including the default empty string, makes get(1) throw
                // IndexOutOfBoundsException. A null label gives "friend_set:null,
                // booking_set:null", and values after a second comma are dropped. Splitting a
                // string always yields at least one element, so the takeIf check never turns a
                // list into null.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "friend_set:${label?.split(",")?.takeIf { it.isNotEmpty() }?.get(0)}," +
                        " booking_set:${label?.split(",")?.takeIf { it.isNotEmpty() }?.get(1)}")
            }
        },
        TAP_PHONE_NUMBER(CarSharingCategory.INTERACTION, "select_phone_number") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_CHANGE_PHONE_NUMBER(CarSharingCategory.INTERACTION, "change_phone_number") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_CREATE_BOOKING(CarSharingCategory.INTERACTION, "create_booking") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        },
        TAP_INVITE(CarSharingCategory.INTERACTION, "invite") {
            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action())
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        /**
         * The screen name comes from OWNER_CREATE_INVITATION_VIEW, so every action here starts
         * with that value and a pipe.
         */
        fun screen() = ScreenNames.OWNER_CREATE_INVITATION_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    enum class OwnerMainView(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        /**
         * Owner main screen. DISPLAY reports two counts from one string, and the two presses
         * report a booking state or pass their text through.
         */
        DISPLAY(CarSharingCategory.DISPLAY, "display") {
            override fun event(label: String?): AnalyticsEvent {
                // Same comma rule as the invitation DISPLAY: the label needs at least one comma,
                // or get(1) throws. For example, "4,2" gives
                // "number_of_bookings:4,number_of_guest:2", with no space after the comma, and
                // null gives "null" for both counts.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(),
                        "number_of_bookings:${label?.split(",")?.takeIf { it.isNotEmpty() }?.get(0)}," +
                                "number_of_guest:${label?.split(",")?.takeIf { it.isNotEmpty() }?.get(1)}")
            }
        },
        PRESS_BOOKING(CarSharingCategory.INTERACTION, "view_booking") {
            override fun event(label: String?): AnalyticsEvent {
                // For example, "ACTIVE" is sent as "booking_state:active", lowercased with the
                // default locale.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), "booking_state:${label?.lowercase(Locale.getDefault())}")
            }
        },
        PRESS_FRIENDS(CarSharingCategory.INTERACTION, "view_guest") {
            override fun event(label: String?): AnalyticsEvent {
                // The caller's text is forwarded unchanged, with no prefix or lowercasing.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.OWNER_CAR_SHARING_MAIN_VIEW.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }

    /**
     * Owner onboarding has no DISPLAY constant. Both constants use the action "get_started" and
     * differ only in category.
     */
    enum class OwnerSetUp(
            val category: CarSharingCategory,
            val action: String,
            val label: String? = null) {
        GET_STARTED_PRESSED(CarSharingCategory.INTERACTION, "get_started") {

            override fun event(label: String?): AnalyticsEvent {
                // Both the tap and the error forward the caller's label unchanged, so event() with
                // no argument sends an empty string and event(null) sends null.
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        },
        ERROR_ACCEPTING_TOS(CarSharingCategory.ERROR, "get_started") {

            override fun event(label: String?): AnalyticsEvent {
                return AnalyticsEventFactory.createEvent(screen(), category(), action(), label)
            }
        };

        abstract fun event(label: String? = ""): AnalyticsEvent

        fun screen() = ScreenNames.OWNER_GET_STARTED.value
        fun category() = category.value
        fun action() = screen() + "|" + action
        fun label() = label ?: ""
    }
}
