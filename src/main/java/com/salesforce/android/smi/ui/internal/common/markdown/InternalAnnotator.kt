/*
 * Builds annotated markdown text with extra handling for links, line ends and images. The
 * appendPhoneAndEmail overloads lead to one that runs Linkify over a node's text and adds a URL
 * link for each e-mail address or phone number it finds. The custom annotator uses this for
 * autolinks, writes line ends as newlines and replaces images with an inline content placeholder.
 * All other nodes go to the library's default handling.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import com.mikepenz.markdown.annotator.AnnotatorSettings
import com.mikepenz.markdown.model.MarkdownAnnotator
import com.mikepenz.markdown.model.MarkdownTypography
import com.mikepenz.markdown.model.markdownAnnotator
import com.mikepenz.markdown.utils.getUnescapedTextInNode

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.text.util.LinkifyCompat

import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Appends the phone numbers and e-mail addresses found in the node text as links to the [AnnotatedString.Builder].
 */
internal fun AnnotatedString.Builder.appendPhoneAndEmail(
    content: String,
    node: ASTNode,
    annotatorSettings: AnnotatorSettings
) {
    // The settings' link style and click listener; without a listener the link opens through the
    // platform's uri handler.
    appendPhoneAndEmail(
        content,
        node,
        annotatorSettings.linkTextSpanStyle,
        annotatorSettings.linkInteractionListener
    )
}

/**
 * Wraps the UriHandler in a click listener that opens the clicked link's URL.
 */
fun AnnotatedString.Builder.appendPhoneAndEmail(
    content: String,
    node: ASTNode,
    style: TextLinkStyles,
    uriHandler: UriHandler
) {
    appendPhoneAndEmail(
        content = content,
        node = node,
        style = style,
        linkInteractionListener = LinkInteractionListener { link -> appendPhoneAndEmailLinkClick(uriHandler, link) }
    )
}

/**
 * Only link annotations are added here, never the text itself. The ranges assume the node text is
 * appended next at the builder's current length, which the AUTOLINK branch relies on by returning
 * false.
 */
fun AnnotatedString.Builder.appendPhoneAndEmail(
    content: String,
    node: ASTNode,
    style: TextLinkStyles,
    linkInteractionListener: LinkInteractionListener?
) {
    // Get markdown url text
    val nodeText = node.getUnescapedTextInNode(content).replace(Regex("\\s{2,}"), " ") // sanitize white spaces
    // Runs of two or more whitespace characters are collapsed before Linkify scans the text.
    val spannableString = SpannableString.valueOf(nodeText)
    // Let android do the parsing
    LinkifyCompat.addLinks(spannableString, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
    // Span bounds are relative to the node text, which is appended at the builder's current length.
    val offset = length
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { urlSpan ->
        val startPosition = spannableString.getSpanStart(urlSpan).coerceIn(0, spannableString.length)
        val endPosition = spannableString.getSpanEnd(urlSpan).coerceIn(startPosition, spannableString.length)
        val url = urlSpan.url
        val tel = LinkAnnotation.Url(
            url = url,
            styles = style,
            linkInteractionListener = linkInteractionListener
        )
        addLink(tel, offset + startPosition, offset + endPosition)
    }
}

private fun appendPhoneAndEmailLinkClick(uriHandler: UriHandler, link: LinkAnnotation) {
    (link as? LinkAnnotation.Url)?.url?.let(uriHandler::openUri)
}

/**
 * Searches depth-first in pre-order and returns the first match: a child is checked before its
 * descendants. It returns null when nothing in the subtree matches.
 */
private fun findChildOfTypeRecursive(parent: ASTNode, type: IElementType): ASTNode? {
    parent.children.forEach { child ->
        if (child.type == type) {
            return child
        }
        val recursiveResult = findChildOfTypeRecursive(child, type)
        if (recursiveResult != null) {
            return recursiveResult
        }
    }
    return null
}

/**
 * Returning true marks a node as fully handled; returning false passes it on to the default
 * annotation.
 */
@Composable
internal fun internalMarkdownAnnotator(
    typography: MarkdownTypography,
    uriHandler: UriHandler = LocalUriHandler.current
): MarkdownAnnotator =
    markdownAnnotator { content, child ->
        when (child.type) {
            MarkdownTokenTypes.EOL -> {
                append('\n')
                return@markdownAnnotator true
            }
            MarkdownElementTypes.AUTOLINK -> {
                appendPhoneAndEmail(
                    content = content,
                    // The default handling appends the inner AUTOLINK token without the angle
                    // brackets, so the link ranges are taken from that same text.
                    node = child.children.firstOrNull { it.type == MarkdownTokenTypes.AUTOLINK } ?: child,
                    style = typography.textLink,
                    uriHandler = uriHandler
                )
                return@markdownAnnotator false
            }
            MarkdownElementTypes.IMAGE -> {
                val paragraphStyle = ParagraphStyle(
                    lineHeight = TextUnit(SMIDimens.Size.dp256.value, TextUnitType.Sp)
                )
                val paragraphSpanStyle = pushStyle(paragraphStyle)
                try {
                    // If the image has no link destination, nothing is appended, yet the node
                    // still counts as handled. The id must match an inline content entry supplied
                    // to the Text that renders this string, and the destination is used as the
                    // alternate text.
                    findChildOfTypeRecursive(
                        parent = child,
                        MarkdownElementTypes.LINK_DESTINATION
                    )?.run { appendInlineContent("MARKDOWN_IMAGE_URL", getUnescapedTextInNode(content)) }
                } finally {
                    // The finally block pops the paragraph style even if appending fails, so later
                    // text does not inherit the tall line height.
                    pop(paragraphSpanStyle)
                }
                return@markdownAnnotator true
            }

            else -> return@markdownAnnotator false
        }
    }
