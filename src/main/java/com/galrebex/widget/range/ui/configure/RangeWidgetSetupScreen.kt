/*
 * Shows the setup title, a loading line and the car list. It reads the orchestrator and the view
 * data from the Koin scope in LocalScope. A tap on a list item goes to onCarSelected.
 */
package com.galrebex.widget.range.ui.configure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.toTextStyle
import app.ui.text2.VolvoText as AppText
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import com.galrebex.renlalia.card.VolvoConfigCardListItem
import app.di7.resolveObservable
import se.evtanor.vcc.R
import theme.AppTheme

/**
 * The car list of the range widget setup; a tap on a car puts it on the widget.
 */
@Composable
internal fun RangeWidgetSetupScreen() {
    val scope = LocalScope.current
    // The scope's Orchestrator is cast to the setup type, and any other binding throws
    // ClassCastException here.
    val orchestrator = scope.get<Orchestrator>() as RangeWidgetSetupOrchestrator
    val viewData = scope.resolveObservable<RangeWidgetSetupViewData>()
    val loading by viewData.loading.collectAsState()
    val cars by viewData.cars.collectAsState()

    Column(modifier = Modifier.fillMaxSize().padding(AppTheme.spacing.large)) {
        AppText(
            modifier = Modifier.padding(top = AppTheme.spacing.headerTop),
            text = stringResource(R.string.widget_VehicleRangeWidget_ConfigurationDisplayName),
            color = AppTheme.colors.content.text,
            style = AppTheme.typography.title.toTextStyle(),
        )
        // The mapper clears loading only in showCars, and the orchestrator calls that only with
        // two or more cars; with none or one, the activity finishes while this text still shows.
        if (loading) {
            AppText(
                modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.descriptionGap),
                text = stringResource(R.string.widget_select_car_loading),
                textAlign = TextAlign.Center,
            )
        }
        // An empty list draws no items, so then only the title and the loading text appear.
        LazyColumn {
            // Each tap starts onCarSelected, which saves the car and then finishes the activity.
            items(cars) { car ->
                VolvoConfigCardListItem(
                    modifier = Modifier.padding(top = AppTheme.spacing.xl),
                    primaryText = car.name,
                    onClick = { orchestrator.onCarSelected(car) },
                )
            }
        }
    }
}
