/*
 * Renders a page title with an optional subtitle under it, both filling the width inside
 * horizontal page padding. The header type picks the title's text style. The alignment becomes one
 * TextAlign that the title and subtitle share. Each text gets its own test tag through
 * withTestTagAsResourceId.
 */
package headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.DlsTheme
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
@Deprecated("Deprecated")
fun VolvoPageHeader(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String = "",
    type: PageHeaderType = PageHeaderType.Type32,
    alignment: HeaderAlignment = HeaderAlignment.Center,
    titleTestTag: String = "page_header_title",
    subtitleTestTag: String = "page_header_subtitle",
) {
    // The column places its children at Start, so any centering comes only from each text's
    // textAlign across its full width, not from the column layout.
    Column(
        modifier =
            modifier
                .padding(horizontal = DlsTheme.spacing.pagePadding)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box {
            volvoText(
                text = text,
                color = DlsTheme.colors.foreground.primary,
                style = type.textStyle(),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .withTestTagAsResourceId(titleTestTag),
                textAlign = alignment.textAlign(),
            )
        }
        // A blank or whitespace-only subtitle, including the default empty one, skips SubHeader
        // entirely, so no empty row and no top padding are added.
        if (subtitle.isNotBlank())
            SubHeader(
                subtitle = subtitle,
                alignment = alignment,
                testTag = subtitleTestTag,
            )
    }
}

@Composable
private fun SubHeader(
    subtitle: String,
    alignment: HeaderAlignment,
    testTag: String = "page_header_subtitle",
) {
    Box {
        // The top padding sets the subtitle apart from the title, and the secondary color and
        // subtitle typography set it apart from the primary heading style.
        volvoText(
            text = subtitle,
            color = DlsTheme.colors.foreground.secondary,
            style = DlsTheme.typography.subtitle,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = DlsTheme.spacing.subtitlePadding)
                    .withTestTagAsResourceId(testTag),
            textAlign = alignment.textAlign(),
        )
    }
}

/**
 * This when is an expression with no else, so it must cover both alignment values, and a new
 * HeaderAlignment value needs a branch here.
 */
@Composable
private fun HeaderAlignment.textAlign(): TextAlign =
    when (this) {
        HeaderAlignment.Start -> TextAlign.Start
        HeaderAlignment.Center -> TextAlign.Center
    }

/**
 * Both sizes go through TextStyles.forHeader; Type32 is the page header's default.
 */
@Composable
private fun PageHeaderType.textStyle(): TextStyle =
    when (this) {
        PageHeaderType.Type32 -> TextStyles.forHeader(DlsTheme.typography.heading32)
        PageHeaderType.Type24 -> TextStyles.forHeader(DlsTheme.typography.heading24)
    }
