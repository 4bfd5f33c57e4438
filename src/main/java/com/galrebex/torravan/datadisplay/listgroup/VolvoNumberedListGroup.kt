package com.galrebex.torravan.datadisplay.listgroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import divider.VolvoDivider
import com.galrebex.torravan.theme.DlsTheme

/**
 *  Shortcut to quickly create a numbered [VolvoListGroup].
 *  It hard codes a specific key scheme and numbered item content type.
 *
 *  For more flexibility use the [VolvoListGroup] directly.
 *
 *  @param items The ordered array of Strings that will be placed in each entry
 *  @param startIndex [integer] start value for the counter
 */
@Composable
fun VolvoNumberedListGroup(vararg items: String, modifier: Modifier = Modifier, startIndex: Int = 1) =
    VolvoListGroup(
        *items,
        type = ListGroupType.Numbered,
        topLevelTestTag = "numbered_items",
        itemLevelTestTag = "numbered_item",
        modifier = modifier,
        startIndex = startIndex
    )

/**
 * Preview heights grow by 50dp per item (100, 150, 200, 250), and the divider below each group
 * marks where the list ends.
 */
@Preview(showBackground = true, widthDp = 340, heightDp = 100)
@Composable
fun VolvoNumberedListGroupPreview1() = DlsTheme {
    Box(
        modifier = Modifier
    ) {
        Column {
            VolvoNumberedListGroup("One")
            VolvoDivider()
        }
    }
}

@Preview(showBackground = true, widthDp = 340, heightDp = 150)
@Composable
fun VolvoNumberedListGroupPreview2() = DlsTheme {
    Box(
        modifier = Modifier
    ) {
        Column {
            VolvoNumberedListGroup("One", "Two")
            VolvoDivider()
        }
    }
}

@Preview(showBackground = true, widthDp = 340, heightDp = 200)
@Composable
fun VolvoNumberedListGroupPreview3() = DlsTheme {
    Box(
        modifier = Modifier
    ) {
        Column {
            VolvoNumberedListGroup("One", "Two", "Three")
            VolvoDivider()
        }
    }
}

@Preview(showBackground = true, widthDp = 340, heightDp = 250)
@Composable
fun VolvoNumberedListGroupPreview4() = DlsTheme {
    Box(
        modifier = Modifier
    ) {
        Column {
            VolvoNumberedListGroup("One", "Two", "Three", "Four")
            VolvoDivider()
        }
    }
}

/**
 * Starts the counter at 12 instead of the default 1, and the 800dp height leaves room for eleven
 * entries.
 */
@Preview(showBackground = true, widthDp = 340, heightDp = 800)
@Composable
fun VolvoNumberedListGroupPreview5() = DlsTheme {
    Box(
        modifier = Modifier
    ) {
        val items = Array(11) { "Item ${it + 12}" }
        Column {
            // The spread operator is required to pass the array into the vararg parameter, which
            // the shortcut then spreads again into VolvoListGroup.
            VolvoNumberedListGroup(*items, startIndex = 12)
            VolvoDivider()
        }
    }
}
