/*
 * Describes the service entry of the maintenance list from a ServiceStatusGroup, the booking
 * enablers and the user's UnitSystem. The serviceStatus warning drives everything.
 * toServiceWarningLevel reduces it to NORMAL, WARNING or CRITICAL for the title and the value,
 * while the action and icon getters switch on the raw warning. A countdown value exists only at
 * NORMAL, where remaining days become months once at least thirty remain. Unlike the other
 * statuses, no manual action use case is involved: an action appears only when digital service
 * booking is available.
 */
package maintenance.warning.status

import app.icons.ExclamationMarkCircled24
import iconset.IconSet
import app.icons.QuestionMarkCircledDotted24
import app.icons.Wrench24
import app.maintenance.model.ServiceBookingEnablers
import app.maintenance.model.ServiceStatusGroup
import app.maintenance.warnings.toServiceWarningLevel
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.StringResourceId
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceIconData

class ServiceStatus(
    private val serviceStatusGroup: ServiceStatusGroup,
    private val serviceBookingEnablers: ServiceBookingEnablers,
    private val unitSystem: UnitSystem,
) : WarningStatusFactory {
    /**
     * The title follows the derived level: NORMAL gives the next service text, WARNING gives due
     * and CRITICAL gives overdue. The three branches together make this when exhaustive.
     */
    override val titleRes: StringResourceId
        get() {

            val serviceWarning = serviceStatusGroup.serviceStatus

            return when (serviceWarning.toServiceWarningLevel()) {
                WarningLevel.NORMAL -> {
                    StringResourceId(StringResourceIds.maintenance_next_service)
                }

                WarningLevel.WARNING -> {
                    StringResourceId(StringResourceIds.maintenance_service_due)
                }

                WarningLevel.CRITICAL -> {
                    StringResourceId(StringResourceIds.maintenance_service_overdue)
                }
            }
        }
    /**
     * The type is narrowed to BookService, so this entry never leads to a manual page. All nine
     * almost-time, time and overdue warnings share one outcome, and they give null when
     * isDigitalServiceBookingAvailable is false.
     */
    override val manualAction: MaintenanceDestination.BookService?
        get() = when (serviceStatusGroup.serviceStatus) {
            ServiceWarning.SERVICE_WARNING_UNSPECIFIED,
            ServiceWarning.SERVICE_WARNING_UNKNOWN_WARNING,
            ServiceWarning.SERVICE_WARNING_NO_WARNING,
            -> null

            ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE,
            -> when {
                serviceBookingEnablers.isDigitalServiceBookingAvailable ->
                    MaintenanceDestination.BookService

                else -> null
            }
        }
    /**
     * Unlike the other statuses, the icon can be null: NO_WARNING shows none. UNSPECIFIED and
     * UNKNOWN_WARNING get a dotted question mark with no color set.
     */
    override val icon: MaintenanceIconData?
        get() = when (serviceStatusGroup.serviceStatus) {
            ServiceWarning.SERVICE_WARNING_NO_WARNING -> null

            ServiceWarning.SERVICE_WARNING_UNSPECIFIED,
            ServiceWarning.SERVICE_WARNING_UNKNOWN_WARNING,
            -> {
                MaintenanceIconData(
                    icon = IconSet.QuestionMarkCircledDotted24Icon,
                )
            }

            ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE,
            -> {
                // The color is passed as a lambda, so the theme value is read only when the
                // consumer invokes it. Almost-time and time-for-service use the warning color.
                MaintenanceIconData(
                    icon = IconSet.ExclamationMarkCircled24Icon,
                    color = { VolvoTheme.extendedColors.warning.icon.primary },
                )
            }

            ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE,
            ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE,
            -> {
                // The three overdue warnings reuse the exclamation glyph but take the critical
                // feedback color.
                MaintenanceIconData(
                    icon = IconSet.ExclamationMarkCircled24Icon,
                    color = { VolvoTheme.colors.feedback.icon.critical },
                )
            }
        }

    /**
     * Only a NORMAL level produces a countdown. Due and overdue states rely on the title and icon
     * instead.
     */
    override val value: StringResourceData?
        get() = when (serviceStatusGroup.serviceStatus.toServiceWarningLevel()) {
            WarningLevel.NORMAL -> {
                var timeToServiceResId: StringResourceId
                var timeToServiceVal: Any =
                    "--"
                var distanceToServiceVal: Any =
                    "--"
                // Integer division turns days into whole months: 75 days gives 2, and 29 days
                // gives 0. The result is null when daysToService is null.
                val daysToService =
                    serviceStatusGroup.daysToService?.div(30)

                // Months are shown once at least one month remains, days otherwise
                when (unitSystem) {
                    UnitSystem.METRIC -> {
                        // With 75 days left, the months resource is used and 2 is shown. With 29
                        // days the else branch shows 29 with the days resource.
                        if (daysToService != null && daysToService >= 1) {
                            timeToServiceResId =
                                StringResourceId(StringResourceIds.maintenance_time_to_service_months_metric)
                            timeToServiceVal = serviceStatusGroup.daysToService?.div(30) ?: "--"
                        } else {
                            timeToServiceResId =
                                StringResourceId(StringResourceIds.maintenance_time_to_service_days_metric)
                            // The days branch also handles a missing daysToService, so the days
                            // resource is used with "--" as its value.
                            timeToServiceVal = serviceStatusGroup.daysToService ?: "--"
                        }
                        // The distance is passed as stored, unformatted and without unit
                        // conversion, or as "--" when absent.
                        distanceToServiceVal = serviceStatusGroup.distanceToService ?: "--"
                    }

                    // All three non-metric systems share the US resources. The logic is the same
                    // as in the metric branch; only the resource ids differ.
                    UnitSystem.IMPERIAL,
                    UnitSystem.US,
                    UnitSystem.UK,
                    -> {
                        if (daysToService != null && daysToService >= 1) {
                            timeToServiceResId =
                                StringResourceId(StringResourceIds.maintenance_time_to_service_months_us)
                            timeToServiceVal = serviceStatusGroup.daysToService?.div(30) ?: "--"
                        } else {
                            timeToServiceResId =
                                StringResourceId(StringResourceIds.maintenance_time_to_service_days_us)
                            timeToServiceVal = serviceStatusGroup.daysToService ?: "--"
                        }
                        distanceToServiceVal = serviceStatusGroup.distanceToService ?: "--"
                    }
                }

                // The format arguments are in a fixed order: the time is first, as a string, and
                // the distance is second, as it is. The chosen resources must expect this order.
                StringResourceData(
                    timeToServiceResId.value,
                    listOf(timeToServiceVal.toString(), distanceToServiceVal),
                )
            }

            WarningLevel.WARNING,
            WarningLevel.CRITICAL,
            -> null
        }

    /**
     * Every service state uses the same wrench glyph, with no level color.
     */
    override val navigationIcon: MaintenanceIconData
        get() = MaintenanceIconData(icon = IconSet.WrenchIcon)
}
