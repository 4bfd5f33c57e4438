package com.galrebex.uicompose.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Previews the secondary type as enabled and disabled pairs on a white background. Each pair
 * differs only in the enabled flag.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
public fun PreviewVolvoSecondaryButton() {
    DlsTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            VolvoSecondaryButton(text = "Secondary Default") {}
            // The 16.dp spacers are extra. Each button already insets itself by medium spacing on
            // every side.
            Spacer(modifier = Modifier.size(16.dp))
            VolvoSecondaryButton(text = "Secondary Default", enabled = false) {}
            Spacer(modifier = Modifier.size(16.dp))
            VolvoSecondaryButton(text = "Secondary Destructive") {}
            Spacer(modifier = Modifier.size(16.dp))
            VolvoSecondaryButton(text = "Secondary Destructive", enabled = false) {}
            Spacer(modifier = Modifier.size(16.dp))
            VolvoSecondaryButton(style = ButtonStyle.Destructive, text = "Secondary Onsky") {}
            Spacer(modifier = Modifier.size(16.dp))
            VolvoSecondaryButton(style = ButtonStyle.Destructive, text = "Secondary Onsky", enabled = false) {}
            Spacer(modifier = Modifier.size(16.dp))
            VolvoSecondaryButton(style = ButtonStyle.Splash, text = "Secondary Inverted") {}
            Spacer(modifier = Modifier.size(16.dp))
            VolvoSecondaryButton(style = ButtonStyle.Splash, text = "Secondary Inverted", enabled = false) {}
        }
    }
}

/**
 * VolvoSecondaryButton.
 *
 * @param modifier [Modifier] applied before the button's own padding and full width.
 * @param style The ButtonStyle for the button. Defaults to [ButtonStyle.Default].
 * @param text The text content of the button.
 * @param enabled Controls the enabled state of the button. Defaults to true.
 * @param onClick Callback invoked when the button is clicked.
 */
@Composable
public fun VolvoSecondaryButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Default,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so any size or offset it sets acts outside this inset.
    // Medium spacing is padded on all four sides, and the button then fills the width left inside
    // it. It never reaches the parent's edges.
    VolvoButton(
        type = ButtonType.Secondary,
        style = style,
        text = text,
        enabled = enabled,
        modifier = modifier.padding(horizontal = VolvoTheme.spacing.medium, vertical = VolvoTheme.spacing.medium)
            .fillMaxWidth(),
        onClick = onClick,
    )
}
