package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/**
 * This class display the color tokens for Light and Dark Color modes associated with SMI.
 * If no light and dark color tokens are explicitly provided for SMI, they default to the platform light and dark tokens as seen in [SMIColorTokens] class.
 */
internal data class SMIColorSchemes(
    val lightColorTokens: SMIColorTokens = SMIColorTokens.defaultLightColorTokens(),
    val darkColorTokens: SMIColorTokens = SMIColorTokens.defaultDarkColorTokens(),
    val lightBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(lightColorTokens),
    val darkBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(darkColorTokens),
) {
    /**
     * Used when no value is provided higher in the tree. It is always the light branding of a
     * default SMIColorSchemes, whatever the dark-mode setting.
     */
    companion object {
        /**
         * This parameter provides the branding tokens through a [SMIBrandingTokens] object,
         * defaulting to the light branding tokens.
         */
        internal val LocalBrandingTokens = compositionLocalOf { SMIColorSchemes().lightBrandingTokens }

        /**
         * Provides default color tokens for light and dark modes.
         */
        @Composable
        fun defaultColorSchemes() = SMIColorSchemes(
            lightColorTokens = SMIColorTokens.defaultColorTokens(),
            darkColorTokens = SMIColorTokens.defaultColorTokens(),
            lightBrandingTokens = SMIBrandingTokens.defaultBrandingTokens(),
            darkBrandingTokens = SMIBrandingTokens.defaultBrandingTokens(),
        )
    }

    /**
     * This selects only the color tokens. Branding tokens derive from these only when they were
     * not passed explicitly, so the two selections can disagree.
     */
    fun currentColorTokens(isDarkMode: Boolean) = when (isDarkMode) {
        true -> darkColorTokens
        false -> lightColorTokens
    }

    /**
     * The same flag picks branding, with true selecting the dark set.
     */
    fun currentBrandingTokens(isDarkMode: Boolean) = when (isDarkMode) {
        true -> darkBrandingTokens
        false -> lightBrandingTokens
    }

}
