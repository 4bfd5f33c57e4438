/*
 * Defines the model for one home list row. A Row chooses its own view type from whether both of
 * its descriptions are present. Value equality is written by hand over all five constructor
 * fields.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import se.evtanor.vcc.ui.fragments.postlogin.home.viewholders.HomeScreenRowViewHolder

sealed class NonConnectedHomeItem {
    class Row(
        val type: HomeScreenRowViewHolder.Companion.HomeRowItemType,
        @StringRes val titleResId: Int,
        @DrawableRes val iconResId: Int,
        val mainDescription: String? = null,
        val secondaryDescription: String? = null,
    ) : NonConnectedHomeItem() {
        /**
         * Derived from the descriptions rather than stored. It is Row unless both are non-blank,
         * so a set mainDescription with an empty secondaryDescription still gives Row.
         */
        val itemType: NonConnectedHomeItemType
            get() = if (mainDescription.isNullOrBlank() || secondaryDescription.isNullOrBlank()) {
                NonConnectedHomeItemType.Row
            } else {
                NonConnectedHomeItemType.DsbAppointmentRow
            }

        /**
         * Mixes the same five fields that equals compares, multiplying by 31 at each step, with
         * null descriptions counting as 0, so equal rows hash equally.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + titleResId.hashCode()
            result = 31 * result + iconResId.hashCode()
            result = 31 * result + (mainDescription?.hashCode() ?: 0)
            result = 31 * result + (secondaryDescription?.hashCode() ?: 0)
            return result
        }

        /**
         * Compares field by field. itemType needs no check of its own because it follows from the
         * two descriptions.
         */
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is Row -> return false
                this.type != other.type -> return false
                this.titleResId != other.titleResId -> return false
                this.iconResId != other.iconResId -> return false
                this.mainDescription != other.mainDescription -> return false
                this.secondaryDescription != other.secondaryDescription -> return false
            }

            return true
        }

        override fun toString(): String =
            "Row(type=$type, titleResId=$titleResId, iconResId=$iconResId, mainDescription=$mainDescription, " +
                "secondaryDescription=$secondaryDescription)"
    }
}
