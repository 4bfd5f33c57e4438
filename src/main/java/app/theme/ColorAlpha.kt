package app.theme

import androidx.compose.ui.graphics.Color

object ColorAlpha {
    /**
     * Multiplies the current alpha value with [multiplier].
     */
    fun Color.withAlpha(multiplier: Float): Color {
        // Scales the existing alpha rather than replacing it: 0.5 × 0.32 gives 0.16.
        return copy(alpha = alpha * multiplier)
    }

    /**
     * Reduces the token to the disabled alpha when [disabled] is true.
     */
    fun Color.withDisabledFlag(disabled: Boolean): Color {
        // A multiplier of 1.0 returns the color unchanged when not disabled.
        return withAlpha(if (disabled) 0.32f else 1.0f)
    }

    /**
     * Applies the shared disabled alpha to the current token.
     */
    fun Color.disabledAlpha(): Color {
        return withAlpha(0.32f)
    }

    /** The call form most callers use: ColorAlpha.disabledAlpha(color). */
    @JvmName("disabledAlphaOf")
    fun disabledAlpha(color: Color): Color = color.disabledAlpha()

    /** The call form the input fields use: ColorAlpha.withDisabledFlag(color, disabled). */
    @JvmName("withDisabledFlagOf")
    fun withDisabledFlag(color: Color, disabled: Boolean): Color = color.withDisabledFlag(disabled)
}
