/*
 * Renders a card with an image in one of two layouts, chosen by the card type. The side layout
 * puts the text and the image next to each other in a ConstraintLayout, using the title and image
 * constraint classes. Every other type stacks them in a Column, with the image either above or
 * below the text. Both layouts attach click semantics and an optional test tag to the same
 * VolvoCard. Each also draws the image in a Box with an optional dismiss button overlaid at its
 * top end.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.torravan.utils.applySemantics
import androidx.compose.ui.platform.testTag
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.utils.testTagIfNotNull
import app.illustrations.closeOverlay
import app.ui.assets.IconAssets
import image.AssetImage
import com.galrebex.torravan.theme.VolvoTheme as Theme

/**
 * onClick goes both to VolvoCardWrapper and to the inner layout, where it becomes a semantics
 * click action. Any type other than Side takes the vertical branch.
 */
@Composable
public fun VolvoImageCard(
    modifier: Modifier = Modifier,
    imageCardType: VolvoImageCardType,
    heading: CardLeadingContent = CardLeadingContent.NoneLeading,
    trailingElement: CardSlot = CardSlot.None,
    title: String,
    message: String? = null,
    flipTitle: Boolean = false,
    dismissible: Boolean = false,
    image: @Composable BoxScope.() -> Unit,
    content: (@Composable BoxScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    testTag: String? = null,
) {
    VolvoCardWrapper(modifier, onClick = onClick) {
        when (imageCardType) {
            VolvoImageCardType.Side -> {
                VolvoImageCardSide(
                    heading = heading,
                    trailingElement = trailingElement,
                    title = title,
                    message = message,
                    flipTitle = flipTitle,
                    dismissible = dismissible,
                    image = image,
                    content = content,
                    onDismiss = onDismiss,
                    onClick = onClick,
                    testTag = testTag,
                )
            }
            else -> {
                // top is true only for Top, so every other non-Side type puts the image below the
                // text.
                VolvoImageCardVertical(
                    top = imageCardType == VolvoImageCardType.Top,
                    heading = heading,
                    trailingElement = trailingElement,
                    title = title,
                    message = message,
                    flipTitle = flipTitle,
                    dismissible = dismissible,
                    image = image,
                    content = content,
                    onDismiss = onDismiss,
                    onClick = onClick,
                    testTag = testTag,
                )
            }
        }
    }
}

/**
 * fillMaxWidth with IntrinsicSize.Min bounds the row height by the children's intrinsic heights.
 * This gives the image's fillToConstraints a finite height to stretch to.
 */
@Composable
private fun VolvoImageCardSide(
    modifier: Modifier = Modifier,
    heading: CardLeadingContent = CardLeadingContent.NoneLeading,
    trailingElement: CardSlot = CardSlot.None,
    title: String,
    message: String? = null,
    flipTitle: Boolean = false,
    dismissible: Boolean = false,
    image: @Composable BoxScope.() -> Unit,
    content: (@Composable BoxScope.() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    testTag: String? = null,
) {
    val clickableModifier =
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .applySemantics(testTag.isNullOrEmpty(), role = Role.Button) {
                // The action calls the callback if there is one and returns true, so it reports
                // the click as handled even when onClick is null.
                onClick {
                    onClick?.invoke()
                    true
                }
            }
            .testTagIfNotNull(testTag)

    // Text takes 70% of the width, the image the remaining 30%.
    ConstraintLayout(clickableModifier) {
        // Each slot's constraints take the other slot's reference, so both references are created
        // together before either composable.
        val (imageRef, titleRef) = createRefs()
        // remember, keyed on the other reference, keeps one constraints object for as long as that
        // reference stays the same. status and pulse are read only when trailingElement is a
        // StatusPin; any other slot gives None and false, and no other part of trailingElement
        // reaches VolvoCard.
        VolvoCard(
            modifier =
                Modifier
                    .constrainAs(titleRef, remember(imageRef) { TitleConstraints(imageRef) })
                    .fillMaxWidth(0.7f),
            leadingContent = heading,
            status = (trailingElement as? CardSlot.StatusPin)?.status ?: VolvoCardStatus.None,
            pulse = (trailingElement as? CardSlot.StatusPin)?.pulse ?: false,
            title = title,
            message = message,
            flipTitle = flipTitle,
            content = content,
        )
        // The Box gives the image and the dismiss button a shared BoxScope, so the button can
        // align itself to the image's top end.
        Box(
            Modifier
                .constrainAs(imageRef, remember(titleRef) { ImageConstraints(titleRef) })
                .fillMaxWidth(0.3f),
        ) {
            image()
            DismissButton(visible = dismissible, onDismiss = onDismiss)
        }
    }
}

/**
 * Unlike the side layout, this adds no width or height modifiers. The modifier carries only the
 * click semantics and the test tag.
 */
@Composable
private fun VolvoImageCardVertical(
    modifier: Modifier = Modifier,
    top: Boolean,
    heading: CardLeadingContent = CardLeadingContent.NoneLeading,
    trailingElement: CardSlot = CardSlot.None,
    title: String,
    message: String? = null,
    flipTitle: Boolean = false,
    dismissible: Boolean = false,
    image: @Composable BoxScope.() -> Unit,
    content: (@Composable BoxScope.() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    testTag: String? = null,
) {
    val clickableModifier =
        modifier
            .applySemantics(testTag.isNullOrEmpty(), role = Role.Button) {
                onClick {
                    onClick?.invoke()
                    true
                }
            }
            .testTagIfNotNull(testTag)

    Column(
        modifier = clickableModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image sits above the card text when top is set, below it otherwise.
        if (top) {
            // The image goes first here; the button is composed after it, so it is drawn on top of
            // the image.
            Box(contentAlignment = Alignment.TopStart) {
                image()
                DismissButton(visible = dismissible, onDismiss = onDismiss)
            }
        }
        // This uses the same StatusPin extraction as the side layout, but without a width
        // fraction, so the text takes whatever width the Column gives it.
        VolvoCard(
            leadingContent = heading,
            status = (trailingElement as? CardSlot.StatusPin)?.status ?: VolvoCardStatus.None,
            pulse = (trailingElement as? CardSlot.StatusPin)?.pulse ?: false,
            title = title,
            message = message,
            flipTitle = flipTitle,
            content = content,
        )
        // This mirrors the top branch, so exactly one image box appears for either value of top.
        if (!top) {
            Box(contentAlignment = Alignment.TopStart) {
                image()
                DismissButton(visible = dismissible, onDismiss = onDismiss)
            }
        }
    }
}

/**
 * Draws nothing unless both visible and onDismiss are set, so dismissible with a null callback
 * shows no button.
 */
@Composable
private fun BoxScope.DismissButton(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onDismiss: (() -> Unit)? = null,
) {
    if (visible && onDismiss != null) {
        // The "dismiss" tag is applied both as a test tag and as a resource id. Because clickable
        // comes before padding, the touch area includes the padding. Because padding comes before
        // size, the total box is iconSize plus twice iconPadding.
        AssetImage(
            modifier =
                modifier
                    .testTag("dismiss")
                    .withTestTagAsResourceId("dismiss")
                    .clickable(
                        role = Role.Button,
                        onClick = onDismiss,
                    )
                    .padding(Theme.dimens.iconPadding)
                    .align(Alignment.TopEnd)
                    .size(Theme.dimens.iconSize),
            image = IconAssets.closeOverlay,
        )
    }
}
