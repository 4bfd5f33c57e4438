/*
 * Renders a release-notes sub-segment by checking the runtime type of its content. A HomeRowItem
 * is walked item by item, a Title becomes a section header, and any other content draws nothing.
 * Each item is sent to the renderer for its type, and onLinkClick is passed to every renderer that
 * can show links, so taps reach the caller.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.runtime.Composable
import hn.Analytics2.AppointmentConfirmationView
import hn.Analytics2.HomeRowItem

@Composable
fun renderSubSegment(subSegment: AppointmentConfirmationView.SubSegment, onLinkClick: (String) -> Unit) {
    val content = subSegment.content
    if (content is HomeRowItem) {
        renderSubSegmentList(content, onLinkClick)
    } else if (content is AppointmentConfirmationView.Title) {
        renderTitle(content)
    }
}

@Composable
private fun renderSubSegmentList(subSegmentContent: HomeRowItem, onLinkClick: (String) -> Unit) {
    subSegmentContent.items.forEach { subsegmentList ->
        when (subsegmentList) {
            is AppointmentConfirmationView.Text -> {
                // A Text item may carry both structured content and a plain value. Both are drawn,
                // content first, so one item can give two text blocks.
                val text = subsegmentList.content
                if (text != null) {
                    renderText(textContent = text, onLinkClick = onLinkClick)
                }

                val textValue = subsegmentList.value
                if (textValue != null) {
                    renderText(textValue = textValue, onLinkClick = onLinkClick)
                }
            }
            is AppointmentConfirmationView.Title -> {
                renderTitle(subsegmentList)
            }
            is AppointmentConfirmationView.Media -> {
                Media(subsegmentList)
            }
            is AppointmentConfirmationView.UnorderedList -> {
                UnorderedList(subsegmentList, onLinkClick = onLinkClick)
            }
            is AppointmentConfirmationView.Paragraph -> {
                Paragraph(subsegmentList, onLinkClick = onLinkClick)
            }
            else -> Unit // No action for unknown types
        }
    }
}
