/*
 * Draws a round, fixed-size participant avatar for a chat feed: agents show their initials, shrunk
 * until they fit, while chatbots and end users show themed icons. ParticipantAvatar and
 * ParticipantMoreAvatar both put their content inside AvatarContainer, which fixes the size and
 * wipes the subtree's accessibility semantics. For agents, AgentAvatar keeps a remembered text
 * style and a draw flag. Each text layout may swap in a smaller style from scale, which forces
 * another layout, and drawing is held back until that loop settles. Colours and painters come from
 * the theme's branding and icons.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType.Agent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType.Chatbot
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType.EndUser
import com.salesforce.android.smi.ui.internal.common.domain.extensions.initials
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Logs each shrink step and the final padding step of the agent initials at INFO level.
 */
private val logger: Logger = Logger.getLogger("ParticipantAvatar")

/**
 * Picks the avatar body from roleType, and any other role value leaves the container empty. When
 * isVisible is false the container is still laid out at full size, so the slot keeps its space in
 * a row while showing nothing. Only agents use name and textStyle.
 */
@Composable
fun ParticipantAvatar(
    name: String,
    roleType: ParticipantRoleType,
    isVisible: Boolean = true,
    size: Dp = SMIDimens.Icon.dp32,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = 32.sp)
) {
    AvatarContainer(size = size) {
        if (isVisible) {
            when (roleType) {
                Agent -> AgentAvatar(name, size, textStyle)
                Chatbot -> ChatBotAvatar(size)
                EndUser -> EndUserAvatar(size)
                else -> { }
            }
        }
    }
}

/**
 * Shows name.initials centred in a filled circle of the given size and fits them by repeated
 * layout. textStyle is only the starting point; the state remembered below holds the shrunk style
 * across recompositions.
 */
@Composable
private fun AgentAvatar(
    name: String,
    size: Dp,
    textStyle: TextStyle
) {

    Box(
        modifier = Modifier
            .background(
                color = MaterialTheme.branding.chatFeed.avatarBackground,
                shape = CircleShape
            )
            .size(size),
        contentAlignment = Alignment.Center
    ) {
        // Seeded from textStyle on first composition only; remember takes no key, so later
        // textStyle values passed in do not reach this state.
        var scaledTextStyle by remember { mutableStateOf(textStyle) }
        // Stays false until a layout fits or the size floor is reached, so the initials never
        // appear at an oversized intermediate step.
        var readyToDraw by remember { mutableStateOf(false) }

        Text(
            text = name.initials,
            modifier = Modifier.drawWithContent {
                // Skipping drawContent hides the text while it is being shrunk; it is still
                // measured and laid out, which keeps the fitting loop running.
                if (readyToDraw) {
                    drawContent()
                }
            },
            color = MaterialTheme.branding.chatFeed.avatarForeground,
            textAlign = TextAlign.Center,
            style = scaledTextStyle,
            lineHeight = scaledTextStyle.lineHeight,
            maxLines = 1,
            softWrap = false,
            // Shrinks the text until the initials fit, and only draws once they do
            onTextLayout = { textLayoutResult ->
                val maxCurTextWidth = scaledTextStyle.fontSize > MIN_FONT_SIZE
                val didOverflowWidth = textLayoutResult.didOverflowWidth
                val didOverflowHeight = textLayoutResult.didOverflowHeight
                if (maxCurTextWidth && (didOverflowWidth || didOverflowHeight)) {
                    // Each assignment to scaledTextStyle triggers a new layout and another call of
                    // this callback, forming the loop. From the default 32.sp the steps are 27.2,
                    // 23.12, 19.652 sp and so on, for as long as the size stays above
                    // MIN_FONT_SIZE.
                    logger.log(Level.INFO, "Overflow. Apply Scale: ${scaledTextStyle.fontSize}")
                    scaledTextStyle = scaledTextStyle.scale()
                } else {
                    // Runs once: after the first fitting layout the style shrinks one more 0.85
                    // step as padding, so initials that first fit at 27.2.sp are drawn at
                    // 23.12.sp. Once the size is at or below MIN_FONT_SIZE this branch is taken
                    // even if the text still overflows, so it is drawn anyway.
                    if (!readyToDraw) {
                        logger.log(Level.INFO, "Avatar fits. Apply Padding")
                        scaledTextStyle = scaledTextStyle.scale()
                    }
                    readyToDraw = true
                }
            }
        )
    }
}

/**
 * The bot icon fills the whole circle with no inner padding, unlike the end-user and more icons;
 * its tint goes through tintable with the same painter that is drawn.
 */
@Composable
private fun ChatBotAvatar(size: Dp) {
    Icon(
        modifier = Modifier
            .size(size)
            .background(
                color = MaterialTheme.branding.chatFeed.avatarBackground,
                shape = CircleShape
            ),
        painter = MaterialTheme.icons.botAvatar,
        contentDescription = stringResource(id = R.string.smi_message_search_agent_bot_accessibility),
        tint = MaterialTheme.branding.chatFeed.avatarForeground.tintable(MaterialTheme.icons.botAvatar)
    )
}

/**
 * Uses the same circle as the bot avatar, but padding placed after background insets only the icon
 * by 8.dp, so the filled circle still spans the full size.
 */
@Composable
private fun EndUserAvatar(size: Dp) {
    Icon(
        modifier = Modifier
            .size(size)
            .background(
                color = MaterialTheme.branding.chatFeed.avatarBackground,
                shape = CircleShape
            )
            .padding(SMIDimens.Padding.dp8),
        painter = MaterialTheme.icons.userAvatar,
        contentDescription = stringResource(id = R.string.smi_message_search_user_avatar_accessibility),
        tint = MaterialTheme.branding.chatFeed.avatarForeground.tintable(MaterialTheme.icons.userAvatar)
    )
}

/**
 * Draws the theme's add icon with 4.dp padding in the same container, so it lines up with
 * ParticipantAvatar at equal size. It reuses the user-avatar accessibility string.
 */
@Composable
fun ParticipantMoreAvatar(
    size: Dp = SMIDimens.Icon.dp32
) {
    AvatarContainer(size = size) {
        Icon(
            modifier = Modifier
                .size(size)
                .background(
                    color = MaterialTheme.branding.chatFeed.avatarBackground,
                    shape = CircleShape
                )
                .padding(SMIDimens.Padding.dp4),
            painter = MaterialTheme.icons.add,
            contentDescription = stringResource(id = R.string.smi_message_search_user_avatar_accessibility),
            tint = MaterialTheme.branding.chatFeed.avatarForeground.tintable(MaterialTheme.icons.add)
        )
    }
}

/**
 * Fixes the slot to size and replaces the semantics of the box and all its children with an empty
 * set, so content descriptions set on the icons inside are not exposed through it.
 */
@Composable
private fun AvatarContainer(
    size: Dp,
    container: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .clearAndSetSemantics { }
            .size(size),
    ) {
        container()
    }
}

/**
 * Returns a copy with fontSize and lineHeight both multiplied by scaleFactor and the text centred.
 * With the default 0.85, 32.sp becomes 27.2.sp, and repeated calls shrink the size geometrically.
 */
private fun TextStyle.scale(
    scaleFactor: Float = 0.85f
): TextStyle {
    return this.copy(
        fontSize = fontSize * scaleFactor,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight * scaleFactor,
    )
}

/**
 * Shows agent avatars at 320, 48 and 32 dp. The 48 dp case starts the fit from a 16.sp style
 * instead of the default 32.sp.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun ParticipantAvatarPreview() {
    SMITheme {
        Row {
            ParticipantAvatar(
                name = "Agent Name",
                roleType = Agent,
                size = 320.dp
            )

            ParticipantAvatar(
                name = "Agent Name",
                roleType = Agent,
                size = 48.dp,
                textStyle = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 16.sp
                )
            )

            ParticipantAvatar(
                name = "Agent Name",
                roleType = Agent,
                size = 32.dp
            )
        }
    }
}

/**
 * Renders all three roles at 16.dp, where the agent initials need the most shrink steps. The name
 * given for the end user is ignored, since only agents read it.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun ParticipantAvatarMiniPreview() {
    SMITheme {
        Row {
            ParticipantAvatar(
                name = "Agent Name",
                roleType = Agent,
                size = 16.dp
            )

            ParticipantAvatar(
                name = "Bot Name",
                roleType = Chatbot,
                size = 16.dp
            )

            ParticipantAvatar(
                name = "Bot Name",
                roleType = EndUser,
                size = 16.dp
            )
        }
    }
}

/**
 * Shows an agent at the default 32.dp size with the default 32.sp starting style.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun ParticipantAvatarSinglePreview() {
    SMITheme {
        ParticipantAvatar(
            name = "Agent Name",
            roleType = Agent,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun ParticipantAvatarBotPreview() {
    SMITheme {
        ParticipantAvatar(
            name = "Bot Name",
            roleType = Chatbot,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun EndUserAvatarPreview() {
    SMITheme {
        ParticipantAvatar(
            name = "End User",
            roleType = EndUser,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun ParticipantMorePreview() {
    SMITheme {
        ParticipantMoreAvatar()
    }
}

/**
 * Floor for the shrink loop: once fontSize is at or below 4.sp, AgentAvatar stops shrinking and
 * draws after its one padding step.
 */
private val MIN_FONT_SIZE = 4.sp
