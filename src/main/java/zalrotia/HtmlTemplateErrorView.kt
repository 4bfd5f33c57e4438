/*
 * Renders a full-width error screen for a failed template load. It picks one of two sets of
 * illustration, title and notice, depending on whether the failure was a lost connection or a
 * system fault. The chosen resources feed one centred Column that shows the image, the headline,
 * the notice and then a two-button row. The retry and back buttons only forward to the caller's
 * callbacks, which default to doing nothing, so a caller that leaves them out gets buttons that do
 * nothing.
 */
package zalrotia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.toTextStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

@Composable
fun HtmlTemplateErrorView(
    isInternetError: Boolean,
    onRetry: () -> Unit = { },
    onBack: () -> Unit = { },
) {
    // These are declared without initialisers, so each branch below must assign all three exactly
    // once, and the compiler rejects a branch that misses one.
    val illustrationId: Int
    val title: String
    val notice: String

    if (isInternetError) {
        illustrationId = DrawableResources.ic_sales_support_internet_error_img
        title = stringResource(StringResourceIds.saleSupport_no_internet_title)
        notice = stringResource(StringResourceIds.saleSupport_no_internet_notice)
    } else {
        illustrationId = DrawableResources.ic_sales_support_system_error_img
        title = stringResource(StringResourceIds.saleSupport_system_failure_title)
        notice = stringResource(StringResourceIds.saleSupport_system_failure_notice)
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = VolvoTheme.spacing.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        VolvoImage(
            source = Source.Local(painterResource(id = illustrationId)),
            alignment = Alignment.Center,
            modifier = Modifier.padding(top = VolvoTheme.spacing.space68)
        )

        volvoText(
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.headline.toTextStyle(),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.space16,
                top = VolvoTheme.spacing.space16,
                end = VolvoTheme.spacing.space16
            )
        )

        // Unlike the title, the notice sets no colour or style of its own. Its weight of 1 makes
        // it the Column's only flexible child, so any height left over goes to the notice rather
        // than the buttons.
        volvoText(
            text = notice,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f).padding(
                start = VolvoTheme.spacing.space16,
                top = VolvoTheme.spacing.space12,
                end = VolvoTheme.spacing.space16
            )
        )

        // The first button retries using the default button type. The second is marked Secondary
        // and goes back.
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.saleSupport_try_again_cta),
                onClick = { onRetry() },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.saleSupport_back_cta),
                onClick = { onBack() },
                type = ButtonType.Secondary,
            )
        )
    }
}
