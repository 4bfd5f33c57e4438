/*
 * Draws a full-width row with a primary action button that takes the free width and a narrow arrow
 * button that opens a dropdown of secondary actions. VolvoExpandableButton holds two pieces of
 * state, the measured row size and the expanded flag, and passes them down. The arrow button only
 * opens the menu, and the menu closes it again. The arrow button's colours are picked from the
 * expanded flag and the theme's colour mode.
 */
package com.galrebex.uicompose.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.toSize
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.DisabledOnDark
import com.galrebex.uicompose.theme.DisabledOnLight
import com.galrebex.uicompose.theme.Midnight
import com.galrebex.uicompose.theme.OnDark
import com.galrebex.uicompose.theme.Scandinavian
import com.galrebex.torravan.theme.VolvoTheme

/**
 * The `enabled` flag is passed to both buttons, so disabling it also blocks opening the menu. With
 * an empty `secondaryActions` list, the arrow still opens a menu that has no items.
 */
@Composable
internal fun VolvoExpandableButton(
	modifier: Modifier = Modifier,
	primaryAction: ConfigureUserMarketUseCase,
	secondaryActions: List<ConfigureUserMarketUseCase>,
	enabled: Boolean = true,
) {
	// Stays `Size.Zero` until the first layout pass, so the menu width is 0 dp until the row has
	// been measured once.
	var menuSize by remember { mutableStateOf(Size.Zero) }
	// Only the expand button sets this to true; menu dismissal and item clicks set it back, and
	// item clicks also run the use case's onClick.
	var expanded by remember { mutableStateOf(false) }

	Row(
		modifier = modifier
			.padding(horizontal = VolvoTheme.spacing.screenPadding, vertical = VolvoTheme.spacing.screenPadding)
			.fillMaxWidth()
			// The measured row size gives the dropdown menu its width.
			.onGloballyPositioned { menuSize = it.size.toSize() },
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The menu is declared inside the row so that the row is the anchor it drops down from.
		ActionListView(
			menuSize = menuSize,
			expanded = expanded,
			listActions = secondaryActions,
			onDismiss = { expanded = false },
		)

		// A weight of 1f gives this button all the row width left after the fixed-width arrow
		// button and its start padding.
		MainButtonView(
			modifier = Modifier.weight(1f),
			text = primaryAction.label,
			enabled = enabled,
			onClick = primaryAction.onClick,
		)

		// This only ever opens the menu. Tapping it while the menu is open does not toggle it
		// closed.
		ExpandButtonView(
			enabled = enabled,
			expanded = expanded,
			onClick = { expanded = true },
		)
	}
}

@Suppress("LambdaParameterEventTrailing")
@Composable
private fun MainButtonView(
	modifier: Modifier,
	text: String,
	enabled: Boolean,
	onClick: () -> Unit,
) {
	VolvoButton(
		onClick = { onClick() },
		text = text,
		modifier = modifier,
		enabled = enabled,
	)
}

@Suppress("LambdaParameterEventTrailing")
@Composable
private fun ExpandButtonView(
	enabled: Boolean,
	expanded: Boolean,
	onClick: () -> Unit,
) {
	// Both default and pressed elevation are set to none, so the button stays flat when pressed.
	Button(
		onClick = onClick,
		modifier = Modifier
			.padding(start = VolvoTheme.spacing.margin2xs)
			.width(VolvoTheme.spacing.buttonSize),
		colors = expandButtonColors(expanded),
		enabled = enabled,
		elevation = ButtonDefaults.elevation(
			defaultElevation = VolvoTheme.spacing.none,
			pressedElevation = VolvoTheme.spacing.none,
		),
		contentPadding = VolvoTheme.spacing.iconPadding.let { padding ->
			PaddingValues(padding)
		},
	) {
		// The arrow points up while the menu is open and down while it is closed. Its content
		// description changes with it.
		ArrowIcon(expanded)
	}
}

@Composable
private fun ArrowIcon(
	expanded: Boolean,
) {
	val icons = Icons.Default
	Icon(
		imageVector = if (expanded) {
			icons.KeyboardArrowUp
		} else {
			icons.KeyboardArrowDown
		},
		contentDescription = if (expanded) "expanded" else "collapsed",
	)
}

@Composable
private fun ActionListView(
	menuSize: Size,
	expanded: Boolean,
	listActions: List<ConfigureUserMarketUseCase>,
	onDismiss: () -> Unit,
) {
	// The menu width comes from the row's measured pixel width, converted to dp with the current
	// density. A 1080 px row at density 3 gives 360 dp. The y offset pushes the menu m1 below the
	// row.
	DropdownMenu(
		expanded = expanded,
		onDismissRequest = onDismiss,
		modifier = Modifier
			.width(with(LocalDensity.current) { menuSize.width.toDp() })
			.background(color = VolvoTheme.colors.background.primary.copy(alpha = 0.95f))
			.testTag("actionList"),
		offset = DpOffset(
			x = VolvoTheme.spacing.none,
			y = VolvoTheme.spacing.m1,
		),
	) {
		// Every item except the last gets a divider. With three actions, indexes 0 and 1 show one
		// and index 2 does not. A click closes the menu before running the use case's onClick.
		listActions.forEachIndexed { key, useCase ->
			DropDownActionItem(
				text = useCase.label,
				divider = key < listActions.size - 1,
				onClick = { onDismiss(); useCase.onClick() },
			)
		}
	}
}

@Preview
@Composable
private fun Preview() {
	VolvoTheme(false) {
	}
}

@Composable
@Suppress("LambdaParameterInRestartableEffect")
private fun DropDownActionItem(
	text: String,
	divider: Boolean = true,
	onClick: () -> Unit,
) {
	DropdownMenuItem(
		onClick = onClick,
		contentPadding = VolvoTheme.spacing.m1.let { padding ->
			PaddingValues(padding)
		},
	) {
		Text(
			text = text,
			modifier = Modifier.fillMaxWidth(),
			color = VolvoTheme.colors.content.primary,
			textAlign = TextAlign.Center,
			style = VolvoTheme.typography.headline4,
		)
	}
	// The divider is drawn after the menu item, so it separates this item from the next one.
	if (divider) {
		Divider(
			modifier = Modifier
				.padding(horizontal = VolvoTheme.spacing.m1)
				.fillMaxWidth()
				.semantics { contentDescription = "Divider" },
			color = dividerColor(VolvoTheme.colors),
		)
	}
}

/**
 * Light divider colour when the colour mode's isDNA is true, dark otherwise.
 */
@Composable
private fun dividerColor(colorMode: ColorMode): Color = if (colorMode.isDNA) {
	OnDark
} else {
	Midnight
}

/**
 * Used as the arrow button's disabled background. Either base colour is drawn at 30% alpha.
 */
@Composable
private fun dimmedContentColor(colorMode: ColorMode): Color = when {
	colorMode.isDNA -> VolvoTheme.colors.accent.primary
	else -> Scandinavian
}.copy(alpha = 0.3f)

/**
 * Used as the arrow button's disabled content colour.
 */
@Composable
private fun contentColor(colorMode: ColorMode): Color = if (colorMode.isDNA) {
	DisabledOnDark
} else {
	DisabledOnLight
}

/**
 * The colorMode argument does not affect the result. In expandButtonColors the expanded flag is
 * passed as `enabled`, so an open menu gives the primary background and a closed one gives the
 * accent colour.
 */
@Composable
private fun containerColor(colorMode: ColorMode, enabled: Boolean): Color = if (enabled) {
	VolvoTheme.colors.background.primary
} else {
	VolvoTheme.colors.accent.primary
}

/**
 * The enabled colours switch on the expanded flag. The disabled colours depend only on the theme's
 * colour mode, so a disabled button looks the same whether or not the menu is open.
 */
@Composable
private fun expandButtonColors(
	expanded: Boolean,
): ButtonColors = ButtonDefaults.buttonColors(
	backgroundColor = containerColor(VolvoTheme.colors, expanded),
	disabledBackgroundColor = dimmedContentColor(VolvoTheme.colors),
	disabledContentColor = contentColor(VolvoTheme.colors),
	contentColor = if (expanded) {
		VolvoTheme.colors.content.secondary
	} else {
		VolvoTheme.colors.content.onAccent
	},
)
