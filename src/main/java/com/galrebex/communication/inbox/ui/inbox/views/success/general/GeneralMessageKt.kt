/*
 * Renders inbox message cards in Jetpack Compose from a MessageTime, a title, a body and flags.
 * The critical and default cards only pick the importance flag and the dot color, then pass
 * through MessageCard to NewMessageCardContent. That function draws a header row with the time
 * label and an optional new-message dot, followed by the title and body. The promotional card uses
 * ConstraintLayout to put an image in the left quarter beside the same content. TimeText builds a
 * visible label from formattedTime and a separate test-tag string from contentDescription. Private
 * sample-data functions wrap each card in the theme, a padded Surface and a Card.
 */
package com.galrebex.communication.inbox.ui.inbox.views.success.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.communication.inbox.ui.inbox.views.success.MessageTime
import com.galrebex.communication.inbox.ui.inbox.views.success.isEmptyOrPlaceholder
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.utils.withTestTag
import se.evtanor.vcc.R.drawable as DrawableResourceIds
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as AppText
import app.ui.text2.VolvoTextAnnotated
import theme.AppTheme
import theme.AppTheme as AppThemeProvider
import app.theme.TextStyles

@Composable
private fun CriticalMessageCardPreview() {
    PreviewCardContainer {
        // Setting isNew to true on a critical card draws the error-colored dot and takes the first
        // branch of the TimeText tag selection.
        CriticalMessageCard(
            time = MessageTime(formattedTime = "2h", contentDescription = "2 hours ago"),
            title = "Disturbance message",
            body = "This is a disturbance message that requires immediate attention and could affect your vehicle. Please check this information as soon as possible for to keep things running smoothly.",
            isNew = true
        )
    }
}

@Composable
private fun DefaultMessageCardPreview() {
    PreviewCardContainer {
        // With isNew false and no importance flag there is no dot, and the test tag falls through
        // to the plain contentDescription.
        DefaultMessageCard(
            time = MessageTime(formattedTime = "2h", contentDescription = "2 hours ago"),
            title = "Default message",
            body = "This is a default message with important information.",
            isNew = false
        )
    }
}

@Composable
private fun PromotionalMessageCardPreview() {
    PreviewCardContainer {
        // In inspection mode this URL is never loaded, because the card switches to the bundled
        // drawable.
        PromotionalMessageCard(
            time = MessageTime(formattedTime = "2h", contentDescription = "2 hours ago"),
            title = "Promotional Message",
            message = "Check out our latest promotional offer, available for a limited time.",
            imageUrl = "https://images.example/promotional/banner.png",
            isNew = true,
            isImportant = false
        )
    }
}

@Composable
private fun PreviewCardContainer(content: @Composable () -> Unit) {
    // The cards read colors, spacing and typography from AppTheme, so the sample content is
    // wrapped in the theme provider and then in a full-width Surface and Card.
    AppThemeProvider {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                content()
            }
        }
    }
}

@Composable
fun CriticalMessageCard(
    modifier: Modifier = Modifier,
    time: MessageTime,
    title: String,
    body: String,
    isNew: Boolean,
) {
    // isImportant true makes TimeText prepend the red disturbance label, and the dot uses the
    // error color.
    MessageCard(
        modifier = modifier,
        time = time,
        title = title,
        message = body,
        isNew = isNew,
        isImportant = true,
        color = AppTheme.colors.content.status.error
    )
}

@Composable
fun DefaultMessageCard(
    modifier: Modifier = Modifier,
    time: MessageTime,
    title: String,
    body: String,
    isNew: Boolean,
) {
    // With isImportant false the header shows only the formatted time, and the dot uses the accent
    // color.
    MessageCard(
        modifier = modifier,
        time = time,
        title = title,
        message = body,
        isNew = isNew,
        isImportant = false,
        color = AppTheme.colors.content.accent
    )
}

@Composable
fun PromotionalMessageCard(
    modifier: Modifier = Modifier,
    time: MessageTime,
    title: String,
    message: String,
    isNew: Boolean,
    isImportant: Boolean,
    imageUrl: String,
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (topImage, bottomText) = createRefs()
        // The vertical guideline sits at a quarter of the width. For example, on a 400dp card the
        // image spans 0 to 100dp and the text spans 100 to 400dp.
        val imageEnd = createGuidelineFromStart(0.25f)
        Box(
            modifier = Modifier
                .constrainAs(topImage) {
                    start.linkTo(parent.start)
                    end.linkTo(imageEnd)
                    // The image's top and bottom are tied to the text block rather than the
                    // parent, so the image height follows the wrapped text height instead of
                    // setting it.
                    top.linkTo(bottomText.top)
                    bottom.linkTo(bottomText.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            // Previews cannot load remote images, so a bundled one is shown there
            val source = if (LocalInspectionMode.current) {
                Source.Local(painterResource(DrawableResourceIds.inbox_bell_image))
            } else {
                // While the remote image loads, an empty box fills the image area.
                Source.Remote(imageUrl, loading = { Box(modifier = Modifier.fillMaxSize()) })
            }
            // Crop fills the whole constrained box and trims the edges rather than leaving bars.
            AppImage(
                modifier = Modifier.fillMaxSize(),
                source = source,
                contentScale = ContentScale.Crop
            )
        }
        // The dot color is always the accent color here, while isImportant still controls whether
        // the time label carries the disturbance prefix.
        NewMessageCardContent(
            modifier = Modifier.constrainAs(bottomText) {
                start.linkTo(imageEnd)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            time = time,
            isNew = isNew,
            color = AppTheme.colors.content.accent,
            title = title,
            message = message,
            isImportant = isImportant,
        )
    }
}

@Composable
fun MessageCard(
    modifier: Modifier = Modifier,
    time: MessageTime,
    title: String,
    message: String,
    isNew: Boolean,
    color: Color,
    isImportant: Boolean,
) {
    // The arguments are passed by position, and NewMessageCardContent orders its parameters as
    // time, isNew, color, title, message. Reordering either signature would silently swap
    // same-typed values.
    NewMessageCardContent(modifier, time, isNew, color, title, message, isImportant)
}

@Composable
fun NewMessageCardContent(
    modifier: Modifier,
    time: MessageTime,
    isNew: Boolean,
    color: Color,
    title: String,
    message: String,
    isImportant: Boolean
) {
    // The padding is added after the caller's modifier, so it sits inside any size or constraints
    // the caller set.
    Column(
        modifier = modifier.padding(
            horizontal = AppTheme.spacing.medium,
            vertical = AppTheme.spacing.medium
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TimeText(time = time, isImportant = isImportant, isNew = isNew)
            if (isNew) {
                // An 8dp box with 4dp corner radius draws a filled circle. It is pushed to the far
                // end of the row by SpaceBetween.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(color, RoundedCornerShape(4.dp))
                )
            }
        }

        val isPlaceholder = message.isEmptyOrPlaceholder()
        // With a placeholder message the title is shown in body style instead
        if (title.isNotEmpty() && isPlaceholder) {
            BodyText(title)
        } else {
            // The 8dp top padding separates the title from the header row, while BodyText adds its
            // own 4dp below the title.
            TitleText(modifier = Modifier.padding(top = 8.dp), title = title)
            if (!isPlaceholder) {
                BodyText(message)
            }
        }
    }
}

@Composable
fun TimeText(time: MessageTime, isImportant: Boolean, isNew: Boolean) {

    // Important messages get a styled two-part label. Other messages show just formattedTime, for
    // example "2h".
    val annotatedText = if (isImportant) {
        createTimeAndImportantLabel(time)
    } else {
        AnnotatedString(time.formattedTime)
    }
    // The test tag is a spoken-style string built from contentDescription, while the visible text uses
    // formattedTime. Tests should match against this string, not the rendered text.
    val text = when {
        // The combined case must come first, or the single-flag branches below would catch
        // important new messages.
        isImportant && isNew -> stringResource(
            StringResourceIds.notificationCenter_new_disturbance_message_on,
            time.contentDescription
        )

        isImportant -> stringResource(
            StringResourceIds.notificationCenter_disturbance_message_on,
            time.contentDescription
        )

        isNew -> stringResource(
            StringResourceIds.notificationCenter_important_messages_on,
            time.contentDescription
        )

        else -> time.contentDescription
    }

    // The visible text comes from annotatedText, while only the tag carries the resource string
    // built from contentDescription.
    VolvoTextAnnotated(
        text = annotatedText,
        modifier = Modifier.withTestTag(text),
        color = AppTheme.colors.content.secondary,
        style = AppTheme.typography.caption
    )
}

@Composable
fun TitleText(modifier: Modifier, title: String) {
    AppText(
        text = title,
        modifier = modifier,
        color = AppTheme.colors.content.primary,
        style = AppTheme.typography.title
    )

}

@Composable
fun BodyText(message: String) {
    AppText(
        text = message,
        modifier = Modifier.padding(top = 4.dp),
        color = AppTheme.colors.content.secondary,
        style = AppTheme.typography.body
    )
}

@Composable
private fun createTimeAndImportantLabel(time: MessageTime): AnnotatedString {
    // The Android context is read here so the disturbance title can be resolved with getString
    // inside the annotated-string builder.
    val context = LocalContext.current
    return buildAnnotatedString {
        // The label span uses the error color at 12sp medium weight. The time span below shares
        // the size, font and letter spacing but uses the secondary color at normal weight.
        withStyle(
            SpanStyle(
                color = AppTheme.colors.content.status.error,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = TextStyles.getFont(),
                letterSpacing = 0.5.sp
            )
        ) {
            append(context.getString(StringResourceIds.notificationCenter_disturbance_title))
        }
        // An empty formattedTime leaves only the disturbance label with no dangling separator. For
        // "2h" the result is the label, a spaced bullet, then "2h".
        if (time.formattedTime.isNotEmpty()) {
            // Three spaces on each side of the bullet give fixed visual separation between the
            // label and the time.
            append("   •   ")
            withStyle(
                SpanStyle(
                    color = AppTheme.colors.content.secondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = TextStyles.getFont(),
                    letterSpacing = 0.5.sp
                )
            ) {
                append(time.formattedTime)
            }
        }
    }
}
