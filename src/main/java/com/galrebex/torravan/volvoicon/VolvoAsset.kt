package com.galrebex.torravan.volvoicon

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.torravan.R
import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.themedIcon
import com.galrebex.torravan.theme.DlsTheme

/**
 * Composable to display volvo assets, changes with theme
 *
 * @param modifier to apply to this image's layout
 * @param icon to be loaded from DLS
 * @param contentDescription for screen readers
 *
 * Example with declaring XML to [icon]:
 * ```
 * @Composable
 * fun VolvoAssetExample() {
 *      val iconAssets =
 *          themedIcon(R.drawable.ic_hazard_warning, R.drawable.ic_hazard_warning_night)
 *      VolvoAsset(icon = iconAssets, contentDescription = "Hazard Warning")
 * }
 * ```
 */
@Composable
public fun VolvoAsset(
    modifier: Modifier = Modifier,
    icon: ThemedIcon,
    contentDescription: String = "Asset"
) {
    // Reads LocalThemeIsDark rather than the system setting, so the choice follows whatever the
    // surrounding composition provides. When it is true the night drawable is painted, otherwise
    // the day one.
    Image(
        painter = if (LocalThemeIsDark.current) icon.nightIcon() else icon.dayIcon(),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
public fun VolvoAssetPreview() {
    // Passes the system dark setting to DlsTheme so toggling night mode in the preview swaps
    // between the two drawables.
    DlsTheme(isSystemInDarkTheme()) {
        // try setting view settings to show day and night movements
        VolvoAsset(
            icon = themedIcon(
                dayIcon = R.drawable.ic_adjust_full_12,
                nightIcon = R.drawable.ic_adjust_full_12_night
            )
        )
    }
}
