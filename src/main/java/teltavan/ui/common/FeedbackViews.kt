/*
 * Two Compose views show a completion message. MessageView stacks a success-tinted icon, a
 * centered emphasized headline and an optional body line. SuccessView puts that message at the top
 * of its column and a localized done button below it, and passes the button click to the caller.
 */
package teltavan.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.icons.ErrorIcons
import app.icons2.Illustrations192AllUncategorisedDone
import app.resources2.R
import app.theme.emphasized
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
fun MessageView(
    text: String,
    subText: String? = null,
) {
    Column(
        modifier = Modifier.padding(AppTheme.spacing.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppIcon(
            icon = ErrorIcons.Illustrations192AllUncategorisedDone,
            contentDescription = "success_icon",
            tint = AppTheme.colors.content.feedback.success,
        )
        AppText(
            text = text,
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.headline.emphasized(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.spacing.itemSpacing,
                ),
        )
        // When subText is null, no second text is emitted, so its top spacing disappears as well.
        subText
            ?.let {
                // Unlike the headline, this text has no fillMaxWidth and no color argument, so it
                // wraps to its own width and is centered by the column's alignment.
                AppText(
                    text = it,
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(
                            top = AppTheme.spacing.itemSpacing,
                        ),
                )
            }
    }
}

@Composable
fun SuccessView(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String? = null,
    onDoneClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MessageView(
            text = primaryText,
            subText = secondaryText,
        )
        // The weighted spacer takes whatever height is left and pushes the button to the bottom,
        // but only when the caller's modifier gives the column a bounded height.
        Spacer(
            modifier = Modifier.weight(
                weight = 1f,
            ),
        )
        PrimaryButton(
            text = stringResource(
                id = R.string.hmiCore_done,
            ),
            onClick = onDoneClicked,
        )
    }
}
