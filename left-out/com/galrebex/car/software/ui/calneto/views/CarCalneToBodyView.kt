/*
 * Shows a full-screen prompt for installing or scheduling an install. The upper part is a
 * scrollable column with a title, the caller's install text, a section header, one paragraph per
 * entry in softwareDescription, and a release-notes line with a tappable link. Below it, a pair of
 * stacked buttons stays fixed. The composable keeps no state of its own apart from the remembered
 * scroll state. It renders strings that are passed in or read from resources, and it forwards
 * onLinkClicked, onScheduleClicked and onInstallNowClicked unchanged to the link and the two
 * buttons.
 */
package com.galrebex.car.software.ui.calneto.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.galrebex.car.software.ui.uicomponent.columnFadeBottom
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextSegment
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.headers.VolvoSectionHeader
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.utils.UiText
import resources.StringResources
import androidx.compose.ui.res.stringResource

@Composable
fun CarCalneToBodyView(
    installText: UiText,
    scheduleButtonText: UiText,
    softwareDescription: List<String>,
    onScheduleClicked: () -> Unit,
    onLinkClicked: () -> Unit,
    onInstallNowClicked: () -> Unit
) {
    // The outer column holds two children: the scrollable column and the button stack. The inner
    // column has weight(1f), so it gets only the height left after the buttons are measured. This
    // keeps the buttons pinned to the bottom while the content above scrolls. Removing the weight
    // would let the scrolling content push the buttons off screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable part
        Column(
            modifier = Modifier
                .fillMaxSize()
                .columnFadeBottom()
                .verticalScroll(rememberScrollState())
                .padding(bottom = VolvoSpacing.medium)
                .weight(1f)
        ) {
            VolvoPageHeader(
                modifier = Modifier.padding(top = VolvoSpacing.medium),
                text = stringResource(StringResources.ota_modal_install_schedule_title),
                type = PageHeaderType.Type24,
                alignment = HeaderAlignment.Start
            )
            // installText is a UiText resolved with asString() during composition, and so is
            // scheduleButtonText further down. The caller decides the wording; this view only
            // applies padding to it.
            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoSpacing.medium,
                    end = VolvoSpacing.medium,
                    top = VolvoSpacing.large
                ),
                text = installText.asString()
            )
            VolvoSectionHeader(
                modifier = Modifier.padding(
                    top = VolvoSpacing.large,
                    bottom = VolvoSpacing.small
                ),
                text = stringResource(StringResources.ota_modal_install_schedule_subheader)
            )
            // Each description string gets its own text element with small top spacing, so three
            // entries give three separate paragraphs. An empty list renders nothing between the
            // subheader and the release-notes line.
            for (text in softwareDescription) {
                VolvoText(
                    modifier = Modifier.padding(
                        start = VolvoSpacing.medium,
                        end = VolvoSpacing.medium,
                        top = VolvoSpacing.small,
                    ),
                    text = text
                )
            }
            // The three segments are joined in order: plain text, a single space, then the link
            // text. Only the third segment carries the "link" tags and a click handler. That
            // handler ignores the clicked range and just calls onLinkClicked. Keying remember on
            // onLinkClicked keeps the same handler instance across recompositions until the
            // callback itself changes.
            LinkText(
                linkTextData = listOf(
                    LinkTextSegment(
                        stringResource(StringResources.ota_modal_install_schedule_release_notes_text)
                    ),
                    LinkTextSegment(
                        " "
                    ),
                    LinkTextSegment(
                        stringResource(StringResources.ota_modal_install_schedule_release_notes_link),
                        "link",
                        "link",
                        remember(onLinkClicked) { { _: AnnotatedString.Range<String> -> onLinkClicked() } }
                    ),
                ),
                modifier = Modifier.padding(
                    start = VolvoSpacing.medium,
                    end = VolvoSpacing.medium,
                    top = VolvoSpacing.large,
                ),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.action.primary
            )
        }
        // The buttons sit outside the scrollable column, so they stay visible whatever the scroll
        // position. The primary label comes from scheduleButtonText and triggers
        // onScheduleClicked. The secondary label is a fixed string resource and triggers
        // onInstallNowClicked.
        VolvoStackButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = VolvoSpacing.small),
            primaryButton = VolvoButtonParameters(
                text = scheduleButtonText.asString(),
                type = ButtonType.Primary,
                onClick = onScheduleClicked
            ),
            secondaryButton = VolvoButtonParameters(
                text = stringResource(StringResources.ota_modal_install_schedule_button_secondary),
                type = ButtonType.Secondary,
                onClick = onInstallNowClicked
            )
        )
    }
}
