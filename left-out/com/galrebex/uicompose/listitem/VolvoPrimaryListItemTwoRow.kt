/*
 * Draws a two-line list row with a leading icon, a title and a supporting line beside it, an
 * optional trailing icon, and an optional divider below. A Column stacks the clickable
 * ConstraintLayout row above the divider. Inside the layout, both texts are chained between the
 * leading icon's top and bottom edges, and primaryTextAlignment decides which text takes the upper
 * slot. A preview composable shows the default setup, and a private extension picks the divider
 * color from the color mode.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout

import com.galrebex.uicompose.R
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGraphite
import com.galrebex.uicompose.theme.colorLightGrey

import icons.IconResource

@Composable
fun VolvoPrimaryListItemTwoRow(
    primaryText: String,
	primaryTextAlignment: PrimaryTextAlignment = PrimaryTextAlignment.Top,
	secondaryText: String,
	leadingIcon: IconResource,
	trailingIcon: IconResource? = null,
	divider: Boolean = true,
	onClick: () -> Unit = {}
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The clickable modifier comes before padding, so the padded area is also part of the
		// click target. The divider sits outside this layout and does not respond to clicks.
		ConstraintLayout(modifier = Modifier
			.fillMaxWidth()
			.clickable { onClick() }
			.padding(
				horizontal = VolvoTheme.dimension.listOffset,
				vertical = VolvoTheme.dimension.listVPadding
			),
			content = {
				val (leadingIconRef, primaryTextRef, headerTextRef, trailingIconRef) = createRefs()

				// LeadingIcon
				Icon(
					painter = leadingIcon.image,
					contentDescription = leadingIcon.description,
					modifier = Modifier
						.constrainAs(leadingIconRef) {
							// The leading icon is pinned to the top-start corner. Its top and
							// bottom edges are the anchors that both texts and the trailing icon
							// are laid out against.
							top.linkTo(parent.top)
							start.linkTo(parent.start)
						}
						.size(VolvoTheme.dimension.iconSizeLeading),
					tint = VolvoTheme.colorMode.content.secondary
				)
				val leadingIconEndMargin = VolvoTheme.dimension.horizontalSpacing
				// Primary Text
				Text(
					text = primaryText,
					modifier = Modifier
						.constrainAs(primaryTextRef) {
							start.linkTo(leadingIconRef.end, margin = leadingIconEndMargin)
							// With Top, the title runs from the icon's top to the supporting
							// text's top, and the supporting text runs from the title's bottom to
							// the icon's bottom. This forms one vertical chain, and Bottom
							// reverses the order.
							when (primaryTextAlignment) {
								PrimaryTextAlignment.Top -> {
									top.linkTo(leadingIconRef.top)
									bottom.linkTo(headerTextRef.top)
								}
								PrimaryTextAlignment.Bottom -> {
									top.linkTo(headerTextRef.bottom)
									bottom.linkTo(leadingIconRef.bottom)
								}
							}
						},
					color = VolvoTheme.colorMode.content.primary,
					style = VolvoTheme.textStyle.listTitle
				)
				// Supporting Text
				Text(
					text = secondaryText,
					modifier = Modifier
						.constrainAs(headerTextRef) {
							start.linkTo(leadingIconRef.end, margin = leadingIconEndMargin)
							// This branch must mirror the matching branch on the title. If only
							// one side changes, the two texts no longer form a chain and can be
							// placed on top of each other.
							when (primaryTextAlignment) {
								PrimaryTextAlignment.Top -> {
									top.linkTo(primaryTextRef.bottom)
									bottom.linkTo(leadingIconRef.bottom)
								}
								PrimaryTextAlignment.Bottom -> {
									top.linkTo(leadingIconRef.top)
									bottom.linkTo(primaryTextRef.top)
								}
							}
						},
					color = VolvoTheme.colorMode.content.secondary,
					style = VolvoTheme.textStyle.listTextContent
				)
				trailingIcon?.let {
					// TrailingIcon
					Icon(
						painter = trailingIcon.image,
						contentDescription = trailingIcon.description,
						modifier = Modifier
							.constrainAs(trailingIconRef) {
								// The trailing icon is centered vertically on the leading icon
								// rather than on the whole row, and it is pushed to the end edge.
								top.linkTo(leadingIconRef.top)
								bottom.linkTo(leadingIconRef.bottom)
								end.linkTo(parent.end)
							}
							.size(VolvoTheme.dimension.endingIconSize),
						tint = VolvoTheme.colorMode.content.secondary
					)
				}
			})
		// The divider is shown by default and uses the same horizontal inset as the row content.
		if (divider) {
			Divider(
				modifier = Modifier
					.padding(horizontal = VolvoTheme.dimension.listOffset)
					.semantics { contentDescription = "Divider" },
				color = VolvoTheme.colorMode.dividerColor()
			)
		}
	}
}

/**
 * Relies on the defaults: Top alignment, no trailing icon, the divider shown and a click that does
 * nothing.
 */
@Composable
fun VolvoPrimaryListItemTwoRowPreview() {
	DlsTheme {
		VolvoPrimaryListItemTwoRow("Text 1",
			secondaryText = "Supporting",
			leadingIcon = IconResource(
				image = painterResource(id = R.drawable.add),
				description = "Icon"
			))
	}
}

/**
 * Light mode gets light grey, and any other mode gets graphite.
 */
@Composable
private fun ColorMode.dividerColor(): Color = if (isLight) colorLightGrey else colorGraphite
