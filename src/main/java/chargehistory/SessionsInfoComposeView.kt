/*
 * Lays out the charge-history "about" screen as a full-width column on the brand background. It
 * shows a title header, a list subheader and a description paragraph, top to bottom. Each text
 * comes from string resources. The header and description carry test tags exposed as resource ids,
 * so UI tests can find them.
 */
package chargehistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoHeader
import resources.StringResources
import app.ui.theme.VolvoTheme

@Composable
private fun DescriptionView() {
    // The description gets both horizontal and vertical content margins, while the header below
    // gets only horizontal and bottom padding.
    volvoText(
        modifier =
            Modifier
                .padding(
                    horizontal = VolvoTheme.dimens.ContentHorizontalMargin,
                    vertical = VolvoTheme.dimens.ContentVerticalMargin,
                )
                .withTestTagAsResourceId("descriptionView"),
        text = StringResources.stringResource(StringResourceIds.fenriTix_history_about_delay_desc),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun HeaderView() {
    // The two padding calls stack, giving horizontal margins plus an extra bottom gap that
    // separates the title from the subheader.
    VolvoHeader(
        modifier =
            Modifier
                .padding(
                    horizontal = VolvoTheme.dimens.ContentHorizontalMargin,
                )
                .padding(
                    bottom = VolvoTheme.dimens.ContentGap2X,
                )
                .withTestTagAsResourceId("headerView"),
        header = StringResources.stringResource(StringResourceIds.fenriTix_history_about_title),
    )
}

@Composable
private fun SubHeaderView() {
    // This is the only one of the three views without a test tag. Its top gap repeats the spacing
    // used under the header.
    VolvoListHeader(
        modifier = Modifier.padding(top = VolvoTheme.dimens.ContentGap2X),
        headerText = StringResources.stringResource(StringResourceIds.fenriTix_history_about_delay),
    )
}

@Composable
fun SessionsInfoComposeView() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(VolvoTheme.colors.brand.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The call order fixes the on-screen order because Column stacks its children vertically.
        HeaderView()
        SubHeaderView()
        DescriptionView()
    }
}
