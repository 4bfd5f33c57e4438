/*
 * Renders an unordered list from the hn.Analytics2 model. UnorderedList looks at the list's
 * content, which is either a HomeRowItem holding several ListItemWrapper entries or a single
 * ListItemWrapper. A wrapper whose item is ViewData draws one ListItem. A wrapper holding a
 * HomeRowItem is handed to ListContent, which draws each child as a ListItem, a SubList, rendered
 * text or a Url. The same onLinkClick is passed down so link taps from any level reach the caller.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.runtime.Composable
import hn.Analytics2
import hn.Analytics2.AppointmentConfirmationView.ListItemWrapper
import hn.Analytics2.AppointmentConfirmationView.TextItem
import hn.Analytics2.AppointmentConfirmationView.UnorderedListItem
import hn.Analytics2.AppointmentConfirmationView.UrlItem
import hn.Analytics2.HomeRowItem

@Composable
private fun ListContent(
    listItem: ListItemWrapper,
    onLinkClick: (String) -> Unit
) {
    // The safe cast yields null when the wrapper's item is not a HomeRowItem, and then nothing is
    // drawn.
    val list = (listItem.item as? HomeRowItem)?.items
    list?.forEach {
        when (it) {
            is Analytics2.ViewData -> ListItem(content = it.text)
            is UnorderedListItem -> {
                SubList(subList = it.content)
            }
            is TextItem -> {
                // A TextItem may carry item, text or both; each non-null one is rendered on its
                // own, so both show when both are set.
                it.item?.let { item -> renderText(text = item, openDialog = true, onLinkClick = onLinkClick) }
                it.text?.let { item ->
                    renderText(
                        openDialog = true,
                        onLinkClick = onLinkClick,
                        string = item
                    )
                }
            }
            is UrlItem -> Url(it, onLinkClick = onLinkClick)
        }
    }
}

@Composable
fun UnorderedList(unorderedList: UnorderedListItem, onLinkClick: (String) -> Unit) {
    val content = unorderedList.content
    if (content is HomeRowItem) {
        content.items.forEach {
            // Entries that are not ListItemWrapper are skipped, as are wrappers whose item is
            // neither ViewData nor HomeRowItem.
            if (it is ListItemWrapper) {
                when (val item = it.item) {
                    is Analytics2.ViewData -> ListItem(content = item.text)
                    is HomeRowItem -> ListContent(listItem = it, onLinkClick = onLinkClick)
                }
            }
        }
    } else if (content is ListItemWrapper) { // single content
        // A single wrapper draws only when its item is ViewData; any other item type renders
        // nothing.
        when (val item = content.item) {
            is Analytics2.ViewData -> {
                ListItem(content = item.text)
            }
        }
    }
}
