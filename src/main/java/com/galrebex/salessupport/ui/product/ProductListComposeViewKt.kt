/*
 * Renders the product list screen. It chooses a content view or an error view from the view data's
 * state flow. The content view shows a spinner while loading, or else a title and a lazy list of
 * products. Each product is a collapsible section whose car categories are drawn as fixed
 * two-column grids of clickable cards that do not scroll. User actions go to the orchestrator:
 * expanding a section calls showCategory, tapping a card calls onCarModelClick, and the error
 * view's buttons call refresh and clearContent. Loading, products, state and visibility are read
 * from flows collected as Compose state.
 */
package com.galrebex.salessupport.ui.product

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.galrebex.salessupport.domain.product.model.CarModels
import com.galrebex.salessupport.domain.product.model.Product
import com.galrebex.salessupport.ui.product.ProductListContract.ProductListViewData
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import app.resources.DrawableResources as resources
import app.resources2.StringResourceIds as strings
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText as volvoText
import app.theme.TextStyles
import app.ui.theme.VolvoTheme
import kotlin.math.ceil

/**
 * Flips the section flag first and then notifies the orchestrator only when the flag has just
 * become true. For example, going from false to true calls showCategory(title), while going from
 * true to false calls nothing.
 */
private fun onProductTitleClick(orchestrator: ProductListOrchestrator, title: String, expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
    if (expanded.value) {
        orchestrator.showCategory(title)
    }
}

@Composable
fun ProductContent(product: Product, orchestrator: ProductListOrchestrator) {
    // Every section starts expanded. Because the flag is held with rememberSaveable, it is
    // restored when the composition is recreated, for example after a configuration change.
    val expanded = rememberSaveable {
        mutableStateOf(true)
    }
    // Animates the arrow between 0 degrees when collapsed and -180 degrees when expanded, so the
    // down arrow points up while the section is open.
    val rotation = animateFloatAsState(targetValue = if (expanded.value) -180f else 0f)
    // The interaction source is remembered and paired with a null indication below, so tapping the
    // header row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The header row and divider appear only when the product has a title. Without a title the sub
    // content still follows the expanded flag, which starts true and can only be toggled through
    // this header's click.
    product.title?.let { title ->
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                onProductTitleClick(orchestrator, title, expanded)
            }
            .padding(top = VolvoTheme.dimens.itemPadding, bottom = VolvoTheme.dimens.itemPadding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            volvoText(
                modifier = Modifier,
                text = title,
                color = VolvoTheme.colors.text.secondary,
                style = TextStyles.toTextStyle(VolvoTheme.typography.title)
            )
            Icon(
                painter = painterResource(id = resources.ic_sales_support_arrow_down),
                contentDescription = "Arrow down",
                modifier = Modifier
                    .rotate(rotation.value)
            )
        }
        Divider(
            modifier = Modifier.withTestTagAsResourceId("Divider"),
            color = VolvoTheme.colors.divider.primary
        )
    }
    // Shows the categories while the flag is true, expanding or shrinking vertically as it
    // changes.
    AnimatedVisibility(
        visible = expanded.value,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        ProductSubContent(product, orchestrator)
    }
}

/**
 * Draws one category: an optional title above a grid of car model cards. The only caller shown
 * passes 2 columns.
 */
@Composable
private fun CarModelsView(
    modifier: Modifier = Modifier,
    title: String?,
    data: List<CarModels>,
    columns: Int = 0,
    onCarModelClick: (String?, CarModels) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        title?.let { text ->
            volvoText(
                modifier = Modifier.padding(
                    top = VolvoTheme.dimens.contentPadding,
                    bottom = VolvoTheme.dimens.cornerRadius
                ),
                text = text,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.title
            )
        }

        val spacing = VolvoTheme.dimens.sectionSpacing
        // The grid does not scroll, so its height is derived from the number of rows
        val rows = ceil(data.size.toDouble() / columns)
        // Each row is 232dp, the same fixed height given to every card in CarModelsItemView, so
        // the two values must change together. Three rows give 696dp.
        val gridHeight = rows.toFloat() * 232.dp
        // Adds one spacing gap between each pair of rows. For 3 rows that is 696dp plus 2 ×
        // spacing. A single row gets no gap.
        val height = if (rows > 1.0) gridHeight + ceil(rows - 1).toFloat() * spacing else gridHeight
        // Scrolling is disabled, so the whole grid is laid out at the computed height inside the
        // outer LazyColumn.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.height(height),
            contentPadding = PaddingValues(bottom = VolvoTheme.dimens.cardElevation),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            userScrollEnabled = false
        ) {
            // Each card receives its category title so that the click callback can report both the
            // category and the model.
            items(data) { carModel ->
                CarModelsItemView(title, carModel, onCarModelClick)
            }
        }
    }
}

@Composable
private fun CarModelsItemView(
    title: String?,
    carModels: CarModels,
    onCarModelClick: (String?, CarModels) -> Unit
) {
    // Clicking anywhere on the card passes the category title and the model to the callback, which
    // leads to orchestrator.onCarModelClick.
    Card(
        modifier = Modifier
            .height(232.dp)
            .clickable {
                onCarModelClick.invoke(title, carModels)
            },
        shape = RoundedCornerShape(VolvoTheme.dimens.cornerRadius),
        elevation = VolvoTheme.dimens.cardElevation
    ) {
        Column {
            // The 156dp image area is present only when the model has an image URL. While the
            // remote image loads a small spinner is shown, and if it fails a local error drawable
            // is shown cropped.
            carModels.imageUrl?.let { imageUrl ->
                Box(
                    modifier = Modifier
                        .height(156.dp)
                        .fillMaxWidth()
                        .background(VolvoTheme.colors.surface.secondary)
                ) {
                    VolvoImage(
                        modifier = Modifier.align(Alignment.Center),
                        source = Source.Remote(
                            url = imageUrl,
                            loading = {
                                LoadingIndicator(
                                    modifier = Modifier.align(Alignment.Center),
                                    size = SpinnerSize.Small
                                )
                            },
                            error = {
                                VolvoImage(
                                    modifier = Modifier.align(Alignment.Center),
                                    source = Source.Local(painterResource(id = resources.ic_load_error_default_img)),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        ),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // The title row fills whatever card height is left: the space below the image, or the
            // whole card when there is no image. Titles longer than two lines are cut off with an
            // ellipsis.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(VolvoTheme.colors.background.primary),
                verticalAlignment = Alignment.CenterVertically
            ) {
                carModels.title?.let { text ->
                    volvoText(
                        modifier = Modifier.padding(
                            start = VolvoTheme.dimens.contentPadding,
                            end = VolvoTheme.dimens.contentPadding
                        ),
                        text = text,
                        color = VolvoTheme.colors.text.secondary,
                        style = TextStyles.toTextStyle(VolvoTheme.typography.body),
                        textAlign = TextAlign.Left,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}

@Composable
private fun ProductSubContent(product: Product, orchestrator: ProductListOrchestrator) {
    Column(
        modifier = Modifier.padding(top = VolvoTheme.dimens.subContentPadding)
    ) {
        // A null category list renders nothing, and categories with null carModels are skipped.
        // Categories with a null title still show their grid, just without a heading.
        product.carCategories?.forEach { category ->
            category.carModels?.let { carModels ->
                CarModelsView(
                    modifier = Modifier.padding(bottom = VolvoTheme.dimens.contentPadding),
                    title = category.title,
                    data = carModels,
                    columns = 2,
                    onCarModelClick = { title, carModel ->
                        onCarModelSelected(orchestrator, title, carModel)
                    }
                )
            }
        }
    }
}

/**
 * Forwards a card tap, with the category title and the tapped model, to the orchestrator.
 */
private fun onCarModelSelected(
    orchestrator: ProductListOrchestrator,
    title: String?,
    carModel: CarModels
) {
    orchestrator.onCarModelClick(title, carModel)
}

@Composable
fun ProductListView(
    orchestrator: ProductListOrchestrator,
    viewData: ProductListViewData
) {
    // Collecting these flows as state makes the screen recompose each time loading or the product
    // list emits a new value.
    val loading by viewData.loadingFlow.collectAsState()
    val products by viewData.productsFlow.collectAsState()
    // The list state is held above the loading branch. It therefore stays remembered while the
    // spinner replaces the list, for as long as ProductListView itself stays composed.
    val lazyListState = rememberLazyListState()
    VolvoScaffold(
        content = { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
            ) {
                // While loading is true, only a centered spinner is drawn; the title and the list
                // are left out entirely.
                if (loading) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingIndicator()
                    }
                } else {
                    TitleText(
                        text = stringResource(id = strings.saleSupport_model_selector_title),
                        modifier = Modifier.padding(
                            top = VolvoTheme.dimens.sectionSpacing,
                            bottom = VolvoTheme.dimens.contentPadding
                        )
                    )
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(VolvoTheme.dimens.contentPadding),
                        state = lazyListState,
                        contentPadding = PaddingValues(bottom = VolvoTheme.dimens.listBottomPadding)
                    ) {
                        // A null product list is treated as empty, so the list shows no items
                        // instead of failing.
                        items(products.orEmpty()) { product ->
                            ProductContent(product, orchestrator)
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun ProductListComposeView(
    orchestrator: ProductListOrchestrator,
    viewData: ProductListViewData
) {
    // Both flows are collected here, so a new state or connectivity value recomposes this screen
    // and switches the branch shown.
    val state by viewData.stateFlow.collectAsState()
    val isVisible by viewData.visibleFlow.collectAsState()

    // Error shows ErrorView, whose no-internet flag is the inverse of the visible (connectivity) flow.
    when (state) {
        ProductListState.Content -> ProductListView(orchestrator, viewData)
        // Try again and back are passed as method references to the orchestrator's refresh and
        // clearContent.
        ProductListState.Error -> ErrorView(
            noInternet = !isVisible,
            onTryAgainClick = orchestrator::refresh,
            onBackClick = orchestrator::clearContent,
        )
    }
}
