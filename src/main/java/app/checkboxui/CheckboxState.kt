/*
 * Maps a checkbox's status, enabled flag and type to the color it is drawn in. Enabled and
 * Disabled each keep the status and type, return the status unchanged and pick a theme control
 * color. Disabled passes the same choice Enabled makes through ColorAlpha.disabledAlpha.
 */
package app.checkboxui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ColorAlpha
import app.theme.DlsTheme
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus

interface CheckboxState {
    @Composable
    fun getCheckboxColor(): Color
    fun getCheckboxStatus(): CheckboxStatus

    data class Enabled(val checkbox: CheckboxStatus, val checkboxType: CheckboxType) :
        CheckboxState {
        /**
         * The getter returns this copy of the constructor's checkbox value.
         */
        private val checkboxStatus: CheckboxStatus = checkbox

        override fun getCheckboxStatus(): CheckboxStatus {
            return checkboxStatus
        }

        @Composable
        override fun getCheckboxColor(): Color =
            when (checkboxType) {
                // The alternative type uses its selected color for every status, so checked and
                // unchecked boxes share one color.
                CheckboxType.AlternativeType -> DlsTheme.colors.controls.alternative.selected
                CheckboxType.StandardType -> {
                    when (checkboxStatus) {
                        CheckboxStatus.Checked -> DlsTheme.colors.controls.selected
                        CheckboxStatus.Unchecked -> DlsTheme.colors.controls.unselected
                        // Indeterminate shares the checked color; only Unchecked gets the
                        // unselected color.
                        CheckboxStatus.Indeterminate -> DlsTheme.colors.controls.selected
                    }
                }
            }
    }

    data class Disabled(val checkbox: CheckboxStatus, val checkboxType: CheckboxType) :
        CheckboxState {
        private val checkboxStatus: CheckboxStatus = checkbox

        override fun getCheckboxStatus(): CheckboxStatus {
            return checkboxStatus
        }

        @Composable
        override fun getCheckboxColor(): Color =
            when (checkboxType) {
                // Each branch mirrors Enabled, with the same theme color passed through
                // disabledAlpha.
                CheckboxType.AlternativeType -> ColorAlpha.disabledAlpha(DlsTheme.colors.controls.alternative.selected)
                CheckboxType.StandardType -> {
                    when (checkboxStatus) {
                        CheckboxStatus.Checked -> ColorAlpha.disabledAlpha(DlsTheme.colors.controls.selected)
                        CheckboxStatus.Unchecked -> ColorAlpha.disabledAlpha(DlsTheme.colors.controls.unselected)
                        CheckboxStatus.Indeterminate -> ColorAlpha.disabledAlpha(DlsTheme.colors.controls.selected)
                    }
                }
            }
    }
}
