/*
 * Builds the fluids status screen from observable view data and sends every user action to an
 * orchestrator. A Koin-scoped entry point resolves both dependencies and passes them to a
 * stateless overload. That overload collects five flows into Compose state and arranges the
 * scaffold: a top bar with a back button, a centered status header, a scrollable card per fluid,
 * and an optional footer button. Back presses, card taps (by item id) and the book-service tap go
 * straight to orchestrator callbacks. Apart from the remembered scroll position, the UI keeps no
 * state of its own.
 */
package com.galrebex.car.maintenance.ui.fluids

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import buttons.AppButton

import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.SourceImage
import com.galrebex.torravan.datadisplay.card.CardList
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.list.ListItemV2ContentData
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2TrailingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Type
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.TopNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.UiText
import com.galrebex.torravan.utils.testId

import org.koin.core.scope.Scope

import resources.StringResources
import app.ui.text2.VolvoText as AppText
import textstyles.resolveTextStyle
import theme.AppSpacing

/**
 * Koin entry point: each get() resolves by the parameter's inferred type from this scope, so the
 * scope must provide both an orchestrator and the observable view data, or resolution fails during
 * composition.
 */
@Composable
fun Scope.FluidsStatusComposeView() {
    FluidsStatusComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Stateless overload that takes both dependencies directly, so it can be composed without a Koin
 * scope.
 */
@Composable
fun FluidsStatusComposeView(
    orchestrator: FluidsStatusOrchestrator,
    viewData: FluidsStatusViewData.Observable,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // emission recomposes the readers of the delegated value; a null icon makes the header skip
    // the image.
    val globalStatusIcon: FluidsStatusViewData.Observable.GlobalStatusIcon? by viewData.globalStatusIcon.collectAsStateWithLifecycle()
    val headerTitle: UiText by viewData.headerTitle.collectAsStateWithLifecycle()
    val headerSubtitle: UiText by viewData.headerSubtitle.collectAsStateWithLifecycle()
    val fluidsList: List<FluidsStatusViewData.Observable.FluidStatusItem> by viewData.fluidsList.collectAsStateWithLifecycle()
    // Decides whether the bottom bar holds the button; when false the bottomBar slot composes
    // nothing.
    val showBookService: Boolean by viewData.showBookService.collectAsStateWithLifecycle()

    AppScaffold(
        // Screen content forms one accessibility traversal group
        modifier = Modifier.semantics {
            // Marking the scaffold content as one traversal group with index 0 keeps screen
            // readers moving through its children together before they jump elsewhere.
            isTraversalGroup = true
            traversalIndex = 0f
        },
        topBar = {
            TopNavigationBar(
                title = stringResource(StringResources.fluidsStatus_title),
                showBackButton = true,
                onBackClick = orchestrator::onBackPressed,
            )
        },
        bottomBar = {
            BookServiceFooter(
                showButton = showBookService,
                orchestrator = orchestrator,
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = AppSpacing.current.dimension16),
        ) {
            // The same spacing token appears above the header and between header and list, giving
            // both gaps equal height.
            Spacer(modifier = Modifier.height(AppSpacing.current.dimension24))
            GeneralStatusHeader(
                icon = globalStatusIcon,
                title = headerTitle,
                subtitle = headerSubtitle
            )
            Spacer(modifier = Modifier.height(AppSpacing.current.dimension24))
            FluidsList(
                items = fluidsList,
                orchestrator = orchestrator,
            )
        }
    }
}

/**
 * The nullable flag is checked with == true, so null and false both hide the button; the screen
 * itself always passes a non-null Boolean.
 */
@Composable
private fun BookServiceFooter(
    showButton: Boolean?,
    orchestrator: FluidsStatusOrchestrator,
) {
    if (showButton == true) {
        AppButton(
            modifier = Modifier
                .padding(AppSpacing.current.dimension16)
                .testId("book_service_button"),
            buttonType = ButtonType.Primary,
            text = stringResource(StringResources.fluidsStatus_bookAService),
            onClick = orchestrator::onBookServiceClicked,
        )
    }
}

/**
 * The ColumnScope receiver is required for align(CenterHorizontally) on the icon; the texts center
 * themselves through fillMaxWidth plus TextAlign.Center.
 */
@Composable
private fun ColumnScope.GeneralStatusHeader(
    icon: FluidsStatusViewData.Observable.GlobalStatusIcon?,
    title: UiText,
    subtitle: UiText,
) {
    // Status Icon - static display (not clickable, just visual indicator)
    icon?.let { statusIcon ->
        SourceImage(
            modifier = Modifier
                .size(58.dp)
                .align(Alignment.CenterHorizontally),
            source = Source.Local(
                painter = statusIcon.drawable.toPainter(),
            ),
            colorFilter = ColorFilter.tint(statusIcon.tint()),
            contentDescription = "general_status_icon_${statusIcon.name}",
        )
    }

    // This spacer is emitted even when the icon is null, so the title keeps the same small top gap
    // in both cases.
    Spacer(modifier = Modifier.height(AppSpacing.current.dimension4))

    // Headline title
    AppText(
        modifier = Modifier
            .fillMaxWidth(),
        text = title.asString(),
        color = AppSpacing.colors.content.primary,
        style = resolveTextStyle(AppSpacing.typography.textStyle20),
        textAlign = TextAlign.Center,
    )

    // Separates headline and supporting text with the same small gap used above the title.
    Spacer(modifier = Modifier.height(AppSpacing.current.dimension4))

    // Supporting text - directly below headline
    AppText(
        modifier = Modifier.fillMaxWidth(),
        text = subtitle.asString(),
        color = AppSpacing.colors.content.primary,
        style = AppSpacing.typography.textStyle16,
        textAlign = TextAlign.Center,
    )
}

/**
 * Turns each status item into a clickable card; tapping a card passes only that item's id to the
 * orchestrator.
 */
@Composable
private fun FluidsList(
    items: List<FluidsStatusViewData.Observable.FluidStatusItem>,
    orchestrator: FluidsStatusOrchestrator,
) {
    // The scroll state is remembered, so the list keeps its offset across recompositions while
    // this composable stays in the composition.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
    ) {
        // The card list is rebuilt on every recomposition from the current items. Ids go into the
        // content descriptors: an item with id "oil" and status name "OK" yields
        // "fluid_status_statusIcon_oil_OK". TextThenIcon places the subtitle before the tinted
        // status icon.
        CardList(
            cardDataList = items.map { item ->
                ListCardItem(
                    cardData = ListItemV2Data(
                        type = ListItemV2Type.Comfortable,
                        leadingContent = ListItemV2LeadingContent.Icon(
                            iconData = IconData(
                                painter = item.icon.toPainter(),
                                contentDescriptor = "fluid_status_icon_${item.id}"
                            )
                        ),
                        textContent = ListItemV2ContentData(
                            title = item.title.asString()
                        ),
                        trailingContent = ListItemV2TrailingContent.IconWithText(
                            iconData = IconData(
                                painter = item.statusIcon.drawable.toPainter(),
                                tint = item.statusIcon.tint,
                                contentDescriptor = "fluid_status_statusIcon_${item.id}_${item.statusIcon.name}"
                            ),
                            text = item.subtitle.asString(),
                            arrangement = ListItemV2TrailingContent.IconWithText.Arrangement.TextThenIcon
                        )
                    ),
                    isClickable = true,
                    onClick = {
                        orchestrator.onFluidItemClicked(item.id)
                    }
                )
            },
            modifier = Modifier
                .fillMaxWidth(),
        )

        // This trailing spacer sits inside the scrolling column, so scrolling to the end leaves a
        // gap below the last card.
        Spacer(modifier = Modifier
            .height(AppSpacing.current.dimension16)
        )
    }
}
