/*
 * Draws an information box: a full-width row on an information background, with an optional
 * leading info icon followed by caller content. The text overload builds one text element and
 * hands it to the slot overload, which owns the layout, padding and icon. The two previews render
 * each overload inside the theme wrapper.
 */
package com.galrebex.torravan.feedback.informationbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.galrebex.torravan.R
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun VolvoInformationBox(
    modifier: Modifier,
    text: String,
    showLeadingIcon: Boolean = true,
    horizontalPadding: Dp = VolvoTheme.spacing.large,
) {
    // Delegating to the slot overload keeps the icon and padding rules in one place.
    VolvoInformationBox(
        modifier = modifier,
        showLeadingIcon = showLeadingIcon,
        horizontalPadding = horizontalPadding,
    ) {
        // Centers the text only when the icon is hidden. Passing null leaves the default alignment
        // when the icon is shown.
        VolvoText(
            modifier = Modifier
                .padding(end = VolvoTheme.spacing.medium)
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            text = text,
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.text.primary,
            textAlign = if (!showLeadingIcon) TextAlign.Center else null,
        )
    }
}

@Composable
fun VolvoInformationBox(
    modifier: Modifier = Modifier,
    showLeadingIcon: Boolean = true,
    horizontalPadding: Dp = VolvoTheme.spacing.large,
    content: @Composable (RowScope.() -> Unit),
) {
    // Order matters here. The outer horizontal padding comes before the background, so it leaves
    // an uncoloured margin on each side. The small and extra-small padding comes after, so it
    // insets the content inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .background(VolvoTheme.colors.background.information.primary)
            .padding(
                horizontal = VolvoTheme.spacing.small,
                vertical = VolvoTheme.spacing.extraSmall,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The row aligns children to the top, but the icon overrides this to center vertically.
        // Content must set its own alignment, as the text overload does.
        if (showLeadingIcon) {
            Icon(
                modifier = Modifier
                    .padding(end = VolvoTheme.spacing.small)
                    .align(Alignment.CenterVertically),
                painter = painterResource(R.drawable.ic_info),
                contentDescription = "Info",
            )
        }

        content()
    }
}

/**
 * Renders the text overload with the icon shown, filling the preview area.
 */
@Preview(showBackground = true)
@Composable
fun VolvoInformationBoxPreview() {
    DlsTheme {
        VolvoInformationBox(
            modifier = Modifier.fillMaxSize(),
            text = "Volvo information box preview",
            showLeadingIcon = true,
        )
    }
}

/**
 * Renders the slot overload with a plain material Text. It sets no textAlign, so it keeps the
 * default alignment.
 */
@Preview(showBackground = true)
@Composable
fun VolvoInformationBoxCustomContent() {
    DlsTheme {
        VolvoInformationBox(
            modifier = Modifier.fillMaxSize(),
            showLeadingIcon = true,
        ) {
            Text(
                modifier = Modifier
                    .padding(end = VolvoTheme.spacing.medium)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                text = "Volvo information box preview",
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary,
            )
        }
    }
}
