/*
 * Renders centred description text in which the terms-of-service and privacy-notice phrases are
 * coloured. buildAnnotatedText finds each phrase in the description and attaches a colour span to
 * it. The composable draws the result with the theme's primary content colour as the base, so only
 * the spanned phrases take the given color.
 */
package evlalio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoTextAnnotated
import theme.AppTheme

@Composable
fun EvlaLioViewForCharging(
    modifier: Modifier = Modifier,
    description: String,
    termsOfServiceText: String,
    privacyNoticeText: String,
    color: Color,
) {

    val annotatedString = buildAnnotatedText(
        description,
        termsOfServiceText,
        privacyNoticeText,
        color
    )

    VolvoTextAnnotated(
        modifier = modifier,
        text = annotatedString,
        color = AppTheme.colors.content.primary,
        textAlign = TextAlign.Center
    )
}

/**
 * Example: for "Read Terms and Privacy", "Terms" gets the span 5 to 10 and "Privacy" gets 15 to
 * 22.
 */
fun buildAnnotatedText(
    description: String,
    termsOfService: String,
    privacyNotice: String,
    color: Color,
): AnnotatedString {
    // Find the start and end indexes for termsOfService and privacyNotice
    val startTermsIndex = description.indexOf(termsOfService)
    // indexOf finds only the first occurrence, so later repeats stay uncoloured, and a phrase that
    // is not found gives -1 and no span.
    val startPrivacyIndex = description.indexOf(privacyNotice)
    val spanStyles = mutableListOf<AnnotatedString.Range<SpanStyle>>()

    // Apply style to termsOfService
    if (startTermsIndex != -1) {
        // The end index is exclusive, so the span covers exactly the length of the phrase.
        val endTermsIndex = startTermsIndex + termsOfService.length
        spanStyles.add(
            AnnotatedString.Range(
                SpanStyle(
                    color = color,
                ),
                start = startTermsIndex,
                end = endTermsIndex
            )
        )
    }

    // Apply style to privacyNotice
    if (startPrivacyIndex != -1) {
        val endPrivacyIndex = startPrivacyIndex + privacyNotice.length
        spanStyles.add(
            AnnotatedString.Range(
                SpanStyle(
                    color = color,
                ),
                start = startPrivacyIndex,
                end = endPrivacyIndex
            )
        )
    }

    // The text stays the whole description, and the spans add only colour.
    return AnnotatedString(
        text = description,
        spanStyles = spanStyles,
    )
}
