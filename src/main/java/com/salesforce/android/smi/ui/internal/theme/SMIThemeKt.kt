package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes

/**
 * SMI Theme
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SMITheme(
    colorsOverride: SMIColorSchemes? = null,
    iconsOverride: SMIIcons? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Retrieves the custom color schemes for light and dark mode.
    // If not provided uses the default color scheme.
    val currentColorSchemes = colorsOverride ?: SMIColorSchemes.defaultColorSchemes()

    // Branding tokens use the same darkTheme flag as the Material color scheme below, so both
    // follow one mode.
    CompositionLocalProvider(
        SMIColorSchemes.LocalBrandingTokens provides currentColorSchemes.currentBrandingTokens(darkTheme)
    ) {
        // A null override keeps the icons an enclosing provider already set, so nesting SMITheme
        // does not reset them.
        CompositionLocalProvider(
            LocalIcons provides (iconsOverride ?: LocalIcons.current)
        ) {
            MaterialTheme(
                colorScheme = currentColorSchemes.currentColorTokens(darkTheme).toColorScheme(),
                typography = SMITypes.typography
            ) {
                // Provide the default SMI ripple theme
                CompositionLocalProvider(
                    LocalRippleConfiguration provides DefaultRippleTheme
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Retrieve the Branding[SMIBrandingTokens] object from the SMI Theme
 */
internal val MaterialTheme.branding: SMIBrandingTokens
    /**
     * Returns the tokens SMITheme chose for the current dark or light mode.
     */
    @Composable get() = SMIColorSchemes.LocalBrandingTokens.current

/**
 * Retrieve the Icon[SMIIcons] object from the SMI Theme
 */
internal val MaterialTheme.icons: SMIIcons
    /**
     * Returns the icons set by SMITheme or an enclosing provider.
     */
    @Composable get() = LocalIcons.current
