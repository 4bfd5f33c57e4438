/*
 * Renders a bulleted list by passing its strings to VolvoListGroup with the Bullet type and fixed
 * test tags. It also defines theme-wrapped previews with one, two, three and five items.
 */
package com.galrebex.torravan.datadisplay.listgroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Preview as DlsPreviews
import com.galrebex.torravan.theme.DlsTheme

@Composable
fun VolvoBulletListGroup(
    vararg items: String,
    modifier: Modifier = Modifier
) {
    // The spread operator passes the vararg array on as separate items. The column is tagged
    // bullet_items, and each row is tagged bullet_item_0, bullet_item_1 and so on by position.
    VolvoListGroup(*items, type = ListGroupType.Bullet, topLevelTestTag = "bullet_items", itemLevelTestTag = "bullet_item", modifier = modifier)
}

@DlsPreviews
@Preview(name = "Single Bullet List Group Item")
@Composable
private fun VolvoBulletListGroupPreview1()
{
    DlsTheme {
        VolvoBulletListGroup("bullet 1")
    }
}

@DlsPreviews
@Preview(name = "Double Bullet List Group Item")
@Composable
private fun VolvoBulletListGroupPreview2()
{
    DlsTheme {
        VolvoBulletListGroup("bullet 1", "bullet 2")
    }
}

@DlsPreviews
@Preview(name = "Triple Bullet List Group Item")
@Composable
private fun VolvoBulletListGroupPreview3()
{
    DlsTheme {
        VolvoBulletListGroup("bullet 1", "bullet 2", "bullet 3")
    }
}

@DlsPreviews
@Preview(name = "Quintuple Bullet List Group Item")
@Composable
private fun VolvoBulletListGroupPreview4()
{
    DlsTheme {
        // Long and short strings are mixed so the preview shows how rows wrap inside the
        // full-width text column.
        VolvoBulletListGroup(
            "Some really long test text 1 that will have a width of 100%",
            "2 that is smaller",
            "Text 3 APM-627",
            "Some last 4 text 4 for good measure",
            "fifth and final 5 test")
    }
}
