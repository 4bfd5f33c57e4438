package se.evtanor.vcc.plugins.voccomponentframework.model

import java.io.Serializable

/**
 * Enum constants serialize by name, so holder keys survive serialization.
 */
enum class ComponentCustomDataKey : Serializable {
    /**
     * Custom data for being able to specify support for horizontal swipe if component is used in a RecyclerView.
     */
    RecyclerViewSupportHorizontalSwipe,

    /** The vehicle id a screen opens for (the connected-car details view). */
    VehicleID,

    // Keys the legacy screens put and read (alerts, car sharing, cards, progress, pairing, notifications).
    AlertType,
    CarSharingBooking,
    CarSharingBookingEndTime,
    CarSharingBookingStartTime,
    CarSharingInvite,
    CarSharingSharedCar,
    CarSharingTCAccepted,
    Channel,
    ConfirmationText,
    IS_SCREENSHOT,
    IntentAction,
    IntentDataShortcutUUID,
    IntentFragmentType,
    IsPassiveBooking,
    LoginNecessaryForRedeem,
    MESSAGE_ID,
    Message,
    NOTIFICATION_CONFIGURATION,
    NoText,
    PhoneField,
    ProgressCompletedImage,
    ProgressCompletedText,
    ProgressLiveData,
    ProgressStartText,
    ProgressText,
    Title,
    ToolbarText,
    VOCMO_PAIRING_SELECTED_VIN,
    YesText,
    isDialog,
    isHintEnabled,
}
