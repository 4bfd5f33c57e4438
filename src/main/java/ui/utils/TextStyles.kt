/*
 * Builds highlighted Compose text. The two composable functions turn theme typography and the
 * primary text colour into SpanStyles, and applyStyleToMatches lays a style over each occurrence
 * of a substring.
 */
package ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.ui.theme.VolvoTheme
import app.theme.asTextStyle

/**
 * This has to be called from composition, because the theme values are read there.
 */
@Composable
internal fun boldStyle(): SpanStyle =
    VolvoTheme.typography.bold.asTextStyle().copy(color = VolvoTheme.colors.text.primary).toSpanStyle()

@Composable
internal fun infoBoxBoldStyle(): SpanStyle =
    VolvoTheme.typography.infoBoxBold
        .asTextStyle()
        .copy(
            color = VolvoTheme.colors.text.primary,
        ).toSpanStyle()

internal fun String.applyStyleToMatches(style: SpanStyle, substring: String?): AnnotatedString {
    val spannable =
        buildAnnotatedString {
            append(this@applyStyleToMatches)
            // A null or empty substring leaves the text unstyled. An empty one would match at the
            // same index forever, because the search position would never advance.
            substring?.takeIf { it.isNotEmpty() }?.let { s ->
                var matches = this@applyStyleToMatches.indexOf(s)
                while (matches != -1) {
                    addStyle(
                        style = style,
                        start = matches,
                        end = matches + s.length,
                    )
                    // The search resumes after the match, so matches never overlap: in "aaa",
                    // searching for "aa" styles only indices 0 to 2. Matching is case-sensitive.
                    matches = this@applyStyleToMatches.indexOf(s, matches + s.length)
                }
            }
        }

    return spannable
}
