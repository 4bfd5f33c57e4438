/*
 * Builds the scrollable release-notes view from a CarReleaseNotes model. ReleaseNotesBody lays out
 * a lazy column with a header item, an optional description, one entry per top-level content
 * element and a trailing spacer. Top-level Segments go through SegmentChooser. It sends
 * list-backed segments to Segment for per-child dispatch and renders a lone Title or Note
 * directly. The same onLinkClick callback is passed down to every renderer that can show links, so
 * the caller decides how links are handled. Content types without a branch are silently skipped at
 * each level.
 */
package com.galrebex.car.software.ui.releasenotes.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galrebex.car.software.ui.releasenotes.views.components.Media
import com.galrebex.car.software.ui.releasenotes.views.components.Note
import com.galrebex.car.software.ui.releasenotes.views.components.Paragraph
import com.galrebex.car.software.ui.releasenotes.views.components.renderSubSegment
import com.galrebex.car.software.ui.releasenotes.views.components.renderText
import com.galrebex.car.software.ui.releasenotes.views.components.renderTitle
import com.galrebex.car.software.ui.releasenotes.views.components.UnorderedList
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

import entity.CarReleaseNotes
import entity.Content

/**
 * Renders the body of the release notes. Information can be text, paragraph, segment, note, list or title.
 *
 * @param releaseNotes Models the content of the release notes.
 * @param onLinkClick Invoked when the link glyph is clicked in a componnt that contains it.
 */
@Composable
fun ReleaseNotesBody(
    releaseNotes: CarReleaseNotes,
    onLinkClick: (url: String) -> Unit,
) {
    // The cast is unchecked, so the body must hold a ListContent; any other content type throws
    // here before anything is drawn.
    val listContent = releaseNotes.body.content as Content.ListContent

    // Remembered state keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("RELEASE_NOTES_BODY_VIEW"),
        state = listState,
        verticalArrangement = Arrangement.Top,
    ) {
        item { HeaderItem() }
        // The description row is added only when the text is non-empty, so an empty description
        // adds no padded blank block.
        if (releaseNotes.description.isNotEmpty()) {
            item {
                Description(releaseNotes = releaseNotes)
            }
        }
        // Each top-level element still gets a lazy item, but only Segment and Paragraph draw
        // anything; other types yield an empty item.
        items(listContent.contents) { field ->
            when (field) {
                is Content.ObjectContent.Segment -> SegmentChooser(field, onLinkClick)

                is Content.ObjectContent.Paragraph -> Paragraph(
                    paragraph = field,
                    onLinkClick = onLinkClick,
                )

                else -> Unit
            }
        }
        item { SpacerItem() }
    }
}

@Composable
private fun Description(
    releaseNotes: CarReleaseNotes,
) {
    // Uses the theme's content paddings, with the same horizontal value on both sides.
    val padding = Modifier.padding(
        start = VolvoTheme.spacing.contentHorizontalPadding,
        top = VolvoTheme.spacing.contentTopPadding,
        end = VolvoTheme.spacing.contentHorizontalPadding,
        bottom = VolvoTheme.spacing.contentBottomPadding,
    )
    VolvoText(
        text = releaseNotes.description,
        style = VolvoTheme.typography.body,
        modifier = padding,
    )
}

@Composable
private fun Segment(
    segment: Content.ObjectContent.Segment,
    onLinkClick: (String) -> Unit,
) {
    // A safe cast, so a segment whose content is not a list renders nothing instead of failing.
    val field = (segment.content as? Content.ListContent)?.contents
    field?.forEach {
        when (it) {
            is Content.ObjectContent.Title -> renderTitle(titleContent = it)
            is Content.ObjectContent.SubSegment -> renderSubSegment(
                subSegment = it,
                onLinkClick = onLinkClick,
            )

            is Content.ObjectContent.Paragraph -> Paragraph(
                paragraph = it,
                onLinkClick = onLinkClick,
            )

            is Content.ObjectContent.Note -> Note(
                note = it,
                onLinkClick = onLinkClick,
            )

            is Content.ObjectContent.Media -> Media(content = it)
            is Content.ObjectContent.Text -> {
                // A Text element can carry both structured content and plain text; when both are
                // set, both are rendered, content first.
                it.content?.let { render ->
                    renderText(
                        content = render,
                        onLinkClick = onLinkClick,
                    )
                }
                val field2 = it.text
                field2?.let { text -> renderText(text = text, onLinkClick = onLinkClick) }
            }

            is Content.ObjectContent.UnorderedList -> {
                UnorderedList(
                    unorderedList = it,
                    onLinkClick = onLinkClick,
                )
            }

            else -> Unit
        }
    }
}

@Composable
private fun SegmentChooser(
    segment: Content.ObjectContent.Segment,
    onLinkClick: (String) -> Unit,
) {
    // The content's runtime type picks the path: a list is handed to Segment, which reads
    // segment.content again to get its children, while a single Title or Note is drawn directly.
    when (val field = segment.content) {
        is Content.ListContent -> Segment(
            segment = segment,
            onLinkClick = onLinkClick,
        )

        is Content.ObjectContent.Title -> renderTitle(titleContent = field)
        is Content.ObjectContent.Note -> Note(
            note = field,
            onLinkClick = onLinkClick,
        )

        else -> Unit
    }
}
