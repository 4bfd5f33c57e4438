/*
 * Renders a release-note paragraph by dispatching on the type of its content. A
 * paragraph-with-link shows an optional emphasised title and then its optional inner content.
 * Plain text shows as body text. List content walks its items, rendering link paragraphs and
 * media. Link taps reach the caller through the onLinkClick callback handed to renderText, and
 * content of any other type renders nothing.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.theme.emphasise
import releasenotes.Content

@Composable
fun Paragraph(paragraph: Content.Block.Paragraph, onLinkClick: (String) -> Unit) {
    // The column has no padding of its own, so each child sets its own insets and children stack
    // with no extra spacing.
    Column(
        modifier = Modifier
    ) {
        when (val content = paragraph.content) {
            is Content.Block.ParagraphWithLink -> {
                // A null title is skipped. A present title uses emphasised body text with large
                // padding above and below.
                content.title?.let { title ->
                    VolvoText(
                        text = title,
                        style = VolvoTheme.typography.body.emphasise(),
                        modifier = Modifier.padding(
                            start = VolvoSpacing.medium,
                            top = VolvoSpacing.large,
                            end = VolvoSpacing.medium,
                            bottom = VolvoSpacing.large
                        )
                    )
                }
                // Plain text inside is styled exactly like the title. Any other inner type goes to
                // renderText with the link callback, and a null inner content renders nothing.
                content.content?.let { innerContent ->
                    when (content.content) {
                        is Content.TextContent -> {
                            VolvoText(
                                text = (innerContent as Content.TextContent).text,
                                style = VolvoTheme.typography.body.emphasise(),
                                modifier = Modifier.padding(
                                    start = VolvoSpacing.medium,
                                    top = VolvoSpacing.large,
                                    end = VolvoSpacing.medium,
                                    bottom = VolvoSpacing.large
                                )
                            )
                        }

                        else -> {
                            renderText(content = innerContent, onLinkClick = onLinkClick)
                        }
                    }
                }
            }

            is Content.TextContent -> {
                // Bare text uses regular body style with side and bottom padding but no top
                // padding.
                VolvoText(
                    text = content.text,
                    modifier = Modifier.padding(
                        start = VolvoSpacing.medium,
                        end = VolvoSpacing.medium,
                        bottom = VolvoSpacing.medium
                    ),
                    style = VolvoTheme.typography.body
                )
            }

            is Content.ListContent -> {
                content.items.forEach { item ->
                    when (item) {
                        is Content.Block.ParagraphWithLink -> {
                            // Inside a list, an item's content is rendered before its title, the
                            // reverse of the top-level branch. The content is passed as the
                            // content argument, while the title string is passed as the text
                            // argument.
                            item.content?.let { renderText(content = it, onLinkClick = onLinkClick) }
                            item.title?.let {
                                renderText(
                                    text = it,
                                    onLinkClick = onLinkClick
                                )
                            }
                        }

                        is Content.Block.Media -> {
                            // Media receives no link callback, and list items that are neither
                            // link paragraphs nor media are skipped.
                            Media(content = item)
                        }

                        else -> Unit
                    }
                }
            }

            else -> Unit
        }
    }
}
