/*
 * Converts a local service notification into banner data, choosing one of three outcomes. A null
 * notification maps to null. A successful send-to-car gets a success background, its service icon
 * and its text. Calendar status updates and every notification that is not an error become data
 * that is not actionable. Only the remaining errors get an icon chosen by service call, a
 * background chosen by feedback type and the service text. The two extension helpers map enums to
 * resources: feedback types to theme background attributes, and service calls to drawable ids.
 */
package feedback.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.device.VehicleData
import app.resources.ThemeAttrResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.LocalNotification
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.common.notification.FeedbackType

class NotificationFeedbackMapper(private val context: Context) : FeedbackNotificationDataMapper {
    override fun map(fromNotification: LocalNotification?, vehicleData: VehicleData?): FeedbackNotificationData? {


        // True for every type except Error. For example, Warning gives true, and that notification
        // becomes data that is not actionable. A null notification also gives true, but it returns
        // null first.
        val handleFeedbackType = fromNotification?.feedbackType != FeedbackType.Error

        if (fromNotification == null) {
            return null
        }
            when {
                // Must come before the non-error branch, or a send-to-car success, which is not an
                // error, would be marked not actionable.
                fromNotification.serviceCall == ServiceCall.SendToCar && fromNotification.feedbackType == FeedbackType.Success -> {
                    val startActionModeOverlay = false
                    // startActionModeOverlay is passed by position as the second constructor
                    // argument, always false here.
                    return FeedbackNotificationData(
                        isActionable = true,
                        startActionModeOverlay,
                        iconDrawable = ContextCompat.getDrawable(
                            context,
                            fromNotification.serviceCall.getServiceIcon()
                        ),
                        backgroundDrawable = ContextCompat.getDrawable(
                            context,
                            ThemeAttrResolver.resolveAttributeId(context, R.attr.bgSuccess)
                        ),
                        text = context.getString(fromNotification.serviceTextId)
                    )
                }
                // Apart from the send-to-car success above, only errors are shown; calendar status updates never are
                fromNotification.serviceCall == ServiceCall.ClimateCalendarUpdateStatus || handleFeedbackType -> {
                    // This is non-null data that is not actionable, so the fragment neither shows
                    // nor hides and the banner keeps its current state.
                    return FeedbackNotificationData(
                        isActionable = false
                    )
                }
                else -> {
                    // Reached only for Error notifications other than calendar status updates, so
                    // the tint below always resolves to bgError. A serviceTextId of -1 yields a
                    // single space instead of a resource lookup.
                    return FeedbackNotificationData(
                        isActionable = true,
                        iconDrawable = ContextCompat.getDrawable(
                            context,
                            fromNotification.serviceCall.getServiceIcon()
                        ),
                        backgroundDrawable = ContextCompat.getDrawable(
                            context,
                            fromNotification.feedbackType.getFeedbackTint(context)
                        ),
                        text = if (fromNotification.serviceTextId == -1) " " else context.getString(fromNotification.serviceTextId)
                    )
                }
            }

    }

    /**
     * Returns the resource id that the theme attribute resolves to; callers pass it to getDrawable
     * as the background. The when covers all four types with no fallback.
     */
    fun FeedbackType.getFeedbackTint(context: Context): Int {
        return when (this) {
            FeedbackType.Error -> {
                ThemeAttrResolver.resolveAttributeId(context, R.attr.bgError)
            }
            FeedbackType.Warning -> {
                ThemeAttrResolver.resolveAttributeId(context, R.attr.bgWarning)
            }
            FeedbackType.Success -> {
                ThemeAttrResolver.resolveAttributeId(context, R.attr.bgSuccess)
            }
            FeedbackType.Status -> {
                ThemeAttrResolver.resolveAttributeId(context, R.attr.bgStatus)
            }
        }
    }

    /**
     * Climate, heater and calendar calls share the thermometer icon. Any service call not listed
     * falls back to the alarm clock icon.
     */
    fun ServiceCall.getServiceIcon(): Int {
        return when (this) {
            ServiceCall.HeaterStart,
            ServiceCall.HeaterStop,
            ServiceCall.HeaterTimerSet,
            ServiceCall.PreclimatizationStart,
            ServiceCall.PreclimatizationStop,
            ServiceCall.PreclimatizationTimerSet,
            ServiceCall.ClimateCalendarUpdateStatus,
            ServiceCall.ClimateCalendarSet -> {
                R.drawable.ic_thermometer
            }
            ServiceCall.OverrideDelayCharging -> {
                R.drawable.ic_charging
            }
            ServiceCall.EngineStart, ServiceCall.EngineStop -> {
                R.drawable.ic_ignition
            }
            ServiceCall.PrecleaningStart, ServiceCall.PrecleaningStop -> {
                R.drawable.ic_precleaning
            }
            ServiceCall.SendToCar -> {
                R.drawable.ic_check
            }
            else -> {
                R.drawable.ic_alarm_clock
            }
        }
    }
}
