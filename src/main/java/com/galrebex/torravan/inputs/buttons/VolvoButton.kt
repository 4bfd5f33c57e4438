/*
 * Renders a themed Material button whose look comes from a ButtonType and a ButtonStyle, with an
 * optional in-progress mode. VolvoButton turns the underlying Button off while feedback is on,
 * then takes its outline from buttonBorder and its palette from buttonColors. Those two pick among
 * the filled, transparent and outlined helpers, which read their colors from VolvoTheme. The inner
 * view places a small progress indicator beside the label, and hides the label on small buttons
 * during feedback. Three preview functions show the Primary, Secondary and Text types under the
 * system light or dark setting.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.icons.volvoicons.VolvoPreviews
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * VolvoButton
 *
 * Emits a button with variants.
 *
 * @param modifier [Modifier] to be applied to the component
 * @param type sets the [ButtonType].
 * @param style sets the [ButtonStyle].
 * @param text button text in String.
 * @param enabled determines if button is clickable or not.
 * @param feedback sets in-progress feedback mode
 * @param size sets the [ButtonSize].
 * @param contentPadding [PaddingValues] to be applied to the button content.
 * @param contentDescription content description set on the button text.
 * @param onClick lambda for handling button click event.
 */
@Composable
fun VolvoButton(
	modifier: Modifier = Modifier,
	type: ButtonType = ButtonType.Primary,
	style: ButtonStyle = ButtonStyle.Accent,
	text: String,
	enabled: Boolean = true,
	feedback: Boolean = false,
	size: ButtonSize = ButtonSize.Medium,
	contentPadding: PaddingValues = PaddingValues(
		horizontal = VolvoTheme.spacing.buttonHorizontal,
		vertical = VolvoTheme.spacing.buttonVertical
	),
	contentDescription: String = "",
	onClick: () -> Unit,
) {

	// The border gets the caller's enabled flag, not the combined one. That is enough because
	// secondaryButtonBorder returns null during feedback, so a faded outline only appears when the
	// caller disabled the button. Pressed elevation drops to zero, so the shadow disappears while
	// the button is held.
	Button(
		onClick = onClick,
		modifier = modifier,
		enabled = buttonEnabled(feedback, enabled),
		elevation = ButtonDefaults.elevation(
			defaultElevation = VolvoTheme.spacing.buttonElevation,
			pressedElevation = 0.dp
		),
		border = buttonBorder(type = type, style = style, enabled = enabled, feedback = feedback),
		colors = buttonColors(type = type, style = style, feedback = feedback),
		contentPadding = contentPadding,
	) {
		// The content gets the raw feedback flag, so the spinner still shows even though the
		// Button itself is disabled during feedback.
		VolvoButtonInnerView(
			feedback,
			text,
			size,
			contentDescription
		)
	}
}

@Composable
private fun VolvoButtonInnerView(
	feedback: Boolean,
	text: String,
	size: ButtonSize,
	contentDescription: String,
){
	// The Row is aligned to the Box center, so the spinner and label stay centered together as the
	// spinner animates in and out.
	Box {
		Row(
			modifier = Modifier.align(Alignment.Center)
		) {

			// AnimatedVisibility animates the spinner in and out when feedback changes, instead of
			// swapping it abruptly.
			AnimatedVisibility(visible = feedback) {
				VolvoProgress(
					modifier = when (size) {
						ButtonSize.Small -> Modifier.align(Alignment.CenterVertically)
						// A Medium button keeps the label next to the spinner, so the end padding
						// puts a gap between them. A Small button shows the spinner alone and
						// needs no gap.
						ButtonSize.Medium -> Modifier
							.padding(end = VolvoTheme.spacing.buttonVertical)
							.align(Alignment.CenterVertically)
					}
						.testTag("volvo_button_progress_test_tag"),
					size = ProgressSize.Small,
				)
			}
			// A small button shows only the progress indicator while feedback is active
			if (!(feedback && size == ButtonSize.Small)) {
				// The test tag lets UI tests find the label apart from the spinner, and the
				// typography follows the button size.
				Text(
					text = text,
					modifier = Modifier
						.testTag("volvo_button_text_test_tag")
						.semantics { this.contentDescription = contentDescription },
					textAlign = TextAlign.Center,
					style = when (size) {
						ButtonSize.Small -> VolvoTheme.typography.buttonSmall
						ButtonSize.Medium -> VolvoTheme.typography.buttonMedium
					}
				)
			}
		}
	}

}
/**
 * Feedback always wins. For example, feedback=true with enabled=true gives false, so clicks are
 * blocked while work runs and Button draws its disabled colors.
 */
@Composable
fun buttonEnabled(feedback: Boolean, enabled: Boolean) = if (feedback) false else enabled

@Composable
fun primaryButtonColors(style: ButtonStyle, feedback: Boolean): ButtonColors =
	if (feedback) {
		// buttonEnabled turns the button off during feedback, so Button uses the disabled pair
		// here. Both pairs are identical, so the spinner sits on a transparent background in the
		// primary foreground color instead of a faded fill.
		ButtonDefaults.buttonColors(
			backgroundColor = Color.Transparent,
			contentColor = VolvoTheme.colors.foreground.primary,
			disabledBackgroundColor = Color.Transparent,
			disabledContentColor = VolvoTheme.colors.foreground.primary,
		)
	} else {
		// Disabled variants fade the normal colors: content drops to 0.3 alpha, and the fill drops
		// to 0.3 for Destructive and Accent but 0.5 for the two overlay styles.
		when (style) {
			ButtonStyle.Destructive -> ButtonDefaults.buttonColors(
				backgroundColor = VolvoTheme.colors.background.feedback.destructive,
				contentColor = VolvoTheme.colors.overlay.white,
				disabledBackgroundColor = VolvoTheme.colors.background.feedback.destructive.copy(alpha = 0.3f),
				disabledContentColor = VolvoTheme.colors.overlay.white.copy(alpha = 0.3f),
			)
			ButtonStyle.OverlayWhite -> ButtonDefaults.buttonColors(
				backgroundColor = VolvoTheme.colors.overlay.white,
				contentColor = VolvoTheme.colors.overlay.black,
				disabledBackgroundColor = VolvoTheme.colors.overlay.white.copy(alpha = 0.5f),
				disabledContentColor = VolvoTheme.colors.overlay.black.copy(alpha = 0.3f),
			)
			ButtonStyle.OverlayBlack -> ButtonDefaults.buttonColors(
				backgroundColor = VolvoTheme.colors.overlay.black,
				contentColor = VolvoTheme.colors.overlay.white,
				disabledBackgroundColor = VolvoTheme.colors.overlay.black.copy(alpha = 0.5f),
				disabledContentColor = VolvoTheme.colors.overlay.white.copy(alpha = 0.3f),
			)
			ButtonStyle.Accent -> ButtonDefaults.buttonColors(
				backgroundColor = VolvoTheme.colors.background.accent,
				contentColor = VolvoTheme.colors.overlay.white,
				disabledBackgroundColor = VolvoTheme.colors.background.accent.copy(alpha = 0.3f),
				disabledContentColor = VolvoTheme.colors.overlay.white.copy(alpha = 0.3f),
			)
		}
	}

/**
 * Picks the accent foreground on a dark scheme and the primary foreground otherwise. Only isDark
 * is read from the receiver; the colors themselves come from VolvoTheme.
 */
val VolvoColorScheme.secondaryButtonForegroundColor: Color
	@Composable
	get() = if (isDark) VolvoTheme.colors.foreground.accent else VolvoTheme.colors.foreground.primary

@Composable
fun secondaryButtonBorder(style: ButtonStyle, enabled: Boolean, feedback: Boolean): BorderStroke? {
	// No outline in feedback mode, which matches the transparent spinner state from the color
	// helpers.
	if (feedback) return null
	val borderColor = VolvoTheme.colors.let {
		when (style) {
			ButtonStyle.Accent -> it.secondaryButtonForegroundColor
			ButtonStyle.OverlayWhite -> it.overlay.white
			ButtonStyle.OverlayBlack -> it.overlay.black
			ButtonStyle.Destructive -> it.background.feedback.destructive
		}
	}.let {
		// A disabled outline is the style color at 0.3 alpha; a disabled Accent outline, for
		// example, is the secondary foreground color faded.
		if (!enabled) it.copy(alpha = 0.3f) else it
	}
	return BorderStroke(1.dp, borderColor)
}

/**
 * Only Secondary buttons get an outline. Every other type returns null, which Button draws as no
 * border.
 */
@Composable
fun buttonBorder(
	type: ButtonType,
	style: ButtonStyle,
	enabled: Boolean,
	feedback: Boolean,
): BorderStroke? = if (type == ButtonType.Secondary) {
	secondaryButtonBorder(
		style,
		enabled,
		feedback
	)
} else {
	null
}

@Composable
fun transparentButtonColors(style: ButtonStyle, enabled: Boolean): ButtonColors {
	val contentColor = VolvoTheme.colors.let {
		when (style) {
			ButtonStyle.Destructive -> it.foreground.feedback.error
			ButtonStyle.OverlayWhite -> it.overlay.white
			ButtonStyle.OverlayBlack -> it.overlay.black
			ButtonStyle.Accent -> it.secondaryButtonForegroundColor
		}
	}
	// When enabled is true, the disabled color is a full-strength color per style: Accent and
	// Destructive use the primary foreground, and the overlay styles keep their overlay color.
	// When enabled is false, it is the content color at 0.3 alpha; Destructive, for example, gives
	// the faded error foreground.
	val disabledContentColor = if (enabled) {
		when (style) {
			ButtonStyle.Destructive, ButtonStyle.Accent -> VolvoTheme.colors.foreground.primary
			ButtonStyle.OverlayWhite -> VolvoTheme.colors.overlay.white
			ButtonStyle.OverlayBlack -> VolvoTheme.colors.overlay.black
		}
	} else {
		contentColor.copy(alpha = 0.3f)
	}
	// The background is transparent in both states, so these buttons show only colored text, plus
	// the outline that Secondary gets from buttonBorder.
	return ButtonDefaults.buttonColors(
		backgroundColor = Color.Transparent,
		contentColor = contentColor,
		disabledBackgroundColor = Color.Transparent,
		disabledContentColor = disabledContentColor,
	)
}

/**
 * Types that imply a style (Destructive, TextDestructive, OverlayWhite, OverlayBlack) ignore the
 * style argument and pass a fixed one. Primary uses the filled palette, while Text and Secondary
 * use the transparent palette with the caller's style.
 */
@Composable
fun buttonColors(type: ButtonType, style: ButtonStyle, feedback: Boolean): ButtonColors =
	when (type) {
		ButtonType.Primary -> primaryButtonColors(style, feedback)
		ButtonType.Destructive -> primaryButtonColors(ButtonStyle.Destructive, feedback)
		ButtonType.Text, ButtonType.Secondary -> transparentButtonColors(style, feedback)
		ButtonType.TextDestructive -> transparentButtonColors(ButtonStyle.Destructive, feedback)
		ButtonType.OverlayWhite -> transparentButtonColors(ButtonStyle.OverlayWhite, feedback)
		ButtonType.OverlayBlack -> transparentButtonColors(ButtonStyle.OverlayBlack, feedback)
	}


@Composable
@VolvoPreviews
private fun PreviewPrimary(){
	// The theme follows the system dark setting, so each preview shows whichever mode is active.
	DlsTheme(isSystemInDarkTheme()){
		VolvoButtonPreview(
			type = ButtonType.Primary
		)
	}
}

@Composable
@VolvoPreviews
private fun PreviewSecondary(){
	DlsTheme(isSystemInDarkTheme()){
		VolvoButtonPreview(
			type = ButtonType.Secondary
		)
	}
}

@Composable
@VolvoPreviews
private fun PreviewTertiary(){
	DlsTheme(isSystemInDarkTheme()){
		VolvoButtonPreview(
			type = ButtonType.Text
		)
	}
}

/**
 * The enum name serves as the label, so each preview shows which type it renders.
 */
@Composable
private fun VolvoButtonPreview(type: ButtonType) = VolvoButton(type = type, text = type.name, onClick = {})
