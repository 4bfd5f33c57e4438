/*
 * Builds the active-services screen in Compose: a scaffold with a back-button navigation bar over
 * a column whose body switches on the view state collected from the view data source. The
 * Koin-scoped entry point resolves the presenter and the view data, then passes them to the
 * composable. In the data state, a lazy list shows an insurance policies component and then a
 * subscriptions component, both keyed by the vin and the destination's class name. Back presses
 * from the bar and from the error view both go to the presenter.
 */
package com.galrebex.subscriptions.ui.activeservices

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.loading.LoadingView
import app.loading.SubscriptionsErrorView
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.insurance.ui.smartcomponents.policies.InsurancePoliciesComponent
import com.galrebex.insurance.ui.smartcomponents.policies.InsurancePoliciesIdentifier
import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
import com.galrebex.subscriptions.ui.smartcomponents.subscriptions.SubscriptionsComponent
import com.galrebex.subscriptions.ui.smartcomponents.subscriptions.SubscriptionsIdentifier
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope

@Composable
fun Scope.ActiveSubscriptionsView() {
    // Both arguments are resolved from the receiver Koin scope, with the types inferred from the
    // parameters.
    ActiveSubscriptionsComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

@Composable
fun ActiveSubscriptionsComposeView(orchestrator: ActiveServicesPresenter, viewData: ActiveServicesContract.ActiveServicesViewDataSource) {
    // Collecting as state makes each new emission recompose the screen, because `ContentView`
    // reads `state.value` below.
    val state = viewData.getViewState().collectAsState()
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon { orchestrator.onBackPressed() },
                title = stringResource(StringResourceIds.meldaVio_active_services)
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(VolvoTheme.colors.surface.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Leaves a gap between the navigation bar and whichever content state is shown.
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            ContentView(
                state = state.value,
                vin = viewData.vin,
                onBack = {
                    orchestrator.onBackPressed()
                }
            )
        }
    }
}

@Composable
private fun ActiveServicesDataView(modifier: Modifier, vin: String) {
    LazyColumn (modifier = modifier) {
        // The `LazyColumn` receiver is passed on explicitly so that the plain helper below can add
        // items to it.
        addDataItems(vin, this@LazyColumn)
    }
}

private fun addDataItems(vin: String, lazyColumn: LazyListScope) {
    // The insurance item is added first, so it appears above the subscriptions item.
    lazyColumn.item {
        InsurancePoliciesComponent(
            identifier = InsurancePoliciesIdentifier(
                vin = vin,
                previousRoute = ActiveServicesDestination::class.simpleName.toString()
            )
        )
    }
    lazyColumn.item {
        // Gets the same route string as the insurance item, but passed as `currentRoute` rather
        // than `previousRoute`.
        SubscriptionsComponent(identifier = SubscriptionsIdentifier(
            vin = vin,
            currentRoute = ActiveServicesDestination::class.simpleName.toString()
        ))
    }
}

@Composable
private fun ContentView(
    modifier: Modifier = Modifier,
    state: ActiveServicesViewState,
    vin: String,
    onBack: () -> Unit
) {
    // `Error` is matched by equality rather than with `is`, so it is a single instance rather than
    // a class with fields.
    when (state) {
        is ActiveServicesViewState.Loading -> LoadingView(modifier)
        is ActiveServicesViewState.Data -> {
            // The vin comes from the view data source rather than from the state, so the `Data`
            // state only decides that the list is shown.
            ActiveServicesDataView(modifier = modifier, vin = vin)
        }

        ActiveServicesViewState.Error -> {
            SubscriptionsErrorView(modifier = modifier, onBackClick = onBack)
        }
    }
}
