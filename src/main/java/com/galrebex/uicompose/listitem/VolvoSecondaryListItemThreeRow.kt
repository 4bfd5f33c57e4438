/*
 * Renders a list row with an optional leading icon, three stacked text lines, an optional trailing
 * switch, and an optional divider below, all inside a Column. The whole row is clickable. When the
 * switch is shown, a tap flips the checked value through onChecked instead of calling onClick, so
 * the row and the switch report through the same callback. Checked state is not held here: the
 * caller owns it and must pass the new value back as checked. The preview wraps a sample in
 * DlsTheme, and dividerColor picks the divider tint from the theme's color mode.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGraphite
import com.galrebex.uicompose.theme.colorLightGrey

@Composable
fun VolvoSecondaryListItemThreeRow(
	primaryText: String,
	secondaryText: String,
	tertiaryText: String,
	primaryTextColor: Color = VolvoTheme.colors.text.primary,
	leadingIcon: Painter? = null,
	showSwitch: Boolean = false,
	checked: Boolean = false,
	onChecked: (Boolean) -> Unit = {},
	divider: Boolean = true,
	onClick: () -> Unit = {},
) {
	Column {
		ConstraintLayout(
			modifier = Modifier
				.fillMaxWidth()
				.clickable {
					// When showSwitch is true, onClick is never called. A tap anywhere on the row
					// sends !checked, the same value the switch itself would report: with checked
					// = false, the tap calls onChecked(true).
					if (!showSwitch) {
						onClick()
					} else onChecked(!checked)
				}
				.padding(
					horizontal = VolvoTheme.dimens.contentPadding(),
					vertical = VolvoTheme.dimens.contentPadding()
				)
		) {
			// leadingIconRef and switchRef stay unattached when their element is not drawn.
			// Constraints that reference leadingIconRef are only added when leadingIcon is
			// non-null.
			val (leadingIconRef, primaryTextRef, secondaryTextRef, tertiaryTextRef, switchRef) = createRefs()
			leadingIcon?.let {
				Icon(
					painter = it,
					contentDescription = primaryText,
					modifier = Modifier
						.constrainAs(leadingIconRef) {
							top.linkTo(parent.top)
							start.linkTo(parent.start)
						}
						.size(VolvoTheme.dimens.iconSize()),
					tint = VolvoTheme.colors.text.secondary
				)
			}
			// Read once so all three text lines share one start margin and line up in a column
			// beside the icon.
			val leadingIconStartingMargin = VolvoTheme.dimens.iconSpacing()
			Text(
				text = primaryText,
				modifier = Modifier
					.constrainAs(primaryTextRef) {
						top.linkTo(parent.top)
						if (leadingIcon != null) {
							start.linkTo(leadingIconRef.end, margin = leadingIconStartingMargin)
						} else start.linkTo(parent.start)
					},
				color = primaryTextColor,
				style = VolvoTheme.typography.primaryText()
			)
			Text(
				text = secondaryText,
				modifier = Modifier
					.constrainAs(secondaryTextRef) {
						// Each text line is linked below the one before it, so the three lines
						// stack without fixed offsets.
						top.linkTo(primaryTextRef.bottom)
						if (leadingIcon != null) {
							start.linkTo(leadingIconRef.end, margin = leadingIconStartingMargin)
						} else start.linkTo(parent.start)
					},
				color = VolvoTheme.colors.text.secondary,
				style = VolvoTheme.typography.secondaryText()
			)

			Text(
				text = tertiaryText,
				modifier = Modifier
					.constrainAs(tertiaryTextRef) {
						top.linkTo(secondaryTextRef.bottom)
						if (leadingIcon != null) {
							start.linkTo(leadingIconRef.end, margin = leadingIconStartingMargin)
						} else start.linkTo(parent.start)
					},
				color = VolvoTheme.colors.text.secondary,
				style = VolvoTheme.typography.secondaryText()
			)

			if (showSwitch) {
				Switch(
					checked = checked,
					onCheckedChange = onChecked,
					modifier = Modifier
						.semantics { contentDescription = "Switch" }
						.constrainAs(switchRef) {
							// The switch is centred vertically across the primary and secondary
							// text only, not all three lines, and is pinned to the end edge.
							top.linkTo(primaryTextRef.top)
							bottom.linkTo(secondaryTextRef.bottom)
							end.linkTo(parent.end)
						},
					colors = SwitchDefaults.colors(
						checkedThumbColor = VolvoTheme.colors.accent.primary,
					),
				)
			}
		}
		// The divider sits outside the clickable ConstraintLayout, so it takes no taps and gets
		// only horizontal inset, not the row's vertical padding.
		if (divider) {
			Divider(
				modifier = Modifier
					.padding(horizontal = VolvoTheme.dimens.contentPadding())
					.semantics { contentDescription = "Divider" },
				color = dividerColor(VolvoTheme.colorMode)
			)
		}
	}
}

@Composable
fun VolvoSecondaryListItemThreeRowPreview() {
	DlsTheme {
		Surface(modifier = Modifier) {
			VolvoSecondaryListItemThreeRow(
				primaryText = "Primary Label",
				secondaryText = "Secondary Label 0",
				tertiaryText = "Tertiary Label",
				showSwitch = false,
				divider = true,
				onClick = { },
			)
		}
	}
}

@Composable
private fun dividerColor(colors: ColorMode): Color {
	// Light mode gets light grey; any other mode gets graphite.
	return if (colors.isLight) colorLightGrey else colorGraphite
}
