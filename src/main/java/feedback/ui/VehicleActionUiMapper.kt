/*
 * Builds the banner data that shows feedback for a VehicleAction. createVehicleFeedback sets the
 * background, text colour and progress flag straight from the action's status. It takes the icon
 * from getActionIconRes and the text from getStatusText. Both of those branch first on status and
 * then on action type, and hand off to small helpers that return only Android resource ids. String
 * ids are turned into text through extensions.getLocalizedString, and drawables are loaded from
 * the held context. Apart from that context, no state is kept, so the methods can be called in any
 * order and repeatedly.
 */
package feedback.ui

import androidx.core.content.ContextCompat
import android.content.Context
import com.galrebex.car.feedback.domain.entity.UpdateAction
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionNotificationType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus

/**
 * The context is used only to load the icon and background drawables in createVehicleFeedback.
 * Every other method here returns plain resource ids or resolved strings.
 */
class VehicleActionUiMapper(
    val context: Context,
): ActionFeedbackMapper {

    /**
     * The banner is always shown. Fail and Idle each get their own background, and every other
     * status (InProgress, Update, Notification) shares the third.
     */
    override fun createVehicleFeedback(vehicleAction: VehicleAction) = vehicleAction.let {
        // The icon and text are each worked out separately, so one action gets consistent results
        // only because both read the same status object. Example: an InProgress
        // SaveClimateSettings action gets the third background, white_20_80 text colour,
        // showProgress true, the text from the InProgress branch of getStatusText and the icon
        // from getClimateSettingsIconRes.
        action ->

        val backgroundResId = when (action.status) {
            is VehicleActionStatus.Failed -> 2131099806
            is VehicleActionStatus.Idle -> 2131099803
            else -> 2131099800
        }

        // InProgress is the only status that turns the progress indicator on. Update and
        // Notification share the background and colour with it and differ only through their text
        // and icon.
        val isInProgressStatus = action.status is VehicleActionStatus.InProgress
        // The text field is given the text already resolved by getStatusText, not a
        // resource id, and that text can be empty.
        val vehicleFeedback = FeedbackNotificationData(
            isActionable = true,
            iconDrawable = ContextCompat.getDrawable(context, getActionIconRes(action)),
            backgroundDrawable = ContextCompat.getDrawable(context, backgroundResId),
            text = getStatusText(action),
            textColour = when (action.status) {
                is VehicleActionStatus.Failed -> R.color.warningIconColor
                is VehicleActionStatus.Idle -> R.color.warningIconColor
                else -> R.color.white_20_80
            },
            showProgress = isInProgressStatus
        )
        // The labelled return exits the let lambda, not the function, so this object becomes the
        // value of the let and therefore the expression-bodied function's result.
        return@let vehicleFeedback
    }

    /**
     * Returns resolved text, not a resource id. A null action, an InProgress action whose type is
     * not SaveClimateSettings, and any status not matched below all fall through to the empty
     * string at the end. Example: InProgress with StartClimate matches the InProgress case, finds
     * no text there and returns "".
     */
    fun getStatusText(
        vehicleAction: VehicleAction?,
    ): String {
        // Each matching branch returns from the whole function directly, so the when here is used
        // only as a statement. Any branch that does not return drops through to the final return.
        vehicleAction?.let { action ->
            when (action.status) {
                is VehicleActionStatus.Failed -> {
                    // Reads action.status again and casts it to reach the Failed-specific
                    // failureType. The surrounding is-check has already matched Failed.
                    val status = action.status as VehicleActionStatus.Failed
                    val failureType = status.failureType
                    // Branches follow the declaration order of VehicleActionType
                    return when (action.type.ordinal) {
                        // Ordinals 0 and 1 go to getLockFailureMessageRes, which chooses by type
                        // constant and then by failure type. The id it returns is resolved to text
                        // and returned from getStatusText.
                        0, 1 -> {
                            extensions.getLocalizedString(
                                getLockFailureMessageRes(
                                    action.type,
                                    failureType
                                )
                            )
                        }

                        // Ordinals 4 and 5 use getClimateFailureMessageRes. That helper has
                        // failure-specific text only for StartClimate and StopClimate and returns
                        // GENERIC_ERROR_DESCRIPTION for any other type.
                        4, 5 -> {
                            extensions.getLocalizedString(
                                getClimateFailureMessageRes(
                                    action.type,
                                    failureType
                                )
                            )
                        }

                        // getCyviVexFailureRes only handles DeleteCyviVex and
                        // SetClimateCalendar; any other type routed here gets the generic error
                        // text.
                        10, 9 -> {
                            extensions.getLocalizedString(
                                getCyviVexFailureRes(
                                    action.type,
                                    failureType
                                )
                            )
                        }

                        // Ordinals 6 and 7 use getEngineFailureMessageRes. It gives detailed text
                        // for StartEngineRemotely, a narrower set for StopEngineRemotely, and the
                        // generic error for any other type.
                        6, 7 -> {
                            extensions.getLocalizedString(
                                getEngineFailureMessageRes(
                                    action.type,
                                    failureType
                                )
                            )
                        }

                        // Ordinals 52 through 56 each map to one fixed string, and failureType is
                        // not looked at. Every failure of such a type therefore shows the same
                        // text.
                        52 -> {
                            extensions.getLocalizedString(2131954190)
                        }

                        53 -> {
                            extensions.getLocalizedString(2131954189)
                        }

                        54 -> {
                            extensions.getLocalizedString(2131954222)
                        }

                        55 -> {
                            extensions.getLocalizedString(2131954221)
                        }

                        // getDalraLixMessageRes only handles StartDalraLix and
                        // StopDalraLix; any other type gets the generic error text.
                        43, 44 -> {
                            extensions.getLocalizedString(
                                getDalraLixMessageRes(
                                    action.type,
                                    failureType
                                )
                            )
                        }

                        56 -> {
                            extensions.getLocalizedString(2131954196)
                        }

                        // Ordinals 46 and 47 also ignore the failure type. Ordinal 46 has an Idle
                        // label in getActionLabelRes too, but it has no entry in
                        // getActionTitleRes.
                        46 -> {
                            extensions.getLocalizedString(2131953662)
                        }

                        47 -> {
                            extensions.getLocalizedString(2131953624)
                        }

                        else -> extensions.getLocalizedString(getActionTitleRes(action.type))
                    }
                }

                is VehicleActionStatus.Notification -> {
                    // Pulls the notification type out of the Notification status. Only the climate
                    // branch below passes it on.
                    val status = action.status as VehicleActionStatus.Notification
                    val notificationType = status.notificationType
                    // Unlike the Failed branch, this when matches enum constants, so moving
                    // entries in VehicleActionType does not change which types get climate
                    // notification text.
                    return when (action.type) {
                        VehicleActionType.StartClimate,
                        VehicleActionType.StopClimate -> {
                            // getClimateNotificationRes has distinct text only for StartClimate
                            // combined with NoNeedToStartClimateNotification. StopClimate, and
                            // StartClimate with any other notification type, get
                            // DEFAULT_ACTION_MESSAGE.
                            extensions.getLocalizedString(
                                getClimateNotificationRes(
                                    action.type,
                                    notificationType
                                )
                            )
                        }

                        else -> extensions.getLocalizedString(getDefaultMessageRes(action.type))
                    }
                }

                is VehicleActionStatus.Update -> {
                    // For Update the text depends only on the UpdateAction carried in the status,
                    // and the action type plays no part. getUpdateIconRes splits on the same
                    // UpdateAction value, so the icon and text stay paired.
                    val status = action.status as VehicleActionStatus.Update
                    val updateAction = status.updateAction
                    return extensions.getLocalizedString(getUpdateTextRes(updateAction))
                }

                is VehicleActionStatus.Idle -> {
                    // Idle shows the per-type label from getActionLabelRes. Types without an entry
                    // there fall back to the generic saved string.
                    return extensions.getLocalizedString(getActionLabelRes(action.type))
                }

                is VehicleActionStatus.InProgress -> {
                    // SaveClimateSettings is the only type with in-progress text. The empty else
                    // leaves the when without returning, so control reaches the empty-string
                    // return below.
                    when (action.type) {
                        VehicleActionType.SaveClimateSettings -> {
                            return extensions.getLocalizedString(2131953663)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
        // Reached for a null action and for any status and type pair that no branch above returns
        // for.
        return ""
    }

    /**
     * The when has only an else branch, so every action type returns DEFAULT_ACTION_MESSAGE. Its
     * single caller passes types other than StartClimate and StopClimate.
     */
    fun getDefaultMessageRes(actionType: VehicleActionType): Int {
        return when (actionType) {
            else -> R.string.DEFAULT_ACTION_MESSAGE
        }
    }

    /**
     * PullTrunkHandle gets its own trunk drawable. Every other UpdateAction shares the flash
     * notification drawable, which is also the fallback icon in getActionIconRes.
     */
    @androidx.annotation.DrawableRes
    fun getUpdateIconRes(updateAction: UpdateAction): Int {
        return when (updateAction) {
            UpdateAction.PullTrunkHandle -> {
                androidResource.R.drawable.ic_summer_open_trunk
            }

            else -> {
                androidResource.R.drawable.notification_flash
            }
        }
    }

    /**
     * Update status is checked before the type, so an Update action always gets its icon from
     * getUpdateIconRes whatever its type. A null action makes both safe calls yield null, so it
     * takes the else paths and ends at notification_flash.
     */
    fun getActionIconRes(
        action: VehicleAction?,
    ): Int {
        return when (action?.status) {
            is VehicleActionStatus.Update -> {
                val status = action.status as VehicleActionStatus.Update
                val updateAction = status.updateAction
                getUpdateIconRes(updateAction)
            }

            else -> {
                // Types are matched by constant here, not by ordinal as in getStatusText. Several
                // groups pass the status to a helper so that Idle can show a different icon from
                // the other states.
                when (action?.type) {
                    VehicleActionType.StartDalraLix,
                    VehicleActionType.StopDalraLix -> {
                        R.drawable.air_purifier_notification
                    }

                    // Both remote engine actions use the ignition drawable for every status except
                    // Update.
                    VehicleActionType.StartEngineRemotely,
                    VehicleActionType.StopEngineRemotely -> {
                        androidResource.R.drawable.ignition
                    }

                    // Lock, windows, sunroof, tailgate and closure-status actions all share one
                    // drawable, whatever the status.
                    VehicleActionType.Lock,
                    VehicleActionType.Unlock,
                    VehicleActionType.OpenSunroof,
                    VehicleActionType.CloseSunroof,
                    VehicleActionType.OpenWindows,
                    VehicleActionType.CloseWindows,
                    VehicleActionType.Tailgate,
                    VehicleActionType.ExteriorClosureStatus -> {
                        R.drawable.notification_summer_open_window
                    }

                    // These types take the status icon: ic_check for Notification or Idle and
                    // ic_down_arrow otherwise. Example: StartClimate with Failed status shows
                    // ic_down_arrow.
                    VehicleActionType.StartClimate,
                    VehicleActionType.StopClimate,
                    VehicleActionType.DeleteCyviVex,
                    VehicleActionType.UpdateClimateSettings,
                    VehicleActionType.SetClimateCalendar -> {
                        getStatusIconRes(action.status)
                    }

                    VehicleActionType.SaveClimateSettings -> {
                        getClimateSettingsIconRes(action.status)
                    }

                    // StartChargingNow is the only type whose Idle icon is a visible drawable
                    // instead of the transparent placeholder. In every other non-Update state it
                    // shows the charging battery.
                    VehicleActionType.StartChargingNow -> {
                        getCompletedIconRes(action.status)
                    }

                    // Idle gets the transparent placeholder and every other status gets the same
                    // id that getNotificationIconRes returns for SendToCar.
                    VehicleActionType.DeleteRecentEvteRel -> {
                        getProgressIconRes(action.status)
                    }

                    VehicleActionType.StartTSPChargingNow -> {
                        getSuccessIconRes(action.status)
                    }

                    // All of these charging and schedule types show the charging battery drawable
                    // in every non-Update status, including Idle.
                    VehicleActionType.SaveChargeReminder,
                    VehicleActionType.SaveValdaDex,
                    VehicleActionType.DeleteChargeReminder,
                    VehicleActionType.SaveChargeLimit,
                    VehicleActionType.SaveTelviMex,
                    VehicleActionType.DeleteValdaDex,
                    VehicleActionType.EnableDranoVo,
                    VehicleActionType.SaveEvteRelTimer,
                    VehicleActionType.DeleteEvteRelTimer,
                    VehicleActionType.CreateEvteRel,
                    VehicleActionType.DeleteEvteRel,
                    VehicleActionType.UpdateEvteRel,
                    VehicleActionType.AddEvteRelDepartureTime,
                    VehicleActionType.UpdateEvteRelDepartureTime,
                    VehicleActionType.DeleteEvteRelDepartureTime,
                    VehicleActionType.EqualValuesDranoVo,
                    VehicleActionType.EnableChargeReminder,
                    VehicleActionType.DisableChargeReminder,
                    VehicleActionType.DisableTelviMex,
                    VehicleActionType.DisableDranoVo,
                    VehicleActionType.EnableTelviMex,
                    VehicleActionType.UpdateEvteRelActiveScheduleType,
                    VehicleActionType.SetTormeVikLocation,
                    VehicleActionType.DeleteTormeVikLocation,
                    VehicleActionType.SaveTormeVik,
                    VehicleActionType.SaveTormeVikDepartureTime,
                    VehicleActionType.SaveTormeVikSoC,
                    VehicleActionType.EnableTormeVik,
                    VehicleActionType.DisableTormeVik,
                    VehicleActionType.OverrideTormeVik -> {
                        R.drawable.ic_battery_charging
                    }

                    // PrivacySettings uses one fixed drawable id for every non-Update status.
                    VehicleActionType.PrivacySettings -> {
                        2131232476
                    }

                    VehicleActionType.SendToCar -> {
                        getNotificationIconRes(action.status)
                    }

                    // Flash, Honk and HonkAndFlash each go through their own helper, but all three
                    // helpers return the transparent placeholder for Idle and notification_flash
                    // for everything else.
                    VehicleActionType.Flash -> {
                        getBadgeIconRes(action.status)
                    }

                    VehicleActionType.Honk -> {
                        getHonkIconRes(action.status)
                    }

                    VehicleActionType.HonkAndFlash -> {
                        getWarningIconRes(action.status)
                    }

                    else -> {
                        // Any type not listed above, and a null action, gets the flash
                        // notification drawable.
                        androidResource.R.drawable.notification_flash
                    }
                }
            }
        }
    }

    /**
     * Idle returns a transparent drawable, which by its name matches the icon's size, so the
     * banner keeps its layout with no visible icon. Any other status returns a fixed drawable id,
     * the same pair of values that getNotificationIconRes returns.
     */
    fun getProgressIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Idle -> {
                R.drawable.transparent_view_size_of_icon
            }

            else -> {
                2131231665
            }
        }
    }

    /**
     * Used for StartTSPChargingNow. Idle shows the transparent placeholder, and every other status
     * shows the charging battery.
     */
    fun getSuccessIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Idle -> {
                R.drawable.transparent_view_size_of_icon
            }

            else -> {
                R.drawable.ic_battery_charging
            }
        }
    }

    /**
     * Unlike the other status helpers, Idle here returns a visible drawable id rather than the
     * transparent placeholder. Non-Idle statuses get the charging battery.
     */
    fun getCompletedIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Idle -> {
                2131231599
            }

            else -> {
                R.drawable.ic_battery_charging
            }
        }
    }

    /**
     * Idle hides the icon behind the transparent placeholder, and any other status shows
     * notification_flash.
     */
    fun getBadgeIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Idle -> {
                R.drawable.transparent_view_size_of_icon
            }

            else -> {
                androidResource.R.drawable.notification_flash
            }
        }
    }

    /**
     * Returns the same values as getBadgeIconRes: the transparent placeholder for Idle and
     * notification_flash for every other status.
     */
    fun getWarningIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Idle -> {
                R.drawable.transparent_view_size_of_icon
            }

            else -> {
                androidResource.R.drawable.notification_flash
            }
        }
    }

    /**
     * Returns the same values as getBadgeIconRes and getWarningIconRes, so the three horn and
     * light actions look alike.
     */
    fun getHonkIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Idle -> {
                R.drawable.transparent_view_size_of_icon
            }

            else -> {
                androidResource.R.drawable.notification_flash
            }
        }
    }

    /**
     * Used for SendToCar. Idle hides the icon, and any other status gets the same fixed drawable
     * id as getProgressIconRes.
     */
    fun getNotificationIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Idle -> {
                R.drawable.transparent_view_size_of_icon
            }

            else -> {
                2131231665
            }
        }
    }

    /**
     * Used for SaveClimateSettings. Idle is hidden, and every other status, including InProgress,
     * shows ic_down_arrow.
     */
    fun getClimateSettingsIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Idle -> {
                R.drawable.transparent_view_size_of_icon
            }

            else -> {
                R.drawable.ic_down_arrow
            }
        }
    }

    /**
     * Notification and Idle both count as settled and show ic_check. InProgress, Failed and any
     * other status show ic_down_arrow.
     */
    @androidx.annotation.DrawableRes
    fun getStatusIconRes(status: VehicleActionStatus): Int {
        return when (status) {
            is VehicleActionStatus.Notification,
            is VehicleActionStatus.Idle -> {
                R.drawable.ic_check
            }
            else -> {
                R.drawable.ic_down_arrow
            }
        }
    }

    /**
     * Supplies the Idle text in getStatusText. Like the Failed dispatch, it matches ordinals, so
     * moving enum entries changes the labels. Any ordinal not listed, for example 2, gets the
     * shared saved string.
     */
    fun getActionLabelRes(actionType: VehicleActionType): Int {
        // Branches follow the declaration order of VehicleActionType
        return when (actionType.ordinal) {
            0 -> R.string.LOCK
            1 -> R.string.UNLOCK
            4 -> 2131957443
            5 -> 2131957446
            9 -> 2131953660
            18 -> 2131953189
            19 -> 2131953207
            45 -> 2131952842
            46 -> 2131953661
            48 -> 2131953206
            49 -> 2131955335
            50 -> 2131955330
            51 -> 2131955334
            57 -> 2131955341
            else -> {
                androidResource.R.string.saved
            }
        }
    }

    /**
     * Fallback failure text for ordinals that getStatusText does not send to a dedicated helper.
     * Some ordinals share one id: 25, 26, 31 and 36 map to the same string, as do 12, 33 and 37,
     * and 45 and 48. Unlisted ordinals get GENERIC_ERROR_DESCRIPTION.
     */
    @androidx.annotation.StringRes
    fun getActionTitleRes(actionType: VehicleActionType): Int {
        // Branches follow the declaration order of VehicleActionType
        return when (actionType.ordinal) {
            0 -> R.string.LOCK_ERROR
            1 -> R.string.UNLOCK_ERROR
            11 -> 2131953157
            12 -> 2131953219
            13 -> 2131953246
            14 -> 2131953126
            15 -> 2131953130
            16 -> 2131953245
            17 -> 2131953244
            18 -> 2131953187
            19 -> 2131953204
            20 -> 2131953139
            21 -> 2131953138
            22 -> 2131952889
            23 -> 2131952851
            24 -> 2131952863
            25, 26 -> 2131953092
            27 -> 2131952866
            28 -> 2131952865
            29 -> 2131953033
            30 -> 2131953042
            31 -> 2131953092
            32 -> 2131953046
            33 -> 2131953219
            34, 35 -> 2131953231
            36 -> 2131953092
            37 -> 2131953219
            38 -> 2131953271
            39 -> 2131953231
            40 -> 2131953245
            41 -> 2131953244
            45 -> 2131952841
            48 -> 2131952841
            49 -> 2131955298
            50 -> 2131955296
            51 -> 2131955297
            57 -> 2131959604
            else -> {
                R.string.GENERIC_ERROR_DESCRIPTION
            }
        }
    }

    /**
     * Chooses by action type first and then by failure type. StartEngineRemotely has the most
     * specific mapping: WrongUsageModeError shares the pedal-pressed text, and five service-side
     * errors share try-again-later text. Any other type gets the generic error.
     */
    fun getEngineFailureMessageRes(actionType: VehicleActionType,
                                   failureType: VehicleActionFailureType): Int {
        return when (actionType) {
            VehicleActionType.StartEngineRemotely -> {
                when (failureType) {
                    VehicleActionFailureType.LowBatteryAndFuel -> {
                        R.string.START_CAR_REMOTELY_LOW_BATTERY_AND_FUEL
                    }
                    VehicleActionFailureType.ShutdownDueToPlugChange -> {
                        R.string.START_CAR_REMOTELY_PLUG_IN_CHARGER
                    }
                    VehicleActionFailureType.ShutdownDueToHVBatteryCooling -> {
                        R.string.START_CAR_REMOTELY_HV_BATTERY_COOLING
                    }
                    VehicleActionFailureType.HoodOpen -> {
                        2131957168
                    }
                    VehicleActionFailureType.CarUnlocked -> {
                        R.string.START_CAR_REMOTELY_LOW_LOCKED_CAR_WARNING
                    }
                    VehicleActionFailureType.LowFuel -> {
                        2131957167
                    }
                    VehicleActionFailureType.DoorsOpen -> {
                        R.string.START_CAR_REMOTELY_DOORS_OPEN
                    }
                    VehicleActionFailureType.ChargingCablePluggedIn -> {
                        2131957164
                    }
                    VehicleActionFailureType.LowBattery -> {
                        R.string.START_CAR_REMOTELY_LOW_BATTERY
                    }
                    VehicleActionFailureType.WrongUsageModeError,
                    VehicleActionFailureType.PedalPressed -> {
                        R.string.START_CAR_REMOTELY_PEDAL_PRESSED
                    }
                    VehicleActionFailureType.UserInCar -> {
                        R.string.START_CAR_REMOTELY_CAR_USED
                    }
                    VehicleActionFailureType.IncorrectGear -> {
                        2131957169
                    }
                    VehicleActionFailureType.KeyInCar -> {
                        R.string.START_CAR_REMOTELY_KEY_IN_CAR
                    }
                    VehicleActionFailureType.MaxStartFromApp -> {
                        2131957171
                    }
                    VehicleActionFailureType.EngineOutOfOrder -> {
                        R.string.START_CAR_REMOTELY_ENGINE_OUT_OF_ORDER
                    }
                    VehicleActionFailureType.LowCoolant -> {
                        2131957172
                    }
                    VehicleActionFailureType.ServiceRequiredError -> {
                        R.string.START_CAR_REMOTELY_NEED_MAINTENANCE
                    }
                    VehicleActionFailureType.InternalError,
                    VehicleActionFailureType.UnknownError,
                    VehicleActionFailureType.DataSharingError,
                    VehicleActionFailureType.TimeNotSyncedError,
                    VehicleActionFailureType.ProvisioningError -> {
                        R.string.START_CAR_REMOTELY_ERROR_TRY_AGAIN_LATER
                    }
                    VehicleActionFailureType.TemporarilyNotAvailableError,
                    VehicleActionFailureType.BusyError -> {
                        2131957181
                    }
                    VehicleActionFailureType.UnknownOther -> {
                        R.string.START_CAR_REMOTELY_CHECK_THE_CAR
                    }
                    else -> {
                        R.string.GENERIC_ERROR_DESCRIPTION
                    }
                }
            }
            // StopEngineRemotely maps six service-side failures to one try-again-later message.
            // Every other failure type, including the vehicle-state ones handled for starting,
            // gets GENERIC_ERROR_DESCRIPTION.
            VehicleActionType.StopEngineRemotely -> {
                when (failureType) {
                    VehicleActionFailureType.InternalError,
                    VehicleActionFailureType.BusyError,
                    VehicleActionFailureType.UnknownError,
                    VehicleActionFailureType.DataSharingError,
                    VehicleActionFailureType.ProvisioningError,
                    VehicleActionFailureType.WrongUsageModeError -> {
                        R.string.STOP_CAR_REMOTELY_ERROR_TRY_AGAIN_LATER
                    }

                    else -> {
                        R.string.GENERIC_ERROR_DESCRIPTION
                    }
                }
            }
            else -> R.string.GENERIC_ERROR_DESCRIPTION
        }
    }

    /**
     * Lock can return in-use, doors-open or plain lock-error text. Unlock has only an in-use case.
     * A type that is neither Lock nor Unlock gets UNLOCK_ERROR.
     */
    fun getLockFailureMessageRes(actionType: VehicleActionType,
                                 failureType: VehicleActionFailureType): Int {
        return when (actionType) {
            VehicleActionType.Lock -> {
                when (failureType) {
                    VehicleActionFailureType.CarInUseLockError -> {
                        R.string.LOCK_ERROR_IN_USE
                    }
                    VehicleActionFailureType.DoorsOpenLockError -> {
                        R.string.LOCK_ERROR_DOORS_OPEN
                    }
                    else -> {
                        R.string.LOCK_ERROR
                    }
                }
            }
            VehicleActionType.Unlock -> {
                when (failureType) {
                    VehicleActionFailureType.CarInUseUnlockError -> {
                        R.string.UNLOCK_ERROR_IN_USE
                    }
                    else -> {
                        R.string.UNLOCK_ERROR
                    }
                }
            }
            else -> R.string.UNLOCK_ERROR
        }
    }

    /**
     * StartClimate maps most vehicle-state failures to their own CLIMATIZE strings, and five
     * service-side errors share the no-response text. StopClimate distinguishes only by enum
     * position, and other types get the generic error.
     */
    fun getClimateFailureMessageRes(actionType: VehicleActionType,
                                    failureType: VehicleActionFailureType): Int{
        return when (actionType) {
            VehicleActionType.StartClimate -> {
                when (failureType) {
                    VehicleActionFailureType.WrongUsageModeError -> {
                        R.string.CLIMATIZE_ERROR_APP_SEQ_ON
                    }
                    VehicleActionFailureType.ClimateBatteryLowError -> {
                        R.string.CLIMATIZE_BATTERY_LOW_ERROR_ON
                    }
                    VehicleActionFailureType.LowBattery -> {
                        2131953537
                    }
                    VehicleActionFailureType.NoMainsConnectionError -> {
                        R.string.CLIMATIZE_NO_MAINS_CONNECTION_ERROR
                    }
                    VehicleActionFailureType.DoorsOpen -> {
                        R.string.CLIMATIZE_ERROR_DOOR_OPEN
                    }
                    VehicleActionFailureType.ServiceRequiredError -> {
                        R.string.CLIMATIZE_ERROR_ENGINE
                    }
                    VehicleActionFailureType.ChargeLevelLowError -> {
                        R.string.CLIMATIZE_CHARGE_LEVEL_LOW_ERROR
                    }
                    VehicleActionFailureType.BusyError,
                    VehicleActionFailureType.TemporarilyNotAvailableError -> {
                        R.string.CLIMATIZE_ERROR_TEMPORARILY_NOT_AVAILABE_ERROR
                    }
                    VehicleActionFailureType.CarUnlocked -> {
                        R.string.CLIMATIZE_CAR_UNLOCKED_ERROR
                    }
                    VehicleActionFailureType.KeyInCar -> {
                        R.string.CLIMATIZE_KEY_IN_CAR_ERROR
                    }
                    VehicleActionFailureType.IncorrectGear -> {
                        R.string.CLIMATIZE_ERROR_GEAR_POSITION
                    }
                    VehicleActionFailureType.UserInCar -> {
                        R.string.CLIMATIZE_ERROR_USER_IN_CAR
                    }
                    VehicleActionFailureType.LowFuel -> {
                        R.string.CLIMATIZE_ERROR_LOW_FUEL
                    }
                    VehicleActionFailureType.LowCoolant -> {
                        R.string.CLIMATIZE_LOW_COOLANT_ERROR
                    }
                    VehicleActionFailureType.EngineOutOfOrder -> {
                        R.string.CLIMATIZE_NEED_MAINTENANCE_ERROR
                    }
                    VehicleActionFailureType.MaxStartFromApp -> {
                        R.string.CLIMATIZE_MAXIMUM_ALLOWED_NUMBER_OF_STARTS_ERROR
                    }
                    VehicleActionFailureType.HoodOpen -> {
                        R.string.CLIMATIZE_ERROR_HOOD_IS_OPEN
                    }
                    VehicleActionFailureType.PedalPressed -> {
                        R.string.CLIMATIZE_ERROR_BRAKE_PEDAL_PRESSED
                    }
                    VehicleActionFailureType.InternalError,
                    VehicleActionFailureType.ProvisioningError,
                    VehicleActionFailureType.DataSharingError,
                    VehicleActionFailureType.TimeNotSyncedError,
                    VehicleActionFailureType.UnknownError -> {
                        R.string.CLIMATIZE_ERROR_NO_RESPONSE
                    }
                    VehicleActionFailureType.UnknownOther -> {
                        2131953527
                    }
                    else -> {
                        R.string.GENERIC_ERROR_DESCRIPTION
                    }
                }
            }
            // Enum values are Comparable by ordinal, so this range covers every entry declared
            // from InternalError to WrongUsageModeError inclusive. Adding or moving entries inside
            // that span changes which failures show the no-response-off text.
            VehicleActionType.StopClimate -> {
                // The InternalError..WrongUsageModeError run of the enum, plus the entry at ordinal 3
                if (failureType in VehicleActionFailureType.InternalError..VehicleActionFailureType.WrongUsageModeError
                    || failureType.ordinal == 3
                ) {
                    R.string.CLIMATIZE_ERROR_NO_RESPONSE_OFF
                } else {
                    R.string.GENERIC_ERROR_DESCRIPTION
                }
            }
            else -> {
                R.string.GENERIC_ERROR_DESCRIPTION
            }
        }
    }

    /**
     * PullTrunkHandle has its own instruction text. Every other UpdateAction shows the shared
     * saved string, the same fallback that getActionLabelRes uses.
     */
    fun getUpdateTextRes(updateAction: UpdateAction): Int {
        return when (updateAction) {
            UpdateAction.PullTrunkHandle -> {
                R.string.GEELY_OPEN_TRUNK_PULL_HANDLE_MSG
            }

            else -> {
                androidResource.R.string.saved
            }
        }
    }

    /**
     * DeleteCyviVex returns one message and never reads failureType. For SetClimateCalendar,
     * InternalError, UnknownError, ProvisioningError and every unlisted failure all end at
     * TIMER_ERROR_TIMER_UPDATE_ERROR. Other types get the generic error.
     */
    fun getCyviVexFailureRes(actionType: VehicleActionType,
                                  failureType: VehicleActionFailureType): Int {
        return when (actionType) {
            VehicleActionType.DeleteCyviVex -> {
                R.string.TIMER_DELETE_ERROR
            }
            VehicleActionType.SetClimateCalendar -> {
                when (failureType) {
                    VehicleActionFailureType.WrongUsageModeError -> {
                        R.string.TIMER_ERROR_ALREADY_RUNNING
                    }
                    VehicleActionFailureType.DataSharingError -> {
                        R.string.TIMER_ERROR_TIMER_INACTIVE
                    }
                    VehicleActionFailureType.ProvisioningError -> {
                        R.string.TIMER_ERROR_TIMER_UPDATE_ERROR
                    }
                    VehicleActionFailureType.TimeNotSyncedError -> {
                        R.string.TIMER_ERROR_TIMER_DELAYED
                    }
                    VehicleActionFailureType.BusyError,
                    VehicleActionFailureType.TemporarilyNotAvailableError -> {
                        R.string.TIMER_ERROR_TIMER_MISSED
                    }
                    VehicleActionFailureType.InternalError,
                    VehicleActionFailureType.UnknownError -> {
                        R.string.TIMER_ERROR_TIMER_UPDATE_ERROR
                    }

                    else -> R.string.TIMER_ERROR_TIMER_UPDATE_ERROR
                }
            }
            else -> R.string.GENERIC_ERROR_DESCRIPTION
        }
    }

    /**
     * StartDalraLix tells low voltage, low battery and open doors apart, and everything else gets
     * the filter's own generic error. StopDalraLix always returns one stop-error string, whatever
     * the failure.
     */
    fun getDalraLixMessageRes(actionType: VehicleActionType,
                                     failureType: VehicleActionFailureType): Int {
        return when (actionType) {
            VehicleActionType.StartDalraLix -> {
                when (failureType) {
                    VehicleActionFailureType.LowBatteryAndFuel -> {
                        R.string.VOC_FILTER_LOW_VOLTAGE
                    }
                    VehicleActionFailureType.LowBattery -> {
                        R.string.VOC_FILTER_LOW_VOLTAGE_4GAS
                    }
                    VehicleActionFailureType.DoorsOpen -> {
                        R.string.VOC_FILTER_DOORS_ERROR
                    }
                    else -> R.string.VOC_FILTER_GENERIC_ERROR
                }
            }
            VehicleActionType.StopDalraLix -> {
                R.string.VOC_FILTER_STOP_ERROR
            }
            else -> {
                R.string.GENERIC_ERROR_DESCRIPTION
            }
        }
    }

    /**
     * Only StartClimate with NoNeedToStartClimateNotification gets distinct text. Every other
     * combination returns DEFAULT_ACTION_MESSAGE, the same id getDefaultMessageRes gives for
     * non-climate notifications.
     */
    fun getClimateNotificationRes(actionType: VehicleActionType,
                                  notificationType: VehicleActionNotificationType): Int {
        return when (actionType) {
            VehicleActionType.StartClimate -> {
                when (notificationType) {
                    VehicleActionNotificationType.NoNeedToStartClimateNotification -> {
                        R.string.CLIMATIZE_NOTIFICATION_ALREADY_WARM_OR_COLD
                    }
                    else -> {
                        R.string.DEFAULT_ACTION_MESSAGE
                    }
                }
            }
            else -> {
                R.string.DEFAULT_ACTION_MESSAGE
            }
        }
    }
}
