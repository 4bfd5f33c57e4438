/*
 * Names the kinds of feedback notification for Privorio screens, covering access, timer, access
 * tag and charging outcomes.
 */
package com.galrebex.privorio.ui.components

enum class PrivorioFeedbackNotificationType {
    DEFAULT,
    PRIVORIO_ACCESS_GRANTED_SUCCESS,
    PRIVORIO_ACCESS_ERROR,
    PRIVORIO_ACCESS_RESTRICTED_SUCCESS,
    TIMER_ERROR,
    GET_ACCESS_TAGS_ERROR,
    REMOVE_ACCESS_TAG_SUCCESS,
    REMOVE_ACCESS_TAG_ERROR,
    START_CHARGING_ERROR,
    STOP_CHARGING_ERROR,
    OVERRIDE_DELAY_START_CHARGING_ERROR,
    OVERRIDE_DELAY_STOP_CHARGING_ERROR
}
