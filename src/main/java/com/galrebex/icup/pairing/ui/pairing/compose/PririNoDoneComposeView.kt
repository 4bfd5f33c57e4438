/*
 * Shows a full-screen confirmation that pairing succeeded: a tick image, a fixed success message
 * and a line for the paired role, with a primary button below. The public composable puts both
 * parts in one ConstraintLayout and gets their placement from two private ConstraintLayoutScope
 * extensions. The message view turns the role string into display text. The button only forwards
 * the caller's onConfirmClick. Both text lines take their color from a composable extension
 * property on DlsColors.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.DlsTheme as AppTheme
import app.resources.DrawableResources
import app.resources2.StringResourceIds as UserGuideStrings
import app.theme.DlsColors
import app.theme.emphasized
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import app.ui.text2.VolvoText as ThemedText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import java.util.Locale

/**
 * The role decides the second text line. onConfirmClick runs on each press of the button and is
 * not called anywhere else here.
 */
@Composable
public fun PririNoDoneComposeView(
    role: String,
    onConfirmClick: () -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The destructuring gives two fresh references, one for each child, and they are used only
        // through the modifier helpers below.
        val (messageViewRef, buttonViewRef) = createRefs()
        PairingDoneMessageView(
            modifier = messageModifier(messageViewRef),
            role = role,
        )
        PairingDoneButtonView(
            modifier = buttonModifier(buttonViewRef),
            onConfirmClick = onConfirmClick,
        )
    }
}

@Composable
private fun PairingDoneButtonView(
    modifier: Modifier,
    onConfirmClick: () -> Unit,
) {
    // The test tag "done_btn" lets UI tests find the button by resource id.
    PrimaryButton(
        modifier = modifier.withTestTagAsResourceId("done_btn"),
        text = stringResource(UserGuideStrings.activateDataSharing_done_button),
        onClick = onConfirmClick,
    )
}

/**
 * The role is lowercased with Locale.ENGLISH so that "ADMIN" or "Admin" still matches "admin"
 * whatever the device locale is.
 */
@Composable
private fun PairingDoneMessageView(
    modifier: Modifier,
    role: String,
) {
    // Known roles get a localized text, any other role is shown as given.
    val text =
        when (role.lowercase(Locale.ENGLISH)) {
            "admin" -> stringResource(UserGuideStrings.addCar_pairing_successful_admin)
            "user" -> stringResource(UserGuideStrings.addCar_pairing_successful_user)
            else -> {
                // An unmatched role keeps its original casing, so "Owner" is shown exactly as
                // "Owner".
                role
            }
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services treat the tick as decorative and
        // do not announce it.
        Image(
            painter = painterResource(DrawableResources.ic_tick_confirmation),
            contentDescription = null,
            modifier = Modifier.withTestTagAsResourceId("confirmation_image"),
            alignment = Alignment.Center,
        )
        // This first line is a fixed success sentence. It is separated from the image by the
        // larger sectionSpacing.
        ThemedText(
            text = stringResource(UserGuideStrings.addCar_pairing_successful_text),
            modifier =
                Modifier
                    .padding(
                        start = AppTheme.spacing.horizontalMargin,
                        top = AppTheme.spacing.sectionSpacing,
                        end = AppTheme.spacing.horizontalMargin,
                    ).withTestTagAsResourceId("confirmation_message"),
            color = AppTheme.colors.successTextColor,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        // The role line sits closer to the line above, using itemSpacing, and is set apart by the
        // emphasized body style.
        ThemedText(
            text = text,
            modifier =
                Modifier
                    .padding(
                        start = AppTheme.spacing.horizontalMargin,
                        top = AppTheme.spacing.itemSpacing,
                        end = AppTheme.spacing.horizontalMargin,
                    ).withTestTagAsResourceId("paired_role"),
            color = AppTheme.colors.successTextColor,
            style = AppTheme.typography.body.emphasized(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Linking both start and end to the parent centers the button horizontally, and the bottom link
 * pins it to the bottom edge.
 */
private fun ConstraintLayoutScope.buttonModifier(buttonViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(buttonViewRef) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

/**
 * Linking all four edges to the parent centers the message column both vertically and horizontally
 * within the whole layout.
 */
private fun ConstraintLayoutScope.messageModifier(messageViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(messageViewRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(
            parent.bottom,
        )
    }

private val DlsColors.successTextColor: Color
    @Composable
    get() = foreground.feedback.success
