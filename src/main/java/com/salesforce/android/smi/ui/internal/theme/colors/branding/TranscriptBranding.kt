/*
 * Holds the ten colors for the transcript screen: its background and text, the leave and cancel
 * buttons with their text and borders, and a progress indicator with its track. As with the
 * pre-chat branding, there are two ways to build it. The secondary constructor derives every field
 * from an SMIColorTokens palette. The composable companion function loads each field from its own
 * color resource.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Allows branding of fields used in the transcript UI.
 */
internal data class TranscriptBranding(
    val background: Color,
    val text: Color,
    val buttonLeave: Color,
    val buttonLeaveText: Color,
    val buttonLeaveBorder: Color,
    val buttonCancel: Color,
    val buttonCancelText: Color,
    val buttonCancelBorder: Color,
    val progressIndicator: Color,
    val progressIndicatorBackground: Color,
) {

    /**
     * The progress indicator reuses the leave button's color pair reversed: onSecondary draws over
     * a secondary track, just as the leave text uses onSecondary over a secondary fill. The leave
     * border also takes onSecondary, so it always matches the leave text.
     */
    public constructor(
        colorTokens: SMIColorTokens = SMIColorTokens(),
    ) : this(
        background = colorTokens.background,
        text = colorTokens.onSurface,
        buttonLeave = colorTokens.secondary,
        buttonLeaveText = colorTokens.onSecondary,
        buttonLeaveBorder = colorTokens.onSecondary,
        buttonCancel = colorTokens.surface,
        buttonCancelText = colorTokens.onSurface,
        buttonCancelBorder = colorTokens.surfaceVariant,
        progressIndicator = colorTokens.onSecondary,
        progressIndicatorBackground = colorTokens.secondary,
    )

    public companion object {

        /**
         * Returns the default colors
         */
        @Composable
        public fun defaultTranscriptBranding(): TranscriptBranding {
            // This must run during composition, because colorResource resolves against the current
            // context's resources, so the values follow that configuration's resource qualifiers.
            // Each field maps to a distinct smi_transcript_* resource, so the cancel and leave
            // buttons can be restyled independently of the palette tokens.
            return TranscriptBranding(
                background = colorResource(id = R.color.smi_transcript_background),
                text = colorResource(id = R.color.smi_transcript_text),
                buttonLeave = colorResource(id = R.color.smi_transcript_button_leave),
                buttonLeaveText = colorResource(id = R.color.smi_transcript_button_leave_text),
                buttonLeaveBorder = colorResource(id = R.color.smi_transcript_button_leave_border),
                buttonCancel = colorResource(id = R.color.smi_transcript_button_cancel),
                buttonCancelText = colorResource(id = R.color.smi_transcript_button_cancel_text),
                buttonCancelBorder = colorResource(id = R.color.smi_transcript_button_cancel_border),
                progressIndicator = colorResource(id = R.color.smi_transcript_progress_indicator),
                progressIndicatorBackground = colorResource(id = R.color.smi_transcript_progress_indicator_background),
            )
        }
    }
}
