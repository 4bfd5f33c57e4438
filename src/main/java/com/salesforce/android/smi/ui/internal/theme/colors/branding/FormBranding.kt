/*
 * Holds the colour set for the form message screens and builds it in one of two ways. The token
 * constructor fills all twenty-six fields from an SMIColorTokens palette, and a bare
 * FormBranding() call resolves to it with SMIColorTokens() because the primary constructor has no
 * defaults. defaultFormBranding instead reads one colour resource per field, which ties it to a
 * running composition. Callers pick whichever source they want and can then use the data-class
 * copy to replace individual colours.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * FormBranding defines the color set for the form message screens.
 */
internal data class FormBranding(
    val formBackButton: Color,
    val formBackButtonText: Color,
    val formBackground: Color,
    val formCellIconBackgroundDisabled: Color,
    val formCellIconDisabled: Color,
    val formConfirmationButtonCancel: Color,
    val formConfirmationButtonCancelBorder: Color,
    val formConfirmationButtonCancelText: Color,
    val formConfirmationButtonLeave: Color,
    val formConfirmationButtonLeaveText: Color,
    val formDatePickerIcon: Color,
    val formInputBackground: Color,
    val formInputFooterLabel: Color,
    val formInputTitleText: Color,
    val formNextButton: Color,
    val formNextButtonText: Color,
    val formOptionButtonBackground: Color,
    val formOptionButtonBorder: Color,
    val formOptionButtonBorderSelected: Color,
    val formOptionButtonIcon: Color,
    val formOptionButtonText: Color,
    val formOptionTextError: Color,
    val formProgressBarForeground: Color,
    val formSubTitleText: Color,
    val formSubmitButton: Color,
    val formSubmitButtonText: Color,
) {

    /**
     * Maps the shared color tokens onto these fields; one token drives several of them.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        formBackButton = colorTokens.surface,
        formBackButtonText = colorTokens.secondary,
        formBackground = colorTokens.background,
        formCellIconBackgroundDisabled = colorTokens.surfaceSecondary,
        formCellIconDisabled = colorTokens.onSurfaceVariant,
        formConfirmationButtonCancel = colorTokens.surface,
        formConfirmationButtonCancelBorder = colorTokens.onSurfaceVariant,
        formConfirmationButtonCancelText = colorTokens.secondary,
        formConfirmationButtonLeave = colorTokens.error,
        formConfirmationButtonLeaveText = colorTokens.onSecondary,
        formDatePickerIcon = colorTokens.onSurface,
        formInputBackground = colorTokens.surface,
        formInputFooterLabel = colorTokens.onSurface,
        formInputTitleText = colorTokens.onPrimary,
        formNextButton = colorTokens.secondary,
        formNextButtonText = colorTokens.onSecondary,
        formOptionButtonBackground = colorTokens.surface,
        formOptionButtonBorder = colorTokens.onSurfaceVariant,
        formOptionButtonBorderSelected = colorTokens.secondary,
        formOptionButtonIcon = colorTokens.secondary,
        formOptionButtonText = colorTokens.onPrimary,
        formOptionTextError = colorTokens.error,
        formProgressBarForeground = colorTokens.secondary,
        formSubTitleText = colorTokens.onSurface,
        formSubmitButton = colorTokens.secondary,
        formSubmitButtonText = colorTokens.onSecondary,
    )

    /**
     * The companion makes the resource-backed defaults reachable without an instance. Under the
     * token mapping, colorTokens.secondary alone drives seven fields: formBackButtonText,
     * formConfirmationButtonCancelText, formNextButton, formOptionButtonBorderSelected,
     * formOptionButtonIcon, formProgressBarForeground and formSubmitButton. The leave confirmation
     * button takes colorTokens.error with onSecondary text. The resource path below drops all of
     * those links, since every field has its own id.
     */
    companion object {
        /** The defaults, read from the R.color.smi_* resources. */
        @Composable
        fun defaultFormBranding(): FormBranding {
            // Each colorResource call looks its id up in the resources of the current
            // configuration during composition, so qualified resource folders change the result
            // without any code change. Any field added to the primary constructor has to be
            // supplied both here, by its own resource, and in the token constructor, or
            // construction fails to compile.
            return FormBranding(
                formBackButton = colorResource(id = R.color.smi_form_back_button),
                formBackButtonText = colorResource(id = R.color.smi_form_back_button_text),
                formBackground = colorResource(id = R.color.smi_form_background),
                formCellIconBackgroundDisabled = colorResource(id = R.color.smi_form_cell_icon_background_disabled),
                formCellIconDisabled = colorResource(id = R.color.smi_form_cell_icon_disabled),
                formConfirmationButtonCancel = colorResource(id = R.color.smi_form_confirmation_button_cancel),
                formConfirmationButtonCancelBorder = colorResource(id = R.color.smi_form_confirmation_button_cancel_border),
                formConfirmationButtonCancelText = colorResource(id = R.color.smi_form_confirmation_button_cancel_text),
                formConfirmationButtonLeave = colorResource(id = R.color.smi_form_confirmation_button_leave),
                formConfirmationButtonLeaveText = colorResource(id = R.color.smi_form_confirmation_button_leave_text),
                formDatePickerIcon = colorResource(id = R.color.smi_form_date_picker_icon),
                formInputBackground = colorResource(id = R.color.smi_form_input_background),
                formInputFooterLabel = colorResource(id = R.color.smi_form_input_footer_label),
                formInputTitleText = colorResource(id = R.color.smi_form_input_title_text),
                formNextButton = colorResource(id = R.color.smi_form_next_button),
                formNextButtonText = colorResource(id = R.color.smi_form_next_button_text),
                formOptionButtonBackground = colorResource(id = R.color.smi_form_option_button_background),
                formOptionButtonBorder = colorResource(id = R.color.smi_form_option_button_border),
                formOptionButtonBorderSelected = colorResource(id = R.color.smi_form_option_button_border_selected),
                formOptionButtonIcon = colorResource(id = R.color.smi_form_option_button_icon),
                formOptionButtonText = colorResource(id = R.color.smi_form_option_button_text),
                formOptionTextError = colorResource(id = R.color.smi_form_option_text_error),
                formProgressBarForeground = colorResource(id = R.color.smi_form_progress_bar_foreground),
                formSubTitleText = colorResource(id = R.color.smi_form_sub_title_text),
                formSubmitButton = colorResource(id = R.color.smi_form_submit_button),
                formSubmitButtonText = colorResource(id = R.color.smi_form_submit_button_text),
            )
        }
    }
}
