/*
 * Widget actions, looked up by ordinal from an int extra, so their order matters.
 */
package se.evtanor.vcc.widgets

enum class WidgetActionType {
    UNKNOWN, PARKING_CLIMATE_START, PARKING_CLIMATE_STOP,
    LOCKS_LOCK, LOCKS_UNLOCK, ERS_START, ERS_STOP,
    HONK_AND_FLASH, FLASH_ONLY, HOW_TO_ENABLE,
    RENEW_SUBSCRIPTION, VOCMO
}
