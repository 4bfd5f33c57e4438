/*
 * Renders a full-screen, vertically scrolling guidance page built from localized strings. It shows
 * a close action pinned to the right, then a heading, then two sections. Each section has a list
 * header and text, and the first section adds two bullet points. Every element carries a
 * resource-id test tag so UI tests can find it. The only interaction is the close button, which
 * hands control to GuidanceOrchestrator.close() through onCloseClicked. No state is kept here
 * except the remembered scroll position.
 */
package cymenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader as ListHeader
import app.ui.text2.VolvoText as BodyText
import theme.AppTheme
import charge.guidance.GuidanceOrchestrator
import com.galrebex.car.charge.calmelio.ui.components.BulletPoint
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar as NavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoPageHeader as PageHeader
import resources.StringResources

/**
 * fillMaxSize is applied before verticalScroll, so the column takes the screen's bounds and any
 * content taller than that scrolls instead of being clipped. Arrangement.Top keeps short content
 * stacked from the top.
 */
@Composable
internal fun TormeVikInsightGuidanceComposeView(orchestrator: GuidanceOrchestrator) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top
) {
    // The row fills the width and uses Arrangement.End, which pushes the navigation bar and its
    // close icon to the trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // The close icon is the only action button passed in, so this bar shows no other actions.
        NavigationBar(
            modifier = Modifier.withTestTagAsResourceId("close_button"),
            actionButtons = listOf(
                NavigationButton.closeIcon {
                    // The click lambda only forwards to the orchestrator. Dismissal itself is up
                    // to GuidanceOrchestrator.close().
                    onCloseClicked(orchestrator)
                }
            )
        )
    }
    PageHeader(
        modifier = Modifier.withTestTagAsResourceId("charge_sc_info_heading"),
        text = StringResources.string(StringResourceIds.charge_SC_history_info_heading),
        type = PageHeaderType.Type24
    )
    // A standard top gap separates the first section from the page heading.
    ListHeader(
        modifier = Modifier
            .withTestTagAsResourceId("charge_sc_info_smart_charging_sorter")
            .padding(top = AppTheme.spacing().standard()),
        headerText = StringResources.string(StringResourceIds.charge_SC_history_info_saving_sorter)
    )
    // The two padding calls add up: standard padding on the sides, plus a textGap above.
    BodyText(
        modifier = Modifier
            .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_1")
            .padding(horizontal = AppTheme.spacing().standard())
            .padding(top = AppTheme.spacing().textGap),
        text = StringResources.string(StringResourceIds.charge_SC_history_info_saving_desc_1)
    )
    // This first bullet has its own standard top gap, which separates the bullet list from the
    // paragraph above it.
    BulletPoint(
        modifier = Modifier
            .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_2")
            .padding(horizontal = AppTheme.spacing().standard())
            .padding(top = AppTheme.spacing().standard()),
        text = StringResources.string(StringResourceIds.charge_SC_history_info_saving_desc_2),
    )
    // This bullet has no top padding, so it sits directly under the first one as part of the same
    // list.
    BulletPoint(
        modifier = Modifier
            .withTestTagAsResourceId("charge_sc_info_smart_charging_desc_3")
            .padding(horizontal = AppTheme.spacing().standard()),
        text = StringResources.string(StringResourceIds.charge_SC_history_info_saving_desc_3),
    )
    // sectionGap, rather than standard, sets off the second section from the bullets above.
    ListHeader(
        modifier = Modifier
            .withTestTagAsResourceId("charge_sc_info_charge_schedule_sorter")
            .padding(top = AppTheme.spacing().sectionGap()),
        headerText = StringResources.string(StringResourceIds.charge_SC_history_info_price_data_sorter)
    )
    // A single padding call sets textGap both above and below the closing paragraph, as well as
    // standard padding on the sides.
    BodyText(
        modifier = Modifier
            .withTestTagAsResourceId("charge_sc_info_charge_schedule_desc")
            .padding(horizontal = AppTheme.spacing().standard(), vertical = AppTheme.spacing().textGap),
        text = StringResources.string(StringResourceIds.charge_SC_history_info_price_data_desc)
    )
}

/**
 * This function is private at top level, so it is visible only in this file. The other file can
 * define its own function with the same name without a clash.
 */
private fun onCloseClicked(guidanceOrchestrator: GuidanceOrchestrator) =
    guidanceOrchestrator.close()
