/*
 * Renders the subscription details screen from the state flows in the view data. The screen has
 * three states: on error it asks the orchestrator to navigate back, while loading it shows a
 * spinner, and otherwise it lays out the detail items. Each item kind in that list maps to one
 * common view. Header clicks and button clicks both go back to the orchestrator. A Koin scope
 * extension supplies both dependencies.
 */
package com.galrebex.subscriptions.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.galrebex.payment.ui.common.TextView

import app.loading.LoadingView

import theme.AppTheme

import subscriptions.ui.common.AnnotatedTextView
import subscriptions.ui.common.BulletsViewLegacy
import subscriptions.ui.common.ButtonView
import subscriptions.ui.common.FootnoteView
import subscriptions.ui.common.HeaderView
import subscriptions.ui.common.LineView
import subscriptions.ui.common.SmallTextView
import subscriptions.ui.common.SubHeaderView

import org.koin.core.scope.Scope

/**
 * Draws items top to bottom in list order. Every Button item shares the single onButtonClick
 * callback, so the callback cannot tell which button was pressed.
 */
@Composable
internal fun ContentView(
    items: List<DetailItem>,
    onHeaderClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // The whole column scrolls vertically, so long item lists stay reachable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        items.forEach {
            // The when covers each DetailItem kind handled here, so a new subtype must be added as
            // a branch.
            when (it) {
                is DetailItem.Image -> HeaderView(it.imageId, onBackClick = { onHeaderClick() })
                is DetailItem.Title -> {
                    SubHeaderView(it.text.format())
                }

                is DetailItem.AnnotatedText -> {
                    // Annotated text is formatted with a bold span style, so its highlighted parts
                    // render in bold.
                    AnnotatedTextView(
                        it.annotatedText.format(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                            )
                        )
                    )
                }

                is DetailItem.Text -> {
                    TextView(it.text.format())
                }

                is DetailItem.BoldText -> {
                    TextView(it.text.format(), isBold = true)
                }

                is DetailItem.Line -> {
                    LineView(it.text.format())
                }

                is DetailItem.Bullets -> {
                    // Each bullet is formatted on its own before the list is passed to the legacy
                    // bullets view.
                    BulletsViewLegacy(it.bullets.map { item -> item.format() })
                }

                is DetailItem.Spacer -> {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                }

                is DetailItem.Separator -> {
                    // Unlike the fixed-height Spacer above, this one takes a weight-1 share of the
                    // Column's free space.
                    Spacer(modifier = Modifier.weight(1f))
                }

                is DetailItem.SmallText -> {
                    SmallTextView(text = it.text.format(), bold = it.isBold)
                }

                is DetailItem.Footnote -> {
                    FootnoteView(text = it.text.format())
                }

                is DetailItem.Button -> {
                    ButtonView(
                        text = it.text.format(),
                        onClick = onButtonClick,
                        testTag = it.testTag,
                        enabled = it.enabled,
                    )
                }
            }
        }
    }
}

/**
 * LaunchedEffect keyed on Unit runs onBackPressed once when this enters composition.
 * Recompositions while hasError stays true do not call it again.
 */
@Composable
internal fun NavigateBack(orchestrator: SubscriptionDetailsViewOrchestrator) {
    LaunchedEffect(Unit) {
        orchestrator.onBackPressed()
    }
}

/**
 * Error is checked before loading, so an error navigates back even if loading is still true.
 */
@Composable
fun SubscriptionDetailsComposeView(
    orchestrator: SubscriptionDetailsViewOrchestrator,
    viewData: SubscriptionDetailsContract.ViewData,
) {
    // collectAsState subscribes to each flow, and a new value from any of them recomposes this
    // function.
    val components by viewData.components.collectAsState()
    val isLoading by viewData.loading.collectAsState()
    val hasError by viewData.hasError.collectAsState()

    if (hasError) {
        NavigateBack(orchestrator)
    } else if (isLoading) {
        LoadingView()
    } else {
        ContentView(
            components,
            onHeaderClick = orchestrator::onBackPressed,
            onButtonClick = orchestrator::onButtonClick,
        )
    }
}

// Resolves the orchestrator and the view data from this Koin scope.
@Composable
fun Scope.SubscriptionDetailsComposeView() {
    // The first get() resolves the orchestrator and the second resolves the ViewData, each
    // inferred from the parameter's type.
    SubscriptionDetailsComposeView(get(), get())
}
