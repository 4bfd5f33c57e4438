package com.galrebex.torravan.navigation.headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise

/**
 * A header component to be used on top of pages.
 * @param text String representing the text to be used a as header.
 * @param subText An optional subtitle for the header. The default value is an
 * empty string values in which case subtitle will not be shown.
 * @param type Type of text style used for the header.
 * @param alignment Decide if the header should be aligned to the start or in the center of the page.
 */
@Composable
fun VolvoPageHeader(
    modifier: Modifier = Modifier,
    text: String,
    subText: String = "",
    type: PageHeaderType = PageHeaderType.Type32,
    alignment: HeaderAlignment = HeaderAlignment.Center,
    headerContentDescription: String = "page_header_title",
    subHeaderContentDescription: String = "page_header_subtitle",
) {
    // Caller modifiers apply first; page-margin padding and full width are appended after them.
    Column(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.pageMargin)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(false) {
                        // A caller-given string is both the accessibility description and the test tag,
                        // so renaming it for tests also changes what screen readers announce.
                        if (headerContentDescription != "page_header_title") {
                            this.contentDescription = headerContentDescription
                        }
                        testTag = headerContentDescription
                    },
                color = VolvoTheme.colors.textPrimary,
                style = textStyle(type),
                textAlign = textAlign(alignment),
            )
        }
        // Blank covers empty and whitespace-only text; in either case the subtitle and its top
        // spacing are left out entirely.
        if (subText.isNotBlank()) {
            SubHeader(
                text = subText,
                alignment = alignment,
                contentDescription = subHeaderContentDescription
            )
        }
    }
}

/**
 * This when has no else branch, so a new PageHeaderType value needs a branch here before the code
 * compiles.
 */
@Composable
private fun textStyle(type: PageHeaderType): TextStyle =
    when (type) {
        PageHeaderType.Type32 -> { emphasise(VolvoTheme.typography.headingLarge) }
        PageHeaderType.Type24 -> { emphasise(VolvoTheme.typography.headingMedium) }
    }

@Composable
private fun textAlign(alignment: HeaderAlignment) =
    when (alignment) {
        HeaderAlignment.Start -> { TextAlign.Start }
        HeaderAlignment.Center -> { TextAlign.Center }
    }

@Composable
private fun SubHeader(
    text: String,
    alignment: HeaderAlignment,
    contentDescription: String = "page_header_subtitle",
) {
    Box {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.m)
                .semantics(false) {
                    // As with the title, a caller-given description doubles as the test tag.
                    if (contentDescription != "page_header_subtitle") {
                        this.contentDescription = contentDescription
                    }
                    testTag = contentDescription
                },
            color = VolvoTheme.colors.textSecondary,
            style = VolvoTheme.typography.bodyLarge,
            textAlign = textAlign(alignment),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Fixed to the light theme so the preview does not depend on the system setting.
    DlsTheme(darkTheme = false) {
        Surface(color = VolvoTheme.colors.surfaceBackground) {
            VolvoPageHeader(
                text = "Page header",
                subText = "Subtitle",
            )
        }
    }
}
