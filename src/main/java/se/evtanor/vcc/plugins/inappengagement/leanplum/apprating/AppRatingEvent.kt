/*
 * Car lock and unlock app-rating events, each paired with a lowercase string value.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.apprating

enum class AppRatingEvent(val value: String) {
    LOCK_CAR("lock_car"),
    UNLOCK_CAR("unlock_car")
}
