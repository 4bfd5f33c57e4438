/*
 * Draws the home screen header row: a titled header that takes the spare width, followed by the
 * inbox bell. HomeHeaderView reads each value from the read model's state holders with
 * collectAsState, so the row recomposes when any of them emits. It sends the title click and the
 * map click back to the presenter. A private extension turns each AddressResult case into display
 * text for the sub header.
 */
package com.galrebex.composablecomponents.homeheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.composablecomponents.inboxbell.InboxBellComponent
import app.homeheader.HomeSubHeader
import app.homeheader.VolvoHomeHeaderWithoutBell
import app.icons.ChevronDown24
import app.icons.ChevronForward24
import iconset.IconSet
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

@Composable
public fun HomeHeaderView(
    orchestrator: HomeHeaderPresenter,
    viewData: HomeHeaderContract.HomeHeaderReadModel,
) {
    val carNickname by viewData.carNickname.collectAsState()
    val showCarSwitch by viewData.isCarSwitchVisible.collectAsState()
    val outsideAirQuality by viewData.outsideAirQuality.collectAsState()
    // Read directly rather than collected, so a change to this value alone does not trigger
    // recomposition.
    val headerTitleClickBehaviour = viewData.headerTitleClickBehaviour
    val supportsComposeNavigation by viewData.supportsComposeNavigation.collectAsState()
    // headerClickable only decides whether the bell click handler is passed below; it does not
    // make the title clickable.
    val headerClickable by viewData.isCarLinked.collectAsState()

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the header all the width left after the bell, so the bell sits after it
        // at the end of the row.
        VolvoHomeHeaderWithoutBell(
            modifier = Modifier
                .weight(1f),
            header = carNickname.orEmpty(),
            // Weather and location are only collected while the sub header is shown
            homeSubHeader = if (supportsComposeNavigation) {
                val weather by viewData.weatherTitle.collectAsState()
                val carLocation by viewData.address.collectAsState()
                HomeSubHeader(
                    subHeader = carLocation.getAddress(),
                    value = weather.orEmpty(),
                )
            } else {
                null
            },
            aqiStatusValue = outsideAirQuality,
            testTag = "home_title",
            icon = when (headerTitleClickBehaviour) {
                HeaderTitleClickBehaviour.CarSwitch -> {
                    // In car switch mode the down chevron appears only while showCarSwitch is
                    // true; otherwise no icon is passed.
                    if (showCarSwitch) IconSet.ChevronDown24 else null
                }

                // Car details mode always shows the forward chevron, whatever showCarSwitch holds.
                HeaderTitleClickBehaviour.CarDetails -> IconSet.ChevronForward24
            },
            onClick = orchestrator::onCarSwitchClicked,
            onBellClick = if (headerClickable) {
                { orchestrator.onMapClicked() }
            } else {
                // When isCarLinked is false no bell handler is passed; when it is true, a bell tap
                // calls onMapClicked on the presenter.
                null
            },
        )
        InboxBellComponent()
    }
}

@Composable
private fun AddressResult.getAddress() = when (this) {
    is AddressResult.Unavailable -> stringResource(StringResourceIds.mapTab_unknown_road)
    is AddressResult.Pending -> stringResource(StringResourceIds.mapTab_findCar_status_noLocation)
    is AddressResult.Fetched -> address
}
