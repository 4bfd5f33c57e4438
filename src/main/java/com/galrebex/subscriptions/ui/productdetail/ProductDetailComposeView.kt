/*
 * Draws a product detail screen whose content follows a state flow: a loading or error state shows
 * only a back-only top bar with an empty or error body, and a data state shows a scrolling list of
 * product sections. User actions are forwarded to the orchestrator's callbacks. Inside the list,
 * stable item keys let the screen see whether the next-button items are on screen, and that
 * decides whether a second button is appended at the list end or floated over it. Tapping an item
 * in the selling points or features sections stores that item and opens a modal bottom sheet that
 * shows it.
 */
package com.galrebex.subscriptions.ui.productdetail

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bottomsheet.VolvoModalBottomSheetLayout
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTag
import headers.VolvoHeader as volvoHeader
import kotlinx.coroutines.launch
import app.loading.SubscriptionsErrorView
import org.koin.core.scope.Scope
import app.productdetail.ExpandableSectionUiItem as ExpandableSectionItem
import app.productdetail.ProductButtonAction
import app.productdetail.ProductDetailState
import app.productdetail.ProductDetailUi
import app.productdetail.ProductMedia
import productdetail.views.descriptionView
import productdetail.views.expandableSectionView
import productdetail.views.LearnMoreSheetContent as learnMoreSheet
import productdetail.views.MediaSlider as mediaSlider
import productdetail.views.SpecificationsView as specificationsView
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

/**
 * Renders the product detail screen for the current state of [viewData].
 */
@Composable
fun ProductDetailComposeView(
    orchestrator: ProductDetailContract,
    viewData: ProductDetailContracts.ProductDetailStateSource,
) {
    // Calling collectAsState with no initial value makes this recompose with each new state the
    // source emits.
    val productDetailState by viewData.viewState.collectAsState()
    // The state is copied into a local so the `is` branches can smart cast it, which a delegated
    // property does not allow.
    when (val state = productDetailState) {
        ProductDetailState.Loading -> ProductDetailComposeLoadingView(onBackClick = orchestrator::onBackClick)
        is ProductDetailState.Data -> ContentList(
            productDetail = state.productDetail,
            onAccordionClick = orchestrator::onAccordionClick,
            onBackClick = orchestrator::onBackClick,
            onNextClick = orchestrator::onNextClick,
            onFindRetailerClick = orchestrator::onFindRetailerClick,
        )
        is ProductDetailState.Error -> ProductDetailComposeErrorView(onBackClick = orchestrator::onBackClick)
    }
}

/**
 * Gets both arguments from this Koin scope with get(), so both types must be defined in the scope
 * for the screen to compose.
 */
@Composable
fun Scope.ProductDetailComposeView() {
    ProductDetailComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
private fun ProductDetailNavigationBar(
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The scaffold passes its PaddingValues to content; the loading and error bodies below do not
    // read them.
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                // Blank title; the back button is the only navigation element.
                navigationButton = NavigationButton.backIcon(onBackClick),
                title = "",
            )
        },
        content = content,
    )
}

/**
 * The same back callback serves the top bar icon and the error body.
 */
@Composable
private fun ProductDetailComposeErrorView(
    onBackClick: () -> Unit,
) = ProductDetailNavigationBar(
    onBackClick = onBackClick,
) {
    SubscriptionsErrorView(onBackClick = onBackClick)
}

/**
 * The empty body leaves only the top bar while loading, so the user can still go back.
 */
@Composable
private fun ProductDetailComposeLoadingView(
    onBackClick: () -> Unit,
) = ProductDetailNavigationBar(
    onBackClick = onBackClick,
    content = { },
)

@Composable
private fun TitleView(title: String) {
    // The header is padded by mediumSpacing, matching the horizontal padding of the price and
    // short description texts.
    volvoHeader(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.dimens.mediumSpacing,
        ),
        header = title,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ContentList(
    productDetail: ProductDetailUi,
    onAccordionClick: (Boolean, String) -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onFindRetailerClick: (String) -> Unit,
) {
    // Its layoutInfo drives both visibility flags below, so it must be the state passed to the
    // LazyColumn.
    val listState = rememberLazyListState()
    val isNextButtonTopVisible by remember {
        // derivedStateOf keeps layout changes on every scrolled frame from recomposing this
        // screen; only a flip of the boolean does. The key item is always emitted, even when
        // buttonUi is null, but then nothing else reads this flag.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.any { it.key == KEY_NEXT_BUTTON_TOP } }
    }
    // True while neither the top nor the bottom next button is on screen.
    val isNextButtonHidden by remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.none {
                (it.key == KEY_NEXT_BUTTON_TOP) || (it.key == KEY_NEXT_BUTTON_BOTTOM)
            }
        }
    }
    // With skipHalfExpanded set, show() opens the sheet straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // show() suspends, so the section click lambdas launch it in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // The sheet renders nothing until an item is chosen, and the last chosen item stays stored
    // after the sheet hides.
    var expandableSectionUiItem by remember { mutableStateOf<ExpandableSectionItem?>(null) }

    // The whole screen is the sheet layout's content, so the sheet opens over the list and over
    // the floating button.
    VolvoModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = {
            expandableSectionUiItem?.let { learnMoreSheet(it) }
        },
    ) {
        // The floating button is a second Box child, so it draws above the list.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(state = listState) {
                item { HeaderViewWithSlider(productDetail.media, onBackClick) }
                item { Spacer(modifier = Modifier.height(VolvoTheme.dimens.mediumSpacing)) }
                item { TitleView(productDetail.title) }
                item { Spacer(modifier = Modifier.height(VolvoTheme.dimens.mediumSpacing)) }
                // An empty item is emitted when there is no price. The same applies to each
                // optional section below.
                item {
                    productDetail.price?.let {
                        volvoText(
                            modifier = Modifier.padding(horizontal = VolvoTheme.dimens.mediumSpacing),
                            text = it,
                            style = toTextStyle(VolvoTheme.typography.body),
                        )
                    }
                }
                // LazyColumn rejects a key used twice, so each of these keys must stay unique
                // within the list.
                item(key = KEY_SHORT_DESCRIPTION) {
                    productDetail.shortDescription?.let {
                        volvoText(
                            modifier = Modifier.padding(horizontal = VolvoTheme.dimens.mediumSpacing),
                            text = it,
                        )
                    }
                }
                // Example with a button present: at the top of the list this item is visible, so
                // no bottom item is added and no button floats.
                item(key = KEY_NEXT_BUTTON_TOP) {
                    productDetail.buttonUi?.let {
                        Button(buttonUi = it, onNextClick = onNextClick, onFindRetailerClick = onFindRetailerClick)
                    }
                }
                item(key = KEY_DESCRIPTION) {
                    productDetail.descriptionUi?.let { descriptionView(it, onAccordionClick) }
                }
                item(key = KEY_SELLING_POINTS) {
                    productDetail.sellingPoints?.let {
                        expandableSectionView(
                            it,
                            onAccordionClick,
                            { item ->
                                scope.launch {
                                    // The item is set before show() so the sheet opens with the
                                    // tapped item and not the previous one.
                                    expandableSectionUiItem = item
                                    bottomSheetState.show()
                                }
                            },
                        )
                    }
                }
                item(key = KEY_FEATURES) {
                    productDetail.features?.let {
                        expandableSectionView(
                            it,
                            onAccordionClick,
                            { item ->
                                scope.launch {
                                    // The same flow as for selling points: store the tapped item,
                                    // then open the sheet.
                                    expandableSectionUiItem = item
                                    bottomSheetState.show()
                                }
                            },
                        )
                    }
                }
                item(key = KEY_SPECIFICATIONS) {
                    productDetail.specifications?.let { specificationsView(it, onAccordionClick) }
                }
                // The bottom next button is only added while the top one is off screen.
                productDetail.buttonUi?.let { buttonUi ->
                    if (!isNextButtonTopVisible) {
                        // Example continued: after the top item scrolls away, this item is
                        // appended at the end but is off screen, so the button floats. When the
                        // end is reached, this item becomes visible and the floating button goes
                        // away.
                        item(key = KEY_NEXT_BUTTON_BOTTOM) {
                            Button(
                                buttonUi = buttonUi,
                                onNextClick = onNextClick,
                                onFindRetailerClick = onFindRetailerClick,
                            )
                        }
                    }
                }
            }
            // The three button places share buttonUi, so with no button none of them draws
            // anything.
            productDetail.buttonUi?.let { buttonUi ->
                // Floats the next button over the list when neither list button is visible.
                if (isNextButtonHidden) {
                    // BottomCenter alignment pins it to the bottom edge of the Box, over whatever
                    // list item lies beneath.
                    Button(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        buttonUi = buttonUi,
                        onNextClick = onNextClick,
                        onFindRetailerClick = onFindRetailerClick,
                    )
                }
            }
        }
    }
}

/**
 * These keys are compared against visibleItemsInfo keys, so renaming one must keep its item and
 * its check in step.
 */
private const val KEY_NEXT_BUTTON_TOP = "next_button_top"
private const val KEY_NEXT_BUTTON_BOTTOM = "next_button_bottom"
private const val KEY_SHORT_DESCRIPTION = "short_description"
private const val KEY_DESCRIPTION = "description"
private const val KEY_SELLING_POINTS = "selling_points"
private const val KEY_FEATURES = "features"
private const val KEY_SPECIFICATIONS = "specifications"

/**
 * Box stacks children in order, so the close icon is drawn on top of the slider at its top-left
 * corner.
 */
@Composable
private fun HeaderViewWithSlider(media: List<ProductMedia>, onBackClick: () -> Unit) {
    Box {
        mediaSlider(media)
        // The icon has a null contentDescription and only closes the screen through the back
        // callback.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.TopStart),
        ) { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
    }
}

/**
 * The button label and click target depend on the action. FindRetailer passes its url to the
 * callback, while Next calls onNextClick.
 */
@Composable
private fun Button(
    modifier: Modifier = Modifier,
    buttonUi: ProductButtonAction,
    onNextClick: () -> Unit,
    onFindRetailerClick: (String) -> Unit,
) = when (buttonUi) {
    is ProductButtonAction.FindRetailer -> volvoPrimaryButton(
        modifier = modifier.withTestTag(buttonUi.testTag),
        text = stringResource(StringResourceIds.meldaVio_find_retailer),
        onClick = { onFindRetailerClick(buttonUi.url) },
    )
    // Next carries no payload, so this branch matches the object itself, and the test tag comes
    // from the action in both branches.
    ProductButtonAction.Next -> volvoPrimaryButton(
        modifier = modifier.withTestTag(buttonUi.testTag),
        text = stringResource(StringResourceIds.hmiCore_next),
        onClick = onNextClick,
    )
}
