/*
 * Shows a scrollable information screen about charging history, with a close button at the top and
 * two titled sections of explanatory text and bullet points. Every text comes from string
 * resources, and every element carries a fixed test tag that serves as its resource id. The
 * orchestrator is used only for the close action, so this screen holds no state of its own apart
 * from its scroll position.
 */
package charge.tormevik.ui

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.car.charge.calmelio.ui.components.BulletPoint
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoPageHeader
import app.ui.listheader.VolvoListHeader
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Needs only the orchestrator, whose onBack is called when the close button is tapped.
 */
@Composable
fun TormeVikHistoryGuidance(orchestrator: TormeVikOrchestrator) {
    // fillMaxSize comes before verticalScroll, so the column fills the viewport and scrolls when
    // the texts are taller than the screen, for example with large font sizes or long
    // translations.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The full-width row with Arrangement.End pushes its one child, the navigation bar, to the
        // trailing edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The close icon's lambda forwards to orchestrator.onBack(), which keeps navigation
            // decisions out of this composable.
            VolvoNavigationBar(
                navigationButton = NavigationButton.closeIcon(
                    { orchestrator.onBack() },
                ),
                modifier = Modifier.withTestTagAsResourceId("close_button"),
            )
        }

        VolvoPageHeader(
            modifier = Modifier.withTestTagAsResourceId("charge_sc_info_heading"),
            text = stringResource(id = StringResourceIds.charge_SC_history_info_heading),
            type = PageHeaderType.Type24,
        )

        // The top padding sets this first section apart from the page header above it.
        VolvoListHeader(
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_sorter")
                .padding(top = VolvoTheme.spacing.large),
            headerText = stringResource(id = StringResourceIds.charge_SC_history_info_saving_sorter),
        )

        // Modifier paddings add up in order, so this text gets large horizontal spacing and medium
        // spacing above it.
        volvoText(
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_1")
                .padding(horizontal = VolvoTheme.spacing.large)
                .padding(top = VolvoTheme.spacing.medium),
            text = stringResource(id = StringResourceIds.charge_SC_history_info_saving_desc_1),
        )

        // Only the first bullet has top padding; the second has none, so the two bullets sit close
        // together as one list below the paragraph.
        BulletPoint(
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_2")
                .padding(horizontal = VolvoTheme.spacing.large)
                .padding(top = VolvoTheme.spacing.large),
            text = stringResource(
                id = StringResourceIds.charge_SC_history_info_saving_desc_2,
            ),
        )

        BulletPoint(
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_3")
                .padding(horizontal = VolvoTheme.spacing.large),
            text = stringResource(
                id = StringResourceIds.charge_SC_history_info_saving_desc_3,
            ),
        )

        // The small top padding starts the second section soon after the bullet list.
        VolvoListHeader(
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_charge_schedule_sorter")
                .padding(top = VolvoTheme.spacing.small),
            headerText = stringResource(
                id = StringResourceIds.charge_SC_history_info_price_data_sorter,
            ),
        )

        // Vertical padding adds medium space both above and below, which also leaves room at the
        // end of the scrolled content.
        volvoText(
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_charge_schedule_desc")
                .padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.medium),
            text = stringResource(
                id = StringResourceIds.charge_SC_history_info_price_data_desc,
            ),
        )
    }
}
