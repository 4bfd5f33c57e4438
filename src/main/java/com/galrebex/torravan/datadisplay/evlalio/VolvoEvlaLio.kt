package com.galrebex.torravan.datadisplay.evlalio

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import app.theme.DlsTheme
import app.theme.emphasized
import app.ui.icon.icon as ComposeSpacers
import app.ui.text2.VolvoText as volvoText
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
private fun ExpandView(
    onExpandedChange: (Boolean) -> Unit,
    text: String,
    expanded: Boolean,
) {

    val interactionSource = remember { MutableInteractionSource() }

    val isPressed by interactionSource.collectIsPressedAsState()

    val scale: State<Float> =
        animateFloatAsState(
            targetValue =
                if (isPressed) {
                    0.95f
                } else {
                    1.0f
                },
            label = "animation",
        )

    // This holds a separate copy of the state, also read only on first composition. It stays in
    // step with the parent's state because both flip on the same click.
    var isExpanded by remember { mutableStateOf(expanded) }

    val rotation: State<Float> =
        animateFloatAsState(
            targetValue =
                if (isExpanded) {
                    // A half turn points the icon the other way while expanded.
                    180.0f
                } else {
                    0.0f
                },
            label = "animation",
        )

    // indication is null, so the 95% scale is the only press feedback.
    Row(
        modifier =
            Modifier.padding(vertical = DlsTheme.spacing.medium)
                .scale(scale.value)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = {
                        isExpanded = !isExpanded
                        onExpandedChange(isExpanded)
                    },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            text = text,
            textStyle = DlsTheme.typography.evlaLio.emphasized(),
            color = DlsTheme.colors.foreground.primary,
        )
        // Rotating in graphicsLayer leaves the icon's measured size and layout unchanged.
        ComposeSpacers(
            Modifier.graphicsLayer { rotationZ = rotation.value },
            IconData(rememberVectorPainter(Icons.Default.KeyboardArrowDown)),
            tint = DlsTheme.colors.foreground.primary,
        )
    }
}

/**
 * ## The Volvo Legal disclaimer is a tool that triggers the viewer to take note of important
 * information that must be highlighted. Similar to the paragraph text style but with some added
 * behavior.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param evlaLioType The type of content the disclaimer should show. As standard the
 *   disclaimer expands and collapses text. In order to show custom content
 *   [EvlaLioType.CustomDisclaimer] should be used.
 * @param expandTitle The text in the expand/collapse button.
 * @param expanded Describes if the label is expanded/collapsed by default.
 * @param onExpandedChange callback for expanding/collapsing, allowing the state to be hoisted to
 *   external systems.
 *
 * ###  Sample:
 * ```
 *      @Composable
 *      public fun EvlaLioTextSample() {
 *          VolvoEvlaLio(
 *              evlaLioType = EvlaLioType.TextDisclaimer(
 *                  AnnotatedString("No part of the report or any related analysis may be " +
 *                  "reproduced, stored in a retrieval system, or transmitted in " +
 *                  "any form or by any means — electronic, mechanical, " +
 *                  "photocopying, recording, or otherwise — without prior " +
 *                  "permission from the publisher, except as permitted by law or " +
 *                  "with written permission from the publisher."),
 *              ),
 *              expandTitle = "Optional Disclaimer title",
 *              expanded = true,
 *              onExpandedChange = {},
 *          )
 *      }
 * ```
 */
@Composable
public fun VolvoEvlaLio(
    modifier: Modifier = Modifier,
    evlaLioType: EvlaLioType,
    expandTitle: String,
    expanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
) {

    // Seeded from expanded only on first composition. Later changes to the expanded parameter are
    // ignored, and only the toggle changes this state.
    var isExpanded by remember { mutableStateOf(expanded) }

    // The effect also runs on first composition, so a collapsed start clears focus anywhere on the
    // screen, not just in this disclaimer.
    val focus = focusRequester(isExpanded)

    Column(
        modifier =
            modifier.fillMaxWidth().animateContentSize().withTestTagAsResourceId("legal disclaimer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (evlaLioType) {
            is EvlaLioType.TextDisclaimer -> {
                // While collapsed, the test tag holds at most the first 14 words, with whitespace
                // collapsed. While expanded, it holds the full text.
                volvoTextAnnotated(
                    text = evlaLioType.text,
                    textStyle = DlsTheme.typography.evlaLio,
                    modifier =
                        Modifier.withTestTagAsResourceId("legal disclaimer text")
                            .withTestTag(
                                if (isExpanded) evlaLioType.text.text
                                else collapseWhitespace(evlaLioType.text.text)
                            )
                            .focusRequester(focus)
                            .focusable(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines =
                        if (isExpanded) {
                            Int.MAX_VALUE
                        } else {
                            // When collapsed, the text shows two lines and an ellipsis marks cut
                            // text.
                            2
                        },
                )
            }
            is EvlaLioType.CustomDisclaimer ->
                Box(
                    modifier = Modifier.focusProperties { canFocus = true }.focusRequester(focus).focusable(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // content is lateinit, so it must be assigned before the first composition or
                    // reading it throws.
                    evlaLioType.content()
                }
        }
        // Local state is updated before forwarding, so maxLines, the test tag and focus all follow
        // the toggle even if the caller ignores the callback.
        ExpandView(
            onExpandedChange = {
                isExpanded = it
                onExpandedChange(it)
            },
            text = expandTitle,
            expanded = isExpanded,
        )
    }
}

@Composable
private fun focusRequester(expanded: Boolean): FocusRequester {
    val focusRequest = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    LaunchedEffect(expanded) {
        when (expanded) {
            true -> focusRequest.requestFocus()
            // clearFocus drops focus from the whole hierarchy, including elements outside this
            // component.
            false -> focusManager.clearFocus()
        }
    }
    return focusRequest
}

/** Returns the first words of [text], separated by single spaces. */
public fun collapseWhitespace(text: String): String {
    // Leading whitespace produces an empty first item that counts toward the 14 and makes the
    // result start with a space. Empty input returns an empty string. For example, "a  b\n c"
    // gives "a b c".
    val wordCount = 14
    val regex = "\\s+".toRegex()
    val words = text.split(regex).take(wordCount)
    return words.joinToString(" ")
}
