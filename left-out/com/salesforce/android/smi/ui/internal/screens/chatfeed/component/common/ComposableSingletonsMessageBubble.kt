/*
 * Defines fixed composable lambdas that feed sample content into MessageBubble and
 * MessageBubblePlaceholder. Each bubble lambda calls one of those with lambdas defined just above
 * it as its text and, where given, image slots. Nothing here holds state. The same content appears
 * once with isInbound true and once with false, so both sides of the chat can be compared.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.icons
import androidx.compose.ui.graphics.Color

internal val messageBubbleLambda1: @Composable () -> Unit = {
    Text(text = "Hello World")
}

/**
 * Inbound bubble with no error, whose text slot is the single-line sample just above.
 */
internal val messageBubbleLambda2: @Composable () -> Unit = {
    MessageBubble(isInbound = true, isError = false, text = messageBubbleLambda1)
}

internal val messageBubbleLambda3: @Composable () -> Unit = {
    Text(text = "Hello World")
}

internal val messageBubbleLambda4: @Composable () -> Unit = {
    MessageBubble(isInbound = false, isError = false, text = messageBubbleLambda3)
}

/**
 * A light gray box, padded by the dp12 inset, fills the height it is offered and centers the
 * theme's error icon, serving as the image slot. With contentDescription null, accessibility
 * services skip the icon.
 */
internal val messageBubbleLambda5: @Composable () -> Unit = {
    Box(
        modifier =
            Modifier.background(
                Color.LightGray,
            ).padding(SMIDimens.Padding.dp12).fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            MaterialTheme.icons.error,
            contentDescription = null,
        )
    }
}

/**
 * Puts one character on each line, ten lines in all, so the text slot is tall enough to set
 * against the image.
 */
internal val messageBubbleLambda6: @Composable () -> Unit = {
    Text(text = "H\ne\nl\nl\no\nW\no\nr\nl\nd")
}

/**
 * Inbound bubble with both the image and text slots filled; lambdas 8 to 10 repeat this content
 * for the outbound side.
 */
internal val messageBubbleLambda7: @Composable () -> Unit = {
    MessageBubble(isInbound = true, image = messageBubbleLambda5, isError = false, text = messageBubbleLambda6)
}

internal val messageBubbleLambda8: @Composable () -> Unit = {
    Box(
        modifier =
            Modifier.background(
                Color.LightGray,
            ).padding(SMIDimens.Padding.dp12).fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            MaterialTheme.icons.error,
            contentDescription = null,
        )
    }
}

internal val messageBubbleLambda9: @Composable () -> Unit = {
    Text(text = "H\ne\nl\nl\no\nW\no\nr\nl\nd")
}

internal val messageBubbleLambda10: @Composable () -> Unit = {
    MessageBubble(isInbound = false, image = messageBubbleLambda8, isError = false, text = messageBubbleLambda9)
}

/**
 * Placeholder sized with the dp256 image height and dp48 text height, inbound here and outbound in
 * the next lambda.
 */
internal val messageBubbleLambda11: @Composable () -> Unit = {
    MessageBubblePlaceholder(isInbound = true, imageHeight = SMIDimens.Size.dp256, textHeight = SMIDimens.Size.dp48)
}

internal val messageBubbleLambda12: @Composable () -> Unit = {
    MessageBubblePlaceholder(isInbound = false, imageHeight = SMIDimens.Size.dp256, textHeight = SMIDimens.Size.dp48)
}
