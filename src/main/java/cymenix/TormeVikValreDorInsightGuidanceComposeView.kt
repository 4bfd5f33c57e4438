/*
 * Shows a scrolling guidance page made up of a close action, a heading and one section, which is a
 * list header followed by a paragraph. All text comes from StringResources. Each element is tagged
 * for UI tests, using tags that differ from those in the two-section page. The close action is the
 * only behaviour, and it routes through this file's own private onCloseClicked to
 * GuidanceOrchestrator.close().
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
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar as NavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoPageHeader as PageHeader
import resources.StringResources

/**
 * Same layout as TormeVikInsightGuidanceComposeView, but with the UK string set and only the
 * saving section. Size is set before scroll so overflow scrolls.
 */
@Composable
internal fun TormeVikValreDorInsightGuidanceComposeView(orchestrator: GuidanceOrchestrator) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top
) {
    // The full-width row with Arrangement.End places the close control at the trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // The test tag here is the same close_button tag used by the other page, so a UI test can
        // close either page the same way.
        NavigationBar(
            modifier = Modifier.withTestTagAsResourceId("close_button"),
            actionButtons = listOf(
                NavigationButton.closeIcon {
                    // The click does nothing beyond delegating to the orchestrator passed into the
                    // composable.
                    onCloseClicked(orchestrator)
                }
            )
        )
    }
    PageHeader(
        modifier = Modifier.withTestTagAsResourceId("charge_ovo_kaluza_sc_insight_info_heading"),
        text = StringResources.string(StringResourceIds.charge_UK_SC_history_info_heading),
        type = PageHeaderType.Type24
    )
    // Standard top padding sets this section apart from the heading.
    ListHeader(
        modifier = Modifier
            .withTestTagAsResourceId("charge_ovo_kaluza_sc_insight_info_saving_sorter")
            .padding(top = AppTheme.spacing().standard()),
        headerText = StringResources.string(StringResourceIds.charge_UK_SC_history_info_saving_sorter)
    )
    // The horizontal and top paddings add up. Because no bottom padding is set, the paragraph ends
    // flush with the end of the column.
    BodyText(
        modifier = Modifier
            .withTestTagAsResourceId("charge_ovo_kaluza_sc_insight_info_saving_desc")
            .padding(horizontal = AppTheme.spacing().standard())
            .padding(top = AppTheme.spacing().textGap),
        text = StringResources.string(StringResourceIds.charge_UK_SC_history_info_saving_desc)
    )
}

/**
 * This is file-private, like its namesake in the two-section page, so each file resolves its own
 * copy.
 */
private fun onCloseClicked(guidanceOrchestrator: GuidanceOrchestrator) =
    guidanceOrchestrator.close()
