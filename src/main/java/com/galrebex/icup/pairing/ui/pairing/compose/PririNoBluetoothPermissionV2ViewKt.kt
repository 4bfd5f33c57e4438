/*
 * Builds a full-width Compose panel from three pieces placed in one ConstraintLayout: a close icon
 * pinned to the top-start corner, a centred column below it with an image, a fixed title and a
 * caller-chosen message, and a button column anchored to the bottom.
 * PririNoBluetoothPermissionV2View is the only public entry point. It creates the three layout
 * references, builds each piece's constraint modifier with the private helpers, and passes the
 * callbacks and string resource ids down. No state is held here: every click goes straight to the
 * caller's lambdas, so the caller decides what cancel, retry and help do.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.utils.withTestTag
import app.theme.emphasized
import com.galrebex.torravan.theme.VolvoColorScheme
import app.resources.DrawableResources
import app.resources2.StringResourceIds as UserGuideStrings
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Stacks the two actions vertically and centred. The primary button reuses the title string as its
 * label and calls onHelpClick only when one was supplied, so with the default null a press does
 * nothing.
 */
@Composable
private fun ButtonView(
    modifier: Modifier,
    tryAgainId: Int,
    onTryAgainClick: () -> Unit,
    onHelpClick: (() -> Unit)?,
): Unit {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        volvoPrimaryButton(
            Modifier.withTestTag("turn_bluetooth_on"),
            stringResource(id = UserGuideStrings.addCar_bluetooth_error_title),
        ) { onHelpClick?.invoke() }
        TextButton(
            onClick = { onTryAgainClick() },
            modifier = Modifier.withTestTag("try_again_button"),
        ) {
            // Color.Unspecified turns off the content-colour tint, so the refresh drawable keeps
            // its own colours.
            Icon(
                painter = painterResource(id = DrawableResources.ic_icup_pairing_refresh),
                contentDescription = "TryAgain",
                modifier = Modifier.padding(end = VolvoTheme.dimensions.small),
                tint = Color.Unspecified,
            )
            // The label comes from tryAgainId, which defaults to the shared try-again string in
            // the public entry point.
            VolvoText(
                text = stringResource(id = tryAgainId),
                color = VolvoTheme.colors.foreground.accent,
                style = VolvoTheme.typography.body,
            )
        }
    }
}

/**
 * Shows a close icon with no content description. The padding is applied after the constraint
 * modifier, so the icon sits inset from the top-start corner it is linked to.
 */
@Composable
private fun CancelButton(
    modifier: Modifier,
    onCancelClick: () -> Unit,
): Unit {
    IconButton(
        onClick = { onCancelClick() },
        modifier = modifier
            .padding(start = VolvoTheme.dimensions.extraSmall, top = VolvoTheme.dimensions.extraSmall)
            .wrapContentSize()
            .withTestTag("cancel_pairing_button"),
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

/**
 * Callers must supply textId and both required callbacks; tryAgainId and onHelpClick can stay at
 * their defaults. For example, passing only textId and two lambdas shows the standard try-again
 * label and a primary button that does nothing. textId sets only the message body; the title never
 * changes.
 */
@Composable
public fun PririNoBluetoothPermissionV2View(
    textId: Int,
    tryAgainId: Int = UserGuideStrings.hmiCore_try_again,
    onHelpClick: (() -> Unit)? = null,
    onTryAgainClick: () -> Unit,
    onCancelPairingClick: () -> Unit,
): Unit {
    ConstraintLayout(
        modifier = Modifier
            .padding(bottom = VolvoTheme.dimensions.extraSmall)
            .fillMaxWidth(),
    ) {
        // createRefs is destructured into exactly three references, one per child. Each reference
        // must go to one constrainAs call so ConstraintLayout can place that child.
        val (cancelButtonRef, messageViewRef, buttonViewRef) = createRefs()
        CancelButton(
            modifier = constrainCancelButton(
                cancelButtonRef = cancelButtonRef,
            ),
            onCancelClick = onCancelPairingClick,
        )
        // The message column also takes cancelButtonRef, because its top edge hangs from the
        // icon's bottom edge.
        MessageView(
            modifier = constrainMessageView(
                messageViewRef = messageViewRef,
                cancelButtonRef = cancelButtonRef,
            ),
            errorTextResId = textId,
        )
        ButtonView(
            modifier = constrainTryAgainButton(
                buttonViewRef = buttonViewRef,
            ),
            tryAgainId = tryAgainId,
            onTryAgainClick = onTryAgainClick,
            onHelpClick = onHelpClick,
        )
    }
}

@Composable
private fun MessageView(
    modifier: Modifier,
    errorTextResId: Int,
): Unit {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = DrawableResources.ic_icup_pairing_bluetooth),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimensions.medium,
                    top = VolvoTheme.dimensions.extraLarge,
                    end = VolvoTheme.dimensions.medium,
                ).withTestTag("permission_image"),
            alignment = Alignment.Center,
        )
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimensions.large,
                    top = VolvoTheme.dimensions.small,
                    end = VolvoTheme.dimensions.large,
                ).withTestTag("title_text"),
            text = stringResource(id = UserGuideStrings.addCar_bluetooth_error_title),
            color = VolvoTheme.colors.titleTextColor,
            style = emphasized(VolvoTheme.typography.heading),
            textAlign = TextAlign.Center,
        )
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimensions.large,
                    top = VolvoTheme.dimensions.medium,
                    end = VolvoTheme.dimensions.large,
                ).withTestTag("message_text"),
            text = stringResource(id = errorTextResId),
            color = VolvoTheme.colors.messageTextColor,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The message and title colours are mapped here to the secondary and primary foreground colours,
 * so changing either one touches only this place.
 */
private val VolvoColorScheme.messageTextColor: Color
    get() = foreground.secondary

private val VolvoColorScheme.titleTextColor: Color
    get() = foreground.primary

private fun ConstraintLayoutScope.constrainMessageView(
    messageViewRef: ConstrainedLayoutReference,
    cancelButtonRef: ConstrainedLayoutReference,
): Modifier {
    // Linking both start and end to the parent centres the column horizontally. Its top follows
    // the cancel icon, so a taller icon pushes the whole message down.
    return Modifier.constrainAs(messageViewRef) {
        top.linkTo(cancelButtonRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

private fun ConstraintLayoutScope.constrainCancelButton(
    cancelButtonRef: ConstrainedLayoutReference,
): Modifier {
    // Only top and start are set, so the icon keeps its wrapped size in the top-start corner.
    return Modifier.constrainAs(cancelButtonRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}

private fun ConstraintLayoutScope.constrainTryAgainButton(
    buttonViewRef: ConstrainedLayoutReference,
): Modifier {
    // The button column is anchored to the bottom and centred horizontally. Nothing links it to
    // the message view, so its vertical position depends only on the layout's height.
    return Modifier.constrainAs(buttonViewRef) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
