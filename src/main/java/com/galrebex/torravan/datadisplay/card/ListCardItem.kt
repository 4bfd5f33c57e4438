/*
 * Pairs list item data with a Modifier and click handler; only itemData has no default.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.list.ListItemV2Data

data class ListCardItem(val modifier: Modifier = Modifier, val itemData: ListItemV2Data, val onClick: () -> Unit = {})
