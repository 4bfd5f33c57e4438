/*
 * Renders one markdown paragraph node as styled text. It builds an AnnotatedString with the
 * paragraph style pushed over its whole span, fills it first through appendPhoneAndEmail and then
 * through the library's markdown annotator, using the same content and node for both. It then
 * passes the result, with the style, to MarkdownText.
 */
package com.salesforce.android.smi.ui.internal.common.markdown.components

import com.mikepenz.markdown.annotator.annotatorSettings
import com.mikepenz.markdown.annotator.buildMarkdownAnnotatedString
import com.mikepenz.markdown.compose.LocalMarkdownTypography
import org.intellij.markdown.ast.ASTNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.mikepenz.markdown.compose.elements.MarkdownText
import com.salesforce.android.smi.ui.internal.common.markdown.appendPhoneAndEmail

@Suppress("FunctionNaming")
@Composable
internal fun InternalMarkdownParagraph(
    content: String,
    node: ASTNode,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalMarkdownTypography.current.paragraph,
) {
    val typography = annotatorSettings()
    val builder = AnnotatedString.Builder()
    builder.pushStyle(textStyle.toSpanStyle())
    builder.appendPhoneAndEmail(content, node, typography)
    builder.buildMarkdownAnnotatedString(content, node, typography)
    // The pop closes the style pushed above, so it must come after both appends for the span to
    // cover all of their text.
    builder.pop()
    val annotatedString = builder.toAnnotatedString()
    MarkdownText(
        annotatedString,
        modifier,
        textStyle,
    )
}
