/*
 * Turns release-notes text nodes into composables. buildTextData flattens structured content into
 * LinkTextItem parts, which are shown either as a list item or as padded link text. A plain string
 * is shown as body text with the same side and bottom padding. renderText accepts both at once and
 * emits the structured part before the plain one. With both null it draws nothing.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextItem
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import hn.Analytics2
import hn.Analytics2.AppointmentConfirmationView
import hn.Analytics2.HomeRowItem
import hn.Analytics2.ViewData

@Composable
 fun renderText(
    textContent: Analytics2? = null,
    textValue: String? = null,
    isListItem: Boolean = false,
    onLinkClick: (String) -> Unit
) {
    textContent?.let {
        val linkText = buildTextData(it, onLinkClick)
        // isListItem sends the parts to ListItem instead of the padded LinkText below.
        if (isListItem) {
            ListItem(text = linkText)
        } else {
            LinkText(
                linkTextData = linkText,
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.layoutLarge,
                    end = VolvoTheme.spacing.layoutLarge,
                    bottom = VolvoTheme.spacing.layoutLarge
                ),
                style = VolvoTheme.typography.link.textStyle
            )
        }
    }

    textValue?.let {
        VolvoText(
            text = it,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.layoutLarge,
                end = VolvoTheme.spacing.layoutLarge,
                bottom = VolvoTheme.spacing.layoutLarge
            ),
            style = VolvoTheme.textStyles.body,
        )
    }
}

// Flattens text content into link text parts; link parts pass their target to clickAction.
@Composable
fun buildTextData(textContent: Analytics2, clickAction: (String) -> Unit): List<LinkTextItem> {
    val linkTextsList = mutableListOf<LinkTextItem>()
    // Only ViewData and HomeRowItem produce parts; any other Analytics2 subtype yields an empty
    // list. Inside a HomeRowItem, items of other types are skipped. For example, a row of
    // Text("A") and Link("B") gives two parts: plain "A" and clickable "B".
    when (textContent) {
        is ViewData -> {
            linkTextsList.add(LinkTextItem(textContent.value))
        }

        is HomeRowItem -> {
            textContent.items.forEach { content ->
                when (content) {
                    is AppointmentConfirmationView.Text -> {
                        // A Text part prefers its own value and falls back to the value of its
                        // ViewData content. With neither, the item adds nothing.
                        val textToAppend = content.value ?: (content.content as? ViewData)?.value
                        textToAppend?.let { text ->
                            linkTextsList.add(
                                LinkTextItem(
                                    text = text
                                )
                            )
                        }
                    }

                    is ViewData -> {
                        linkTextsList.add(
                            LinkTextItem(text = content.value)
                        )
                    }

                    is AppointmentConfirmationView.Link -> {
                        // A link whose content is not ViewData is dropped, so its URL is never
                        // offered. The click lambda captures the URL of this item only.
                        val textToAppend = (content.content as? ViewData)?.value
                        textToAppend?.let { text ->
                            linkTextsList.add(
                                LinkTextItem(
                                    text = text,
                                    tag = "link",
                                    annotation = "link",
                                    onClick = {
                                        clickAction(content.url)
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // toList hands back a copy, so callers cannot add to the builder list.
    return linkTextsList.toList()
}
