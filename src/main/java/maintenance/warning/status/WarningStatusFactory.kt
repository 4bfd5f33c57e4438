/*
 * Describes one maintenance status row: a title, an optional leading icon, a navigation icon, an
 * optional value text and an optional destination. It also holds shared helpers that turn a
 * WarningLevel into icon data. Implementers can call these helpers directly because they are
 * member extensions on WarningLevel.
 */
package maintenance.warning.status

import com.galrebex.torravan.utils.StringResourceId
import androidx.compose.ui.graphics.vector.ImageVector
import iconset.IconSet
import app.icons.BookWithText24
import app.icons.Checkmark24
import app.icons.ChevronForward24
import app.ui.theme.VolvoTheme
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.torravan.utils.StringResourceData
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceIconData

interface WarningStatusFactory {
    val titleRes: StringResourceId
    val icon: MaintenanceIconData?
    val navigationIcon: MaintenanceIconData
    val value: StringResourceData?
    val manualAction: MaintenanceDestination?

    // The tint lambdas are resolved later, inside composition.
    fun WarningLevel.toWarningIcon(icon: ImageVector): MaintenanceIconData {
        // Keeps the caller's glyph and changes only the tint: NORMAL passes no tint lambda,
        // WARNING uses the extended warning colour and CRITICAL uses the critical feedback colour.
        return when(this) {
            WarningLevel.NORMAL -> {
                MaintenanceIconData(icon)
            }
            WarningLevel.WARNING -> {
                MaintenanceIconData(icon, { VolvoTheme.extendedColors.warning.icon.primary })
            }
            WarningLevel.CRITICAL -> {
                MaintenanceIconData(icon, { VolvoTheme.colors.feedback.icon.critical })
            }
        }
    }

    /**
     * NORMAL gives a success-tinted checkmark, while WARNING and CRITICAL both give the same
     * untinted book icon, so this icon alone cannot tell those two apart.
     */
    fun WarningLevel.toWarningLevelIcon(): MaintenanceIconData {
        return when(this) {
            WarningLevel.NORMAL -> {
                MaintenanceIconData(IconSet.Checkmark24, { VolvoTheme.colors.feedback.icon.success })
            }
            WarningLevel.WARNING -> {
                MaintenanceIconData(IconSet.BookWithText24)
            }
            WarningLevel.CRITICAL -> {
                MaintenanceIconData(IconSet.BookWithText24)
            }
        }
    }

    /**
     * The glyph is always a forward chevron and only the tint follows the level, using the same
     * WARNING and CRITICAL colours as toWarningIcon plus a success tint for NORMAL.
     */
    fun WarningLevel.toWarningLevelNavigationIcon(): MaintenanceIconData {
        return when(this) {
            WarningLevel.NORMAL -> {
                MaintenanceIconData(IconSet.ChevronForward24, { VolvoTheme.colors.feedback.icon.success })
            }
            WarningLevel.WARNING -> {
                MaintenanceIconData(IconSet.ChevronForward24, { VolvoTheme.extendedColors.warning.icon.primary })
            }
            WarningLevel.CRITICAL -> {
                MaintenanceIconData(IconSet.ChevronForward24, { VolvoTheme.colors.feedback.icon.critical })
            }
        }
    }
}
