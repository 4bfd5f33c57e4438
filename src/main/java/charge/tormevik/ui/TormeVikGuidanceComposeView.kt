/*
 * Builds the scrollable smart charging guidance screen as one column: a close button, a page
 * header, two list-headed sections of body text, bullet points and a warning banner. Every text
 * comes from string resources. The only link to the orchestrator is the close button, which calls
 * onBack, so leaving the screen is up to the orchestrator. Each text element's test tag is its
 * string resource name in lowercase, and all spacing comes from the theme's spacing scale.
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
import com.galrebex.car.charge.calmelio.ui.components.BulletPoint
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoPageHeader
import banner.InfoBanner
import app.ui.listheader.VolvoListHeader
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as BodyText
import theme.AppTheme

/**
 * Compose UI for Smart Charging guidance view.
 */
@Composable
fun TormeVikGuidanceComposeView(
    orchestrator: TormeVikOrchestrator,
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    // verticalScroll uses it below so the column can grow past the screen height.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = scrollState),
    ) {
        // A full-width row holding only the navigation bar; tapping its close icon calls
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
            modifier = Modifier.withTestTagAsResourceId("charge_sc_info_heading"),
            text = stringResource(id = StringResourceIds.charge_SC_info_heading),
            type = PageHeaderType.Type24,
        )

        // Section header for the smart charging part; its medium top padding sets it apart from
        // the page header.
        VolvoListHeader(
            headerText = stringResource(id = StringResourceIds.charge_SC_info_smart_charging_sorter),
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_sorter")
                .padding(top = AppTheme.spacing.medium),
        )

        // Chained padding calls add up: medium on the left and right, plus small on top.
        BodyText(
            text = stringResource(id = StringResourceIds.charge_SC_info_smart_charging_desc_1),
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_1")
                .padding(horizontal = AppTheme.spacing.medium)
                .padding(top = AppTheme.spacing.small),
        )

        BulletPoint(
            text = stringResource(id = StringResourceIds.charge_SC_info_smart_charging_desc_2),
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_2")
                .padding(horizontal = AppTheme.spacing.medium)
                .padding(top = AppTheme.spacing.medium),
        )

        // This modifier adds no top padding, so the second bullet follows the first with no extra
        // gap from here.
        BulletPoint(
            text = stringResource(id = StringResourceIds.charge_SC_info_smart_charging_desc_3),
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_3")
                .padding(horizontal = AppTheme.spacing.medium),
        )

        BodyText(
            text = stringResource(id = StringResourceIds.charge_SC_info_smart_charging_desc_4),
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_4")
                .padding(horizontal = AppTheme.spacing.medium)
                .padding(top = AppTheme.spacing.medium),
        )

        // The warning banner gets only top padding and no horizontal padding, unlike the texts
        // above it. Its large top gap separates it from the description.
        InfoBanner(
            text = stringResource(
                id = StringResourceIds.charge_SC_info_smart_charging_warning,
            ),
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_smart_charging_warning")
                .padding(top = AppTheme.spacing.large),
        )

        // Second section, on the charge schedule; only an xSmall top gap follows the banner.
        VolvoListHeader(
            headerText = stringResource(id = StringResourceIds.charge_SC_info_charge_schedule_sorter),
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_charge_schedule_sorter")
                .padding(top = AppTheme.spacing.xSmall),
        )

        // Vertical padding adds small space both above and below, so the last text does not sit
        // flush with the end of the scroll content.
        BodyText(
            text = stringResource(id = StringResourceIds.charge_SC_info_charge_schedule_desc),
            modifier = Modifier
                .withTestTagAsResourceId("charge_sc_info_charge_schedule_desc")
                .padding(
                    horizontal = AppTheme.spacing.medium,
                    vertical = AppTheme.spacing.small,
                ),
        )
    }
}
