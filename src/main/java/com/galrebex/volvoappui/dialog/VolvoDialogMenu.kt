/*
 * Shows a list row with a label and the text of the currently selected option. When isCard is
 * true, tapping the row opens a modal dialog that lists every option and marks the selected one
 * with a checkmark. Picking an option closes the dialog and passes its index to onItemSelect. The
 * caller owns the selection and must pass the new selectedItemIndex back, or the row subtitle and
 * the checkmark stay as they were. Only the open or closed state of the dialog is held here.
 */
package com.galrebex.volvoappui.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemAccessibility
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TestIds
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.utils.IconData
import resources.StringResources
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.icons.Checkmark24
import iconset.IconSet
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Top row of the dialog list, styled with the theme's header spacing, color and typography and
 * aligned to the start edge.
 */
@Composable
private fun DialogHeaderItem(text: String) {
    VolvoText(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.headerHorizontal,
            vertical = VolvoTheme.spacing.headerVertical,
        ),
        text = text,
        color = VolvoTheme.colors.text.header,
        style = TextStyles.get(VolvoTheme.typography.header),
        textAlign = TextAlign.Start,
    )
}

/**
 * Options are identified by position, so duplicate strings are allowed. A selectedItemIndex
 * outside dialogItems gives a "-" subtitle and no checkmark in the dialog.
 */
@Composable
fun VolvoDialogMenu(
    modifier: Modifier = Modifier,
    label: String,
    title: String? = null,
    dialogItems: List<String>,
    selectedItemIndex: Int,
    onItemSelect: (Int) -> Unit,
    isCard: Boolean = true,
    showDivider: Boolean = true,
    testId: String = "Dialog",
    subtitleTestId: String = "Selected_Item",
) {
    // rememberSaveable keeps this flag across activity recreation, so a dialog that was open comes
    // back open.
    var openDialog by rememberSaveable { mutableStateOf(false) }

    Box(modifier = modifier) {

        VolvoListItemV2(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.contentInset,
            ),
            data = ListItemV2Data(
                type = LisItemV2Type.Comfortable,
                textContent = ListItemV2TextContent(
                    title = label,
                    subtitle = selectedItemLabel(dialogItems, selectedItemIndex),
                ),
                testIds = ListItemV2TestIds(subtitleTestId = subtitleTestId),
                testId = testId,
                showDivider = showDivider,
            ),
            accessibility = if (isCard) {
                // Only this branch sets openDialog. With isCard false the row has no action and
                // nothing here can open the dialog.
                ListItemAccessibility(
                    itemAction = { openDialog = true },
                )
            } else {
                ListItemAccessibility()
            },
        )


        // The dialog is composed only while openDialog is true. Both dismissal and item selection
        // close it by clearing this flag.
        AnimatedVisibility(visible = openDialog) {
            // Dismissing only closes the dialog. onItemSelect is not called, so the selection
            // stays unchanged.
            Dialog(
                onDismissRequest = {
                    openDialog = false
                },
                properties = DialogProperties(
                    usePlatformDefaultWidth = true
                ),
            ) {
                Surface(
                    shape = MaterialTheme.shapes.medium,
                    color = VolvoTheme.colors.surface.dialog.background,
                    border = BorderStroke(1.dp, VolvoTheme.colors.border.dialog),
                ) {
                    // The header is the first lazy item, but itemsIndexed numbers its indices from
                    // dialogItems itself. Because of that, index still matches selectedItemIndex
                    // and the value passed to onItemSelect.
                    LazyColumn(contentPadding = PaddingValues(VolvoTheme.spacing.contentInset)) {

                        item {
                            DialogHeaderItem(title ?: label)
                        }

                        itemsIndexed(dialogItems) { index, item ->
                            val trailingContent: ListContent =
                                if (index == selectedItemIndex) {
                                    // Only the row whose index equals selectedItemIndex gets the
                                    // checkmark, with a content description taken from the string
                                    // resources.
                                    ListContent.Icon(
                                        IconData(
                                            painter = trailingIcon,
                                            contentDescriptor = StringResources.get(
                                                id = StringResourceIds.valleVel_enableDialog_enable,
                                            ),
                                        )
                                    )
                                } else {
                                    // Unselected rows get an empty trailing slot, so their text
                                    // lines up with the selected row.
                                    ListContent.BlankContent
                                }
                            // With three items, lastIndex is 2, so rows 0 and 1 show a divider and
                            // the last row does not. Tapping a row closes the dialog before
                            // calling onItemSelect. Tapping the row that is already selected still
                            // reports its index.
                            VolvoListItemV2(
                                modifier = Modifier
                                    .padding(
                                        horizontal = VolvoTheme.spacing.contentInset,
                                    ),
                                data = ListItemV2Data(
                                    type = LisItemV2Type.Comfortable,
                                    textContent = ListItemV2TextContent(title = item),
                                    trailingContent = trailingContent,
                                    showDivider = index < dialogItems.lastIndex,
                                ),
                                accessibility = ListItemAccessibility(
                                    itemAction = {
                                        openDialog = false
                                        onItemSelect(index)
                                    },
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

// Returns the item at the given index, or "-" when the index is out of range.
private fun selectedItemLabel(dialogItems: List<String>, selectedItemIndex: Int): String =
    if (selectedItemIndex in 0..dialogItems.lastIndex)
        /**
         * For an empty list lastIndex is -1, so the range is empty and any index gives "-". For
         * two items, index 2 also falls outside 0..1.
         */
        dialogItems[selectedItemIndex]
    else
        "-"

// Icon shown next to the currently selected dialog item.
private val trailingIcon: Painter
    @Composable
    get() = rememberVectorPainter(image = IconSet.Checkmark24)
