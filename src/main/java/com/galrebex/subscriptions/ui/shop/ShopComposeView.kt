/*
 * Builds the shop screen. The Scope extension pulls a ShopLifecycleObserver and the view data from
 * the Koin scope and hands them to ShopComposeView. ShopComposeView collects the view data's state
 * and places a back-button navigation bar above a column. Inside the column, ContentView shows a
 * loading view, the shop component or an error view, depending on the current state. Both the
 * bar's back icon and the error view's back action call orchestrator.onBackPressed.
 */
package com.galrebex.subscriptions.ui.shop

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.subscriptions.ui.smartcomponents.shop.ShopComponent
import com.galrebex.subscriptions.ui.smartcomponents.shop.ShopIdentifier
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.loading.LoadingView
import app.loading.SubscriptionsErrorView
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import shop.state.ShopStateValue
import app.ui.theme.VolvoTheme

/**
 * Each get() resolves its type from the parameter it fills, so the first resolves the orchestrator
 * and the second the view data.
 */
@Composable
fun Scope.ShopView() {
    ShopComposeView(
        get(),
        get(),
    )
}

@Composable
fun ShopComposeView(
    orchestrator: ShopLifecycleObserver,
    viewData: ShopContract.ShopViewData,
) {
    // collectAsState starts from the StateFlow's current value and recomposes on each new
    // emission; the by delegate makes every read below track it.
    val state by viewData.observeState().collectAsState()

    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon { orchestrator.onBackPressed() },
                title = stringResource(StringResourceIds.meldaVio_shop),
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(VolvoTheme.colors.background.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Leaves a medium gap between the padded top of the column and the content.
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
            // The back handler is passed down so the error view can leave the screen the same way
            // as the navigation bar.
            ContentView(
                modifier = Modifier,
                state = state,
                vin = viewData.vin,
                onBackPressed = { orchestrator.onBackPressed() },
            )
        }
    }
}

@Composable
private fun ContentView(
    modifier: Modifier = Modifier,
    state: ShopStateValue,
    vin: String,
    onBackPressed: () -> Unit,
) {
    // Loading and Data are matched by type, while Error is matched as a single value. For Data,
    // the identifier pairs the vin with ShopDestination's simple class name; toString turns a null
    // simpleName into the text "null".
    when (state) {
        is ShopStateValue.Loading -> LoadingView(
            modifier = modifier,
        )

        is ShopStateValue.Data -> ShopComponent(
            modifier = modifier,
            identifier = ShopIdentifier(
                vin,
                ShopDestination::class.simpleName.toString(),
            ),
        )

        // The error view's back action closes the screen rather than retrying.
        ShopStateValue.Error -> SubscriptionsErrorView(
            modifier = modifier,
            onBackClick = onBackPressed,
        )
    }
}
