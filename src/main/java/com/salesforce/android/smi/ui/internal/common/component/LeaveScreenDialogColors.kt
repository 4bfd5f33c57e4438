package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * A container for all theme colors of [LeaveScreenDialog]
 *
 * @param background The background color
 * @param content The color for the dialog title and dialog body text
 * @param leaveButton The color for the Leave button
 * @param leaveButtonText The color for the text inside the Leave button
 * @param leaveButtonBorder The color for the border of the Leave button
 * @param cancelButton The color for the Cancel button
 * @param cancelButtonText The color for the text inside the Cancel button
 * @param cancelButtonBorder The color for the border of the Cancel button
 */
@Immutable
data class LeaveScreenDialogColors(
    val background: Color = Color.Unspecified,
    val content: Color = Color.Unspecified,
    val leaveButton: Color = Color.Unspecified,
    val leaveButtonText: Color = Color.Unspecified,
    val leaveButtonBorder: Color = Color.Unspecified,
    val cancelButton: Color = Color.Unspecified,
    val cancelButtonText: Color = Color.Unspecified,
    val cancelButtonBorder: Color = Color.Unspecified,
)
