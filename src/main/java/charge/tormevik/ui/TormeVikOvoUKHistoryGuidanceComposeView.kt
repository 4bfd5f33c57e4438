/*
 * Builds the scrollable UK history guidance screen: a close button, a page header, and one section
 * with a list header and a body text, all read from string resources. Closing calls
 * orchestrator.onBack, which is the only use of the orchestrator. The layout and spacing follow
 * the smart charging guidance screen in this package, and each text's test tag is its string
 * resource name in lowercase.
 */
package charge.tormevik.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoPageHeader
import app.ui.listheader.VolvoListHeader
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as BodyText
import theme.AppTheme

/**
 * Compose UI for Ovo UK Smart Charging History guidance view.
 */
@Composable
fun TormeVikOvoUKHistoryGuidanceComposeView(
    orchestrator: TormeVikOrchestrator,
) {
    // The scroll state is created inline inside verticalScroll; rememberScrollState still keeps it
    // across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // A full-width row holding only the navigation bar; its close icon calls
        // orchestrator.onBack.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            VolvoNavigationBar(
                modifier = Modifier.withTestTagAsResourceId("close_button"),
                navigationButton = NavigationButton.closeIcon { orchestrator.onBack() },
            )
        }

        VolvoPageHeader(
            modifier = Modifier.withTestTagAsResourceId("charge_uk_sc_history_info_heading"),
            text = stringResource(id = StringResourceIds.charge_UK_SC_history_info_heading),
            type = PageHeaderType.Type24,
        )

        // Medium top padding separates the section header from the page header.
        VolvoListHeader(
            headerText = stringResource(id = StringResourceIds.charge_UK_SC_history_info_saving_sorter),
            modifier = Modifier
                .withTestTagAsResourceId("charge_uk_sc_history_info_saving_sorter")
                .padding(top = AppTheme.spacing.medium),
        )

        // Chained padding calls add up: medium on both sides plus small on top. There is no bottom
        // padding, so this text ends the scroll content.
        BodyText(
            text = stringResource(id = StringResourceIds.charge_UK_SC_history_info_saving_desc),
            modifier = Modifier
                .withTestTagAsResourceId("charge_uk_sc_history_info_saving_desc")
                .padding(horizontal = AppTheme.spacing.medium)
                .padding(top = AppTheme.spacing.small),
        )
    }
}
