/*
 * Lists eight status conditions that a status notification can report, each a plain enum constant.
 */
package com.galrebex.composablecomponents.statusnotification.domain

enum class StatusNotificationState {
    NoInternet,
    OtaUpdateInProgress,
    CarInUse,
    CarOffline,
    LimitedFunctionality,
    LimitedFunctionalityAsAdmin,
    LimitedFunctionalityAsUser,
    PrivacySettingsNotSynced,
}
