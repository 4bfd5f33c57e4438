/*
 * Draws a GFM markdown table, emitting one Compose row for the header and one for each body row,
 * in node order. InternalMarkdownTable filters the table node's children and hands each one to
 * TableRow. TableRow lays out the row's cell nodes side by side and renders each cell through
 * InternalMarkdownParagraph. Every cell gets the shared content string and its own cell node.
 * Dividers come from TableRow: one after the header and one before each body row.
 */
package com.salesforce.android.smi.ui.internal.common.markdown.components

import org.intellij.markdown.ast.ASTNode
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.internal.common.markdown.MarkdownRoot
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes

@Suppress("FunctionNaming")
@Composable
internal fun InternalMarkdownTable(model: MarkdownComponentModel) {
    for (child in model.node.children) {
        when (child.type) {
            // The HEADER child becomes the bold header. Every ROW child becomes a body row. Each
            // row gets the whole model.content text plus its own node.
            GFMElementTypes.HEADER -> TableRow(model.content, child, true)
            GFMElementTypes.ROW -> TableRow(model.content, child)
            else -> {
                // Do nothing on unknown node
            }
        }
    }
}

@Suppress("FunctionNaming")
@Composable
@ExcludeFromJacocoGeneratedReport
private fun MarkdownTablePreview() {
    // The preview draws the sample tables as received text on a white background.
    MarkdownRoot(
        modifier = Modifier.background(Color.White),
        content = PreviewTestData.markdown.tables,
        isSent = false
    )
}

@Suppress("FunctionNaming")
@Composable
private fun TableRow(
    text: String,
    node: ASTNode,
    isHeader: Boolean = false
) {
    // Header rows bold the ambient text style, and body rows use it unchanged. Cells inherit this
    // through the style passed to InternalMarkdownParagraph.
    val typography = if (isHeader) {
        LocalTextStyle.current.copy(
            fontWeight = FontWeight.Bold,
        )
    } else {
        LocalTextStyle.current
    }

    // Together with the header's trailing divider, a header followed by two rows emits: header,
    // divider, divider, row 1, divider, row 2.
    if (!isHeader) {
        HorizontalDivider()
    }

    // Adjacent cells are separated by a fixed gap of SMIDimens.Padding.dp4. No cell gets padding
    // of its own.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.Top
    ) {
        // Only CELL children become cells. Each has weight 1f, so cells split the row width
        // equally whatever their content.
        for (child in node.children) {
            when (child.type) {
                // The style's textAlign is forced to Start. Any alignment in the ambient style is
                // overridden, so every cell is left-aligned whatever that style sets.
                GFMTokenTypes.CELL -> InternalMarkdownParagraph(
                    text,
                    child,
                    Modifier.weight(1f),
                    typography.copy(
                        textAlign = TextAlign.Start
                    )
                )
                else -> {
                    // Do nothing on unknown node
                }
            }
        }
    }

    if (isHeader) {
        HorizontalDivider()
    }
}
