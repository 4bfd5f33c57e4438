/*
 * Draws a full-screen success layout: an illustration, a title and a subtitle, centred in the
 * space above an optional primary button. The caller supplies the texts and the click handler, and
 * the button label falls back to a string resource when none is given.
 */
package privorio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import app.icons2.Illustrations192AllUncategorisedDone
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import headers.TitleText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.ErrorIcons
import androidx.compose.ui.res.stringResource

/**
 * The modifier is applied only to the outer column. onButtonClicked must be passed even when
 * showButton is false, though it then has nothing to call it.
 */
@Composable
public fun PrivorioSuccessComposeView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    buttonText: String? = null,
    showButton: Boolean = true,
    onButtonClicked: () -> Unit
) {
    // The outer column is stacked from the top, so the button follows directly after the weighted
    // inner column and therefore sits at the bottom edge.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height the button leaves free. Centre arrangement
        // then puts the content in the middle of that space. With showButton false, it takes the
        // full height.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription leaves the image out of accessibility output.
            // Color.Unspecified keeps the vector's own colours untinted.
            Icon(
                painter = rememberVectorPainter(image = ErrorIcons.Illustrations192AllUncategorisedDone),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .withTestTagAsResourceId("privorio_success_icon_view"),
                tint = Color.Unspecified
            )

            TitleText(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.sectionSpacing)
                    .withTestTagAsResourceId("privorio_success_title_view"),
                text = title,
                alignment = HeaderAlignment.Center
            )

            // fillMaxWidth with TextAlign.Center centres the subtitle even though the inner column
            // aligns its children to the start.
            volvoText(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.horizontalSpacing,
                        top = VolvoTheme.spacing.textSpacing,
                        end = VolvoTheme.spacing.horizontalSpacing
                    )
                    .withTestTagAsResourceId("privorio_success_subtitle_view"),
                textAlign = TextAlign.Center,
            )
        }

        // Show button only when showButton is true
        if (showButton) {
            // A null buttonText falls back to the privorio_btn_done string resource, resolved
            // during composition.
            PrimaryButton(
                modifier = Modifier.withTestTagAsResourceId("primary_btn"),
                text = buttonText ?: stringResource(StringResourceIds.privorio_btn_done),
                onClick = onButtonClicked
            )
        }
    }
}
