/*
 * Lays out a list of strings as a padded vertical column of bulleted entries, spaced with the
 * theme's medium spacing. Each string becomes its own annotated text in the primary text color and
 * body style, with a paragraph style that gives it a hanging indent.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme

@Composable
internal fun BulletsView(bullets: List<String>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(VolvoTheme.spacing.m),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.m),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list draws only the padded, empty column.
        bullets.forEach { bullet ->
            volvoTextAnnotated(
                modifier = Modifier.fillMaxWidth(),
                text = buildAnnotatedString {
                    // A TextIndent with only restLine set leaves the first line flush and indents
                    // every wrapped line by 16.sp. Continuation lines therefore start to the right
                    // of the bullet.
                    withStyle(
                        style = ParagraphStyle(
                            textIndent = TextIndent(restLine = 16.sp),
                        ),
                    ) {
                        // A bullet and two tab characters come before each entry's text.
                        append("•\t\t$bullet")
                    }
                },
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
            )
        }
    }
}
