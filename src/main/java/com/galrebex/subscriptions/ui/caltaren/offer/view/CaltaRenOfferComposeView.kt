package com.galrebex.subscriptions.ui.caltaren.offer.view

import androidx.compose.foundation.isSystemInDarkTheme
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.ImportantInformationView
import com.galrebex.subscriptions.ui.caltaren.offer.CaltaRenOfferContract.CaltaRenOfferStateSource
import com.galrebex.subscriptions.ui.caltaren.offer.CaltaRenOfferView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TextData
import components.BulletList
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import app.payment3.Document
import heading.HeadingText
import localization.R
import org.koin.core.scope.Scope
import scaffold.ImageHeaderScaffold
import subscriptions.R as SubscriptionsR
import app.loading.SubscriptionsErrorView
import theme.AppTheme
import typography.BodyText
import app.caltaren.CaltaRenOfferState
import app.caltaren.CaltaRenOfferState.LoadedState

@Composable
fun Scope.offerScreen() {
    // Both values come from this Koin scope, and get throws if either is not registered there.
    val orchestrator: CaltaRenOfferView = get()
    val viewData: CaltaRenOfferStateSource = get()
    offerView(
        orchestrator = orchestrator,
        viewData = viewData,
    )
}

@Composable
private fun offerView(
    orchestrator: CaltaRenOfferView,
    viewData: CaltaRenOfferStateSource,
) {
    // Each new state from the source recomposes this screen.
    val stateValue by viewData.state.collectAsState()
    // Binding the value to a local val lets the LoadedState branch smart-cast it. Every state
    // keeps the same back handler, so back works while loading and after an error.
    when (val state: CaltaRenOfferState = stateValue) {
        is CaltaRenOfferState.LoadingState -> {
            showLoadingView(
                onBackPressed = orchestrator::onBackPressed,
            )
        }
        is LoadedState -> {
            offerContent(
                state,
                onBackPressed = orchestrator::onBackPressed,
                onDocumentClick = orchestrator::onDocumentClick,
                onNextClicked = orchestrator::onNextClicked,
            )
        }
        is CaltaRenOfferState.ErrorState -> {
            showErrorView(
                onBackPressed = orchestrator::onBackPressed,
            )
        }
    }
}

@Composable
private fun offerContent(
    loaded: LoadedState,
    onBackPressed: () -> Unit,
    onDocumentClick: (String) -> Unit,
    onNextClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        scrollableContent(
            modifier = Modifier.weight(1f),
            loaded = loaded,
            onBackPressed = onBackPressed,
            onDocumentClick = onDocumentClick,
        )
        // UI tests can find the button by this tag, so keep it stable.
        PrimaryButton(
            buttonText = stringResource(R.string.hmiCore_next),
            onClick = onNextClicked,
            testTag = "renew_btn",
        )
    }
}

/**
 * Only the loading and error states use this bar. The loaded state gets its back handling from
 * ImageHeaderScaffold instead.
 */
@Composable
private fun navigationBar(
    onBackPressed: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.instance(onBackPressed),
                title = stringResource(R.string.meldaVio_extended_warranty_title),
            )
        },
        content = { paddingValues -> content(paddingValues) },
    )
}

@Composable
private fun scrollableContent(
    modifier: Modifier,
    loaded: LoadedState,
    onBackPressed: () -> Unit,
    onDocumentClick: (String) -> Unit,
) {
    ImageHeaderScaffold(
        modifier = modifier,
        image = SubscriptionsR.drawable.extended_warranty,
        backgroundImage =
            loaded.imageAssetUi?.forTheme(
                theme = isSystemInDarkTheme(),
            ),
        clearScreenBackgroundByDefault = true,
        onBackPressed = onBackPressed,
        content = {
            Column {
                Spacer(
                    modifier = Modifier.size(AppTheme.dimensions.margin),
                )
                HeadingText(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.margin),
                    text = stringResource(R.string.meldaVio_extended_warranty_title),
                )
                // The spacer sits inside the check, so no empty gap is left when there is no
                // price.
                if (loaded.formattedBestPrice != null) {
                    Spacer(
                        modifier = Modifier.size(AppTheme.dimensions.margin),
                    )
                    startingPrice(
                        textData = loaded.formattedBestPrice,
                    )
                }
                Spacer(
                    modifier = Modifier.size(AppTheme.dimensions.margin),
                )
                BodyText(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.margin),
                    text = stringResource(R.string.meldaVio_extended_warranty_description),
                )
                BulletList(
                    items =
                        listOf(
                            stringResource(R.string.meldaVio_extended_warranty_info_1),
                            stringResource(R.string.meldaVio_extended_warranty_info_2),
                            stringResource(R.string.meldaVio_extended_warranty_info_3),
                        ),
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.margin),
                )
                Spacer(
                    modifier = Modifier.size(AppTheme.dimensions.margin),
                )
                // A tap on a document passes its String value to onDocumentClick.
                ImportantInformationView(
                    loaded.documents,
                    onDocumentClick,
                )
                // Leaves room below the documents list so it does not end flush with the bottom
                // edge.
                Spacer(
                    modifier = Modifier.size(AppTheme.dimensions.bottomSpacing),
                )
                // This absorbs any leftover height, so the content stays top-aligned instead of
                // stretching.
                Spacer(modifier = Modifier.weight(1f))
            }
        },
    )
}

@Composable
private fun startingPrice(textData: TextData) {
    BodyText(
        modifier =
            Modifier.padding(
                horizontal = AppTheme.dimensions.margin,
            ),
        text = textData.resolve(),
    )
}

@Composable
private fun showLoadingView(
    onBackPressed: () -> Unit,
) {
    // While loading, only the title bar and back button are shown, with an empty body.
    navigationBar(
        onBackPressed = onBackPressed,
        content = {},
    )
}

@Composable
private fun showErrorView(
    onBackPressed: () -> Unit,
) {
    navigationBar(
        onBackPressed = onBackPressed,
        content = {
            SubscriptionsErrorView(
                onRetryPressed = onBackPressed,
            )
        },
    )
}

// Sample offer data with a fixed price and placeholder documents.
private fun previewOfferData(): LoadedState {
    val price = TextData.format("SEK8/month")
    return LoadedState(
        formattedBestPrice = price,
        documents =
            listOf(
                Document("", "Extended Warranty insurance Terms and Conditions", ""),
                Document("", "Insurance Product Information Document IPID", ""),
                Document("", "Northwind Motors - Privacy", ""),
            ),
        imageAssetUi = null,
    )
}
