/*
 * Draws the success content shown after unpairing: a checkmark icon, a centred title and a
 * description, followed by one Done button. It is a ColumnScope extension, so it must be called
 * inside a Column. Its inner Column uses weight(1f) to take the height the parent leaves over,
 * which keeps the button below the text block. The onClick callback is passed only to the button,
 * and each element gets a test tag.
 */
package com.galrebex.privorio.ui.settings.ownership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.CheckmarkCircled24
import iconset.IconSet
import androidx.compose.material.Icon
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import headers.TitleText

/**
 * Manage Ownership Success screen.
 * Displayed after a successful unpair operation.
 *
 * Structure:
 * - Icon + Title + Subtitle text in a weighted column
 * - One primary button (Done) below that column
 */
@Composable
fun ColumnScope.PrivorioManageOwnershipSuccessComposeView(onClick: () -> Unit) {
		// weight(1f) gives this block all the remaining height, so the primary button sits after
		// it at the bottom of the parent Column.
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			val mediumSpacing = VolvoTheme.spacing.medium
			// A null contentDescription means accessibility services skip the icon, and the title
			// and description carry the meaning.
			Icon(
				imageVector = IconSet.CheckmarkCircled24,
				contentDescription = null,
				modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).withTestTagAsResourceId("icon_view").size(80.dp),
				tint = VolvoTheme.colors.accent.emphasis.icon,
			)
			// The four positional padding values are start, top, end and bottom, so only a large
			// top gap separates the title from the icon.
			TitleText(
				text = stringResource(
					StringResourceIds.privorio_manage_access_unpair_confirmation_title,
				),
				alignment = HeaderAlignment.Center,
				modifier = Modifier.padding(
						0.dp,
						VolvoTheme.spacing.large,
						0.dp,
						0.dp,
					).withTestTagAsResourceId("title_view"),
			)
			// Small start and end insets plus a medium top gap, with centred text so wrapped lines
			// stay centred under the title.
			VolvoText(
				modifier = Modifier.fillMaxWidth(
						fraction = 1f,
					).padding(
						VolvoTheme.spacing.small,
						mediumSpacing,
						VolvoTheme.spacing.small,
						0.dp,
					).withTestTagAsResourceId("description_view"),
				text = stringResource(
					StringResourceIds.privorio_manage_access_unpair_confirmation_subtitle,
				),
				textAlign = TextAlign.Center,
			)
		}
		// Lies outside the weighted column, so it takes only its own height, and it is the only
		// element that calls onClick.
		volvoPrimaryButton(
			modifier = Modifier.withTestTagAsResourceId("button_view"),
			text = stringResource(
				StringResourceIds.privorio_btn_done,
			),
			onClick = onClick,
		)
}
