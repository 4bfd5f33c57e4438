/*
 * Builds the trip summary screen in Compose. It has a scaffold with a back bar, a modal bottom
 * sheet, and a scrolling column with a header, date range and category controls, and lists of
 * detail and consumption items. Screen data comes from flows on viewData, collected with lifecycle
 * awareness, and every user action is forwarded to the orchestrator. Whether the sheet is open
 * follows bottomSheetType alone: callers ask the orchestrator to show or hide, and the effect at
 * the end animates the sheet to match whatever type the flow then holds. Child components can put
 * their own composable into the sheet through BottomSheetCallbacks.
 */
package com.galrebex.vallevel.ui.summary.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomsheet.VolvoModalBottomSheetLayout
import com.galrebex.vallevel.ui.calendarcomponent.DateRangeCalendarComponent
import com.galrebex.vallevel.ui.categorycomponent.TripCategoryMenuComponent
import com.galrebex.vallevel.ui.summary.viewmapper.DalraLixNavigation
import com.galrebex.vallevel.ui.summary.viewmapper.SummaryViewType
import com.galrebex.volvoappui.VolvoScaffolder
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.ListItemV2TrailingContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.navigation.navigationbars.NavigationBarStyle
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagsV2
import header.VolvoHeader
import orchestrator.TripSummaryOrchestrator
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource
import com.galrebex.vallevel.ui.summary.view.BottomSheetCallbacks
import theme.AppSpacing
import title.SectionTitle

@Composable
fun Scope.TripSummaryComposeView() {
    // Both objects are resolved from the Koin scope this composable is called on, so that scope
    // must provide them. They are then handed to the overload that takes them as plain parameters.
    val orchestrator: TripSummaryOrchestrator = get()
    val viewData: DalraLixNavigation.TripSummaryViewData = get()
    TripSummaryComposeView(orchestrator = orchestrator, viewData = viewData)
}

/**
 * The opt-in is needed because the material ModalBottomSheetValue and
 * rememberModalBottomSheetState APIs are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TripSummaryComposeView(
    orchestrator: TripSummaryOrchestrator,
    viewData: DalraLixNavigation.TripSummaryViewData
) {
    // Each of these collects only while the lifecycle is at least STARTED, and every new emission
    // recomposes the screen.
    val detailItems by viewData.detailItems.collectAsStateWithLifecycle()
    val consumptionItems by viewData.consumptionItems.collectAsStateWithLifecycle()
    val bottomSheetType by viewData.bottomSheetType.collectAsStateWithLifecycle()
    // These two flows are not collected here; they go unchanged to the calendar and category
    // components, which read them themselves.
    val dateFlow = viewData.dateRange
    val tripCategoryFlow = viewData.tripCategories

    // Holds the sheet body supplied by a child through setContent. It starts as an empty lambda
    // and is shown only when bottomSheetType is Custom. Because it is Compose state, replacing it
    // recomposes the sheet.
    var bottomSheetContent by remember { mutableStateOf<@Composable ColumnScope.() -> Unit>({}) }
    // The sheet has only Hidden and Expanded states, because half expansion is skipped. When a
    // change to Hidden is confirmed, for example by a swipe, the orchestrator is told so its sheet
    // type can follow. Returning true accepts every change.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) orchestrator.hideBottomSheet()
            true
        },
        skipHalfExpanded = true
    )

    // The object is created once and kept across recompositions, so children always receive the
    // same callbacks instance.
    val sheetCallbacks = remember {
        object : BottomSheetCallbacks {
            override fun setContent(content: @Composable ColumnScope.() -> Unit) {
                bottomSheetContent = content
            }

            /**
             * show and dismiss do not touch bottomSheetState directly. The sheet only moves when
             * bottomSheetType changes, through the effect at the end.
             */
            override fun show() = orchestrator.showBottomSheet()
            override fun dismiss() = orchestrator.hideBottomSheet()
        }
    }

    // The back arrow in the top bar calls orchestrator.onBackPressed. The scaffold's inner padding
    // is then applied to the sheet layout so content is not drawn under the bar.
    VolvoScaffolder(
        topBar = {
            VolvoNavigationBar(
                modifier = Modifier
                    .fillMaxWidth(),
                navigationBarStyle = NavigationBarStyle.back { orchestrator.onBackPressed() },
            )
        }
    ) { paddingValues ->
        VolvoModalBottomSheetLayout(
            modifier = Modifier.padding(paddingValues),
            sheetState = bottomSheetState,
            sheetContent = when (bottomSheetType) {
                is SummaryViewType.Info -> {
                    {
                        // Used when bottomSheetType is Info, and its button is forwarded to the
                        // orchestrator. A Custom type shows the lambda stored through setContent
                        // instead. Any other type, Hidden included, gives an empty sheet, so the
                        // content is already blank while the hide animation runs.
                        SummaryInfoBottomSheetContent {
                            orchestrator.onBottomSheetButtonClick()
                        }
                    }
                }

                is SummaryViewType.Custom -> bottomSheetContent
                else -> {
                    {}
                }
            }
        ) {
            // Items are emitted directly rather than through a lazy list, because a lazy list
            // inside this verticalScroll parent would have unbounded height. As a result, every
            // item is composed at once.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                // The title is a fixed literal, and the test tag lets UI tests find the header.
                VolvoHeader(
                    modifier = Modifier
                        .padding(
                            horizontal = AppSpacing.current.horizontalPadding,
                            vertical = AppSpacing.current.sectionPadding
                        )
                        .testTagsV2("trip_summary_header"),
                    title = "Trip Summary",
                    size = VolvoHeaderSize.Large
                )
                // SpaceBetween places the date range control at the start and the category menu at
                // the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AppSpacing.current.itemSpacing,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Passing sheetCallbacks lets the calendar place its own composable in the
                    // sheet and ask for it to be shown. That content is visible only while
                    // bottomSheetType is Custom.
                    DateRangeCalendarComponent(dateRange = dateFlow, bottomSheetCallbacks = sheetCallbacks)
                    TripCategoryMenuComponent(categories = tripCategoryFlow)
                }
                // The test tag is applied before padding here, while the consumption title applies
                // it after.
                SectionTitle(
                    modifier = Modifier
                        .testTagsV2("trip_summary_details_header")
                        .padding(
                            start = AppSpacing.current.sectionPadding,
                            top = AppSpacing.current.sectionTopPadding,
                            end = AppSpacing.current.sectionPadding
                        ),
                    text = "Details"
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.current.itemSpacing)
                ) {
                    // The index makes a per-position test tag, such as trip_summary_detail_item_0
                    // for the first row. Detail values come from a string resource id, while
                    // consumption values come from item.value.resolve().
                    detailItems.forEachIndexed { index, item ->
                        VolvoListItemV2(
                            modifier = Modifier.padding(horizontal = AppSpacing.current.horizontalPadding).testTagsV2("trip_summary_detail_item_$index"),
                            data = ListItemV2Data(
                                leadingContent = ListItemV2LeadingContent.Icon(
                                    iconData = IconData(rememberVectorPainter(item.icon))
                                ),
                                textContent = ListItemV2TextContent(
                                    headlineText = item.title.resolve(),
                                    trailingText = stringResource(item.valueRes)
                                ),
                                trailingContent = ListItemV2TrailingContent.None,
                                divider = true
                            )
                        )
                    }
                }

                // This title uses sectionPadding as its top padding, while the details title uses
                // sectionTopPadding.
                SectionTitle(
                    modifier = Modifier
                        .padding(
                            start = AppSpacing.current.sectionPadding,
                            top = AppSpacing.current.sectionPadding,
                            end = AppSpacing.current.sectionPadding
                        )
                        .testTagsV2("trip_summary_consumption_header"),
                    text = "Consumptions"
                )

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.current.itemSpacing)
                ) {
                    // Each row gets a "How it's calculated" action only when calculationInfo is
                    // not null. Otherwise it has no trailing content.
                    consumptionItems.forEachIndexed { index, item ->
                        VolvoListItemV2(
                            modifier = Modifier
                                .padding(horizontal = AppSpacing.current.horizontalPadding)
                                .testTagsV2("trip_summary_consumption_item_$index"),
                            data = ListItemV2Data(
                                leadingContent = ListItemV2LeadingContent.Icon(
                                    iconData = IconData(rememberVectorPainter(item.icon))
                                ),
                                textContent = ListItemV2TextContent(
                                    headlineText = item.title.resolve(),
                                    trailingText = item.value.resolve()
                                ),
                                trailingContent = item.calculationInfo?.let {
                                    // calculationInfo only decides whether the action appears.
                                    // Every row shares the same onCostClick reference, so the
                                    // click itself does not say which row was tapped.
                                    ListItemV2TrailingContent.ActionableText(
                                        text = "How it's calculated",
                                        onClick = orchestrator::onCostClick,
                                    )
                                } ?: ListItemV2TrailingContent.None,
                                divider = true
                            )
                        )
                    }
                }
            }
        }
    }

    // Keep the sheet's visibility in line with the requested sheet type
    LaunchedEffect(bottomSheetType) {
        // The effect restarts whenever bottomSheetType changes, which cancels any animation still
        // running. Hidden hides the sheet, and every other type shows it. For example, going from
        // Info to Custom calls show on a sheet that is already expanded, so only its content
        // changes. On first composition, any type other than Hidden opens the sheet at once.
        if (bottomSheetType is SummaryViewType.Hidden) {
            bottomSheetState.hide()
        } else {
            bottomSheetState.show()
        }
    }
}
