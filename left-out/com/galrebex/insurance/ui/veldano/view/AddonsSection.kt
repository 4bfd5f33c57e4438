/*
 * Renders the add-on chooser inside a caller's Column: a bold heading, then, for each add-on, an
 * icon, a title, a secondary description and a checkbox. No selection state is held here. Each
 * checkbox shows addon.isSelected and reports changes upward through onAddonSelected with the
 * add-on's id and the new checked value, so the caller must supply an updated AddonsSectionUi for
 * the box to change.
 */
package com.galrebex.insurance.ui.veldano.view

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.insurance.ui.components.InsuranceText
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsVolvoIronmark
import com.galrebex.torravan.inputs.checkbox.VolvoCheckbox
import com.galrebex.torravan.volvoicon.VolvoIcon
import model.AddonUi
import model.AddonsSectionUi
import resources.R
import androidx.compose.ui.graphics.Color as ComposeColor

@Composable
private fun AddonIcon(icon: ImageVector) {
    // Padding comes before clip and background, so the horizontal space stays outside the coloured
    // 64dp rounded square.
    Box(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.dimensions.spaceW)
            .clip(RoundedCornerShape(8.dp))
            .background(ComposeColor(Color.parseColor("#A7B79D")))
            .size(64.dp),
        contentAlignment = Alignment.Center
    ) {
        VolvoIcon(
            icon = icon,
            tint = ComposeColor.Unspecified
        )
    }
}

/**
 * Fallback icon with the same horizontal padding but no background tile. The call below reaches
 * the imported composable rather than this one, because it passes arguments and this overload
 * takes none.
 */
@Composable
private fun VolvoIcon() {
    val volvoIcon = VolvoIcons.Icon32ListIconsVolvoIronmark

    VolvoIcon(
        modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.spaceW),
        icon = volvoIcon
    )

}

/**
 * Emits its children straight into the caller's ColumnScope, so each item's parts stack in that
 * column without a container of their own.
 */
@Composable
private fun ColumnScope.AddonItemView(
    addon: AddonUi,
    onAddonSelected: (String, Boolean) -> Unit
) {
    // Falls back to the Volvo ironmark when the addon has no icon of its own
    addon.icon?.let { AddonIcon(it) } ?: VolvoIcon()
    Spacer(Modifier.height(VolvoTheme.dimensions.spaceS))
    InsuranceText(text = addon.title, isBold = true)
    Spacer(Modifier.height(VolvoTheme.dimensions.spaceS))
    InsuranceText(text = addon.description, color = VolvoTheme.colors.text.secondary)
    Spacer(Modifier.height(VolvoTheme.dimensions.spaceS))
    VolvoCheckbox(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        text = addon.checkboxText.asString(),
        checked = addon.isSelected,
        onCheckedChange = { checked ->
            onAddonSelected(addon.id, checked)
        }
    )
}

@Composable
fun ColumnScope.AddonsSection(
    addonsSectionUi: AddonsSectionUi,
    onAddonSelected: (String, Boolean) -> Unit
) {
    InsuranceText(stringResource(R.string.quote_page_choose_addon), isBold = true)
    Spacer(Modifier.height(VolvoTheme.dimensions.spaceS))

    // An empty list, as in the preview, leaves only the heading. Every item, including the last,
    // is followed by a spaceW gap.
    addonsSectionUi.addons.forEach { addon ->
        AddonItemView(
            addon = addon,
            onAddonSelected = onAddonSelected
        )
        Spacer(Modifier.height(VolvoTheme.dimensions.spaceW))
    }
}

@Preview
@Composable
private fun AddonsSectionPreview() {
    // The theme wrapper lets the theme dimensions and colours resolve, and follows the system
    // dark-mode setting.
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        // The Column supplies the ColumnScope receiver that AddonsSection requires.
        Column {
            AddonsSection(
                addonsSectionUi = AddonsSectionUi(addons = emptyList()),
                onAddonSelected = { _, _ -> }
            )
        }
    }
}
