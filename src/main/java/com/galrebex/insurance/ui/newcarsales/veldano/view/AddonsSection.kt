/*
 * Renders a list of insurance add-ons inside a Column: a bold heading, then for each AddonUi an
 * icon, a title, a secondary-coloured description and a checkbox labelled with the resolved price.
 * Toggling a checkbox reports the add-on id and the new checked state through onAddonSelected. The
 * state shown comes from AddonsSectionUi, so the caller has to supply an updated model for a
 * change to stay visible.
 */
package com.galrebex.insurance.ui.newcarsales.veldano.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.checkboxui.VolvoCheckbox
import com.galrebex.torravan.icons.VolvoIcons
import icon.Icon
import app.resources2.StringResourceIds
import com.galrebex.insurance.ui.components.InsuranceText
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import insurance.ui.AddonUi
import insurance.ui.AddonsSectionUi
import app.ui.theme.VolvoTheme
import androidx.compose.ui.res.stringResource

/**
 * The ColumnScope receiver lets it call the ColumnScope extension AddonItemView; children stack
 * vertically, with spacers providing every gap.
 */
@Composable
fun ColumnScope.AddonsSection(
    addonsSectionUi: AddonsSectionUi,
    onAddonSelected: (id: String, isChecked: Boolean) -> Unit
) {
    InsuranceText(
        text = stringResource(StringResourceIds.quote_page_choose_addon),
        isBold = true
    )
    Spacer(modifier = Modifier.height(VolvoTheme.spacing.elementGap))
    // Every add-on, including the last, is followed by a sectionGap spacer; an empty list leaves
    // only the heading and one elementGap spacer.
    addonsSectionUi.addons.forEach { addon ->
        AddonItemView(addon, onAddonSelected)
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.sectionGap))
    }

}

@Composable
private fun ColumnScope.AddonItemView(
    addon: AddonUi,
    onAddonSelected: (id: String, isChecked: Boolean) -> Unit
) {
    // AddonIcon returns Unit, which is non-null, so the elvis branch runs only when addon.icon is
    // null and the Volvo mark is drawn instead.
    addon.icon?.let {
        AddonIcon(it)
    } ?: VolvoIcon()

    Spacer(modifier = Modifier.height(VolvoTheme.spacing.elementGap))

    InsuranceText(text = addon.title, isBold = true)

    Spacer(modifier = Modifier.height(VolvoTheme.spacing.elementGap))

    InsuranceText(
        text = addon.description,
        color = VolvoTheme.colors.foreground.secondary
    )

    Spacer(modifier = Modifier.height(VolvoTheme.spacing.elementGap))

    // Seeded from addon.isSelected on each composition; onChange flips it and passes the flipped
    // value, so an add-on shown unchecked reports (id, true).
    var isChecked: Boolean = addon.isSelected
    VolvoCheckbox(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = VolvoTheme.spacing.sectionGap, vertical = 0.dp),
        text = addon.price.resolve(),
        status = if (isChecked) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
        onChange = {
            isChecked = !isChecked
            onAddonSelected(addon.id, isChecked)
        }
    )
}

@Composable
private fun AddonIcon(imageVector: ImageVector) {
    // Padding comes before clip and background in the chain, so the 64dp coloured tile with 8dp
    // rounded corners sits inset by sectionGap, and the 40dp white glyph is centred in it.
    Box(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.sectionGap, vertical = 0.dp)
            .clip(RoundedCornerShape(8.dp))

            .background(Color(android.graphics.Color.parseColor("#A7B79D")))
            .size(64.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            modifier = Modifier.size(40.dp),
            imageVector = imageVector,
            tint = Color.White
        )
    }
}

@Composable
private fun VolvoIcon() {
    // Fallback icon, padded horizontally like AddonIcon but drawn without the coloured tile.
    val volvoLogo = VolvoIcons.VolvoIronMark24
    Icon(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.sectionGap,
            vertical = 0.dp
        ), imageVector = volvoLogo
    )
}
