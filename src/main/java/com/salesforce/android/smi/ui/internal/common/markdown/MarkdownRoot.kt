package com.salesforce.android.smi.ui.internal.common.markdown

import com.mikepenz.markdown.compose.Markdown

import com.mikepenz.markdown.compose.components.MarkdownComponents

import com.mikepenz.markdown.model.MarkdownAnnotator
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.mikepenz.markdown.model.MarkdownColors
import com.mikepenz.markdown.model.markdownPadding
import com.mikepenz.markdown.model.MarkdownTypography

import androidx.compose.foundation.background
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.MarkdownImageTransformer
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor

/**
 * Default implementation for the Markdown Root Composable
 *
 * @param modifier the [Modifier] to be applied to this layout node
 * @param content markdown text to show
 * @param colors the colors to be used by default
 * @param typography the typography to be used by default
 * @param annotator the annotator to be used, defaults to the internal markdown annotator
 * @param components the markdown components to be used, defaults to the internal markdown components
 */
@Composable
internal fun DefaultMarkdownRoot(
    modifier: Modifier = Modifier,
    content: String,
    colors: MarkdownColors = defaultMarkdownColors(),
    typography: MarkdownTypography = defaultMarkdownTypography(),
    annotator: MarkdownAnnotator = internalMarkdownAnnotator(typography),
    components: MarkdownComponents = internalMarkdownComponents(),
) {
    // GitHub-flavoured markdown is needed for tables to be parsed at all; without it the custom
    // table component would never be reached.
    val flavour = GFMFlavourDescriptor()
    val imageTransformer = MarkdownImageTransformer
    // The library's default padding (its padding model has no line height to set).
    val padding = markdownPadding()

    Markdown(
        content = content,
        colors = colors,
        typography = typography,
        modifier = modifier,
        padding = padding,
        flavour = flavour,
        imageTransformer = imageTransformer,
        annotator = annotator,
        components = components,
    )
}

/**
 * Markdown Root Composable
 *
 * @param modifier the [Modifier] to be applied to this layout node
 * @param content markdown text to show
 * @param isSent where the text is from (determines the style used to render)
 */
@Composable
public fun MarkdownRoot(
    modifier: Modifier = Modifier,
    content: String,
    isSent: Boolean,
) {
    if (isSent) {
        // The code background is tinted from whatever text color the sent bubble currently uses,
        // kept at 10% alpha. For example, opaque white text gives a white tint at alpha 0.1.
        // Inline code stays Color.Unspecified, so it draws no background.
        val codeBackgroundColor = LocalTextStyle.current.color.copy(alpha = 0.1f)
        // Links and code both take the sent bubble text color. The local component set replaces
        // the default one, so sent messages never get the custom table component, and the
        // annotator stays the default.
        DefaultMarkdownRoot(
            modifier = modifier,
            content = content,
            colors = defaultMarkdownColors(codeBackgroundColor = codeBackgroundColor),
            typography = defaultMarkdownTypography(
                linkColor = MaterialTheme.branding.chatFeed.sentBubbleText,
                codeColor = MaterialTheme.branding.chatFeed.sentBubbleText,
            ),
            components = internalLocalMarkdownComponents()
        )
    } else {
        // Received messages keep the default components, including the custom table, and pass
        // the branding horizontal rule color as the rule color.
        DefaultMarkdownRoot(
            modifier = modifier,
            content = content,
            colors = defaultMarkdownColors(
                codeBackgroundColor = MaterialTheme.branding.chatFeed.receivedMarkdownCodeBackground,
                linkColor = MaterialTheme.branding.chatFeed.receivedMarkdownLinkText,
                ruleColor = MaterialTheme.branding.chatFeed.receivedMarkdownHorizontalRule,
            ),
            typography = defaultMarkdownTypography(
                linkColor = MaterialTheme.branding.chatFeed.receivedMarkdownLinkText,
                codeColor = MaterialTheme.branding.chatFeed.receivedMarkdownCodeText,
            ),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun MarkdownRootPreview(markdown: String) {
    // MarkdownRoot reads MaterialTheme.branding, so the preview has to be wrapped in SMITheme to
    // provide those values.
    SMITheme {
        MarkdownRoot(Modifier.background(Color.White), markdown, false)
    }
}

/**
 * A composable that constructs a color scheme with the given text color,
 * code background colors, link color and rule color defaulting to values appropriately.
 *
 * @param textColor the color to be used for the paragraph
 * @param codeBackgroundColor  the color to be used for the background of the code block,
 * pass [Color.Unspecified] to avoid drawing the background
 * @param inlineCodeBackgroundColor the color to be used for the inline code block,
 * pass [Color.Unspecified] to avoid drawing the background
 * @param linkColor the color to be used for the links
 * @param ruleColor the color to be used for the horizontal rule
 */
@Composable
internal fun defaultMarkdownColors(
    textColor: Color = LocalTextStyle.current.color,
    codeBackgroundColor: Color = Color.Unspecified,
    inlineCodeBackgroundColor: Color = Color.Unspecified,
    linkColor: Color = LocalTextStyle.current.color,
    ruleColor: Color = Color.Unspecified,
): MarkdownColors = DefaultMarkdownColors(
    text = textColor,
    codeText = textColor,
    inlineCodeText = textColor,
    linkText = linkColor,
    codeBackground = codeBackgroundColor,
    inlineCodeBackground = inlineCodeBackgroundColor,
    dividerColor = ruleColor,
    tableText = textColor,
    tableBackground = Color.Unspecified,
)

/**
 * A composable that constructs a typography from the [MaterialTheme] headline and title styles,
 * with links colored by [linkColor] and all inlineCode, codeBlock colored by [codeColor]
 *
 * @param linkColor is used to apply color to the link text
 * @param codeColor is used to apply color to all inlineCode, codeBlock
 */
@Composable
internal fun defaultMarkdownTypography(
    linkColor: Color = MaterialTheme.branding.common.urlText,
    codeColor: Color = LocalTextStyle.current.color,
): MarkdownTypography {
    val link = LocalTextStyle.current.copy(
        color = linkColor,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline,
    )
    return DefaultMarkdownTypography(
        h1 = MaterialTheme.typography.headlineLarge,
        h2 = MaterialTheme.typography.headlineMedium,
        h3 = MaterialTheme.typography.headlineSmall,
        h4 = MaterialTheme.typography.titleLarge,
        h5 = MaterialTheme.typography.titleMedium,
        h6 = MaterialTheme.typography.titleSmall,
        text = LocalTextStyle.current,
        code = MaterialTheme.typography.bodyMedium.copy(color = codeColor, fontFamily = FontFamily.Monospace),
        inlineCode = MaterialTheme.typography.bodyMedium.copy(color = codeColor, fontFamily = FontFamily.Monospace),
        quote = LocalTextStyle.current,
        paragraph = LocalTextStyle.current,
        ordered = LocalTextStyle.current,
        bullet = LocalTextStyle.current,
        list = LocalTextStyle.current,
        link = link,
        textLink = TextLinkStyles(style = link.toSpanStyle()),
        table = LocalTextStyle.current,
    )
}
