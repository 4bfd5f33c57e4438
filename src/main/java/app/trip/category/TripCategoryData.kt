/*
 * Models the three trip categories as a sealed hierarchy in which each variant bundles a default
 * icon, string resource id, category type and a checked flag that defaults to true.
 * getCategoryColor reads theme colors, so it may only be called from composable code. withChecked
 * returns a copy of the same variant with only the flag changed, leaving the original instance
 * untouched.
 */
package app.trip.category

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import app.icons.BriefcaseFilled
import app.icons.CircleFilled
import iconset.IconSet
import app.icons.ProfileFilled24
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.trip.TripCategoryType

/**
 * The properties are open so that each data class can override them as constructor parameters,
 * which brings all four values into copy and equality.
 */
sealed class TripCategoryData(
    open val leadingIcon: ImageVector,
    open val text: Int,
    open val type: TripCategoryType,
    open val isChecked: Boolean
) {
    @Composable
    abstract fun getCategoryColor(): Color
    /**
     * Each variant narrows the return type to itself, so calling it on a Business yields a
     * Business.
     */
    abstract fun withChecked(isChecked: Boolean): TripCategoryData

    data class Business(
        override val leadingIcon: ImageVector = IconSet.BriefcaseFilled,
        override val text: Int = StringResourceIds.journal_journal_category_business,
        override val type: TripCategoryType = TripCategoryType.Business,
        override val isChecked: Boolean = true
    ) : TripCategoryData(leadingIcon, text, type, isChecked) {

        @Composable
        override fun getCategoryColor(): Color = VolvoTheme.semanticColors.tripCategory.businessTrip

        override fun withChecked(isChecked: Boolean): Business =
            copy(isChecked = isChecked)
    }

    data class Private(
        override val leadingIcon: ImageVector = IconSet.ProfileFilled24,
        override val text: Int = StringResourceIds.journal_journal_category_private,
        override val type: TripCategoryType = TripCategoryType.Private,
        override val isChecked: Boolean = true
    ) : TripCategoryData(leadingIcon, text, type, isChecked) {
        @Composable
        override fun getCategoryColor(): Color = VolvoTheme.semanticColors.tripCategory.privateTrip

        override fun withChecked(isChecked: Boolean): Private =
            copy(isChecked = isChecked)
    }
    data class Unassigned(
        override val leadingIcon: ImageVector = IconSet.CircleFilled,
        override val text: Int = StringResourceIds.journal_journal_category_unassigned,
        override val type: TripCategoryType = TripCategoryType.Unassigned,
        override val isChecked: Boolean = true
    ) : TripCategoryData(leadingIcon, text, type, isChecked) {
        /**
         * Unlike the other two variants, this color comes from the neutral palette rather than the
         * trip category colors.
         */
        @Composable
        override fun getCategoryColor(): Color = VolvoTheme.colors.neutral.primary

        override fun withChecked(isChecked: Boolean): Unassigned =
            copy(isChecked = isChecked)
    }

}
