/*
 * Shows the service plan contract screen from a state flow: a full-screen loading view while the
 * state is Loading, otherwise a header with a back button, a title, optional remaining-service and
 * expiry lines, a fixed description and three fixed bullet points. ServicePlanContractContentView
 * collects the flow and picks the branch; ContentView fills the header's content slot with
 * ServiceInfo and Bullets, and back clicks go straight to the orchestrator.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.TextData
import subscriptions.ui.common.BulletsView
import subscriptions.ui.common.SubHeaderView
import app.loading.LoadingView
import app.serviceplan.state.ServicePlanState
import app.offers.VolvoOfferHeaderView
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun ServicePlanContractContentView(
    viewData: ServicePlanContractApi.ViewDataSource,
    orchestrator: ServicePlanContractOrchestrator,
) {
    // Each new value on the flow triggers a recomposition, so setLoading or showContract calls
    // show up here without further wiring.
    val state by viewData.viewData.collectAsState()
    // The delegated state is copied into a local so the Data branch can smart-cast it and pass it
    // on as ServicePlanState.Data.
    when (val current = state) {
        is ServicePlanState.Data -> ContentView(
            onBack = orchestrator::onBackPressed,
            data = current
        )
        // Loading is matched as a single object, so every loading state renders the same spinner
        // regardless of what data arrived before.
        ServicePlanState.Loading -> LoadingView(modifier = Modifier.fillMaxSize())
    }
}

@Composable
private fun ContentView(
    onBack: () -> Unit,
    data: ServicePlanState.Data
) {
    VolvoOfferHeaderView(
        imageRes = data.imageId,
        hasBackButton = true,
        onBackClick = onBack
    ) {
        SubHeaderView(
            title = data.title.format(),
            modifier = Modifier.padding(top = VolvoTheme.measure.x4)
        )
        ServiceInfo(
            serviceLeft = data.serviceLeft,
            expireDate = data.expireDate
        )

        Spacer(modifier = Modifier.height(VolvoTheme.measure.x4))

        // The description and the bullets come from fixed string resources, so they do not change
        // with the loaded contract; only the title, image and service lines do.
        val description = stringResource(id = StringResourceIds.meldaVio_service_plan_description)
        volvoText(
            text = description,
            textStyle = VolvoTheme.fonts.calloutRegular,
            modifier = Modifier.padding(horizontal = VolvoTheme.measure.x4),
            color = VolvoTheme.colors.content.default
        )
        Bullets()
    }
}

@Composable
private fun Bullets() =
    BulletsView(
        bullets = listOf(
            stringResource(id = StringResourceIds.meldaVio_service_agreement_info_1),
            stringResource(id = StringResourceIds.meldaVio_service_agreement_info_2),
            stringResource(id = StringResourceIds.meldaVio_service_agreement_info_3)
        ),
        modifier = Modifier.padding(horizontal = VolvoTheme.measure.x4)
    )


@Composable
private fun ServiceInfo(serviceLeft: TextData?, expireDate: TextData?) =
    Column(
    ) {
        // Each line is left out when its value is null, so with both null the column takes no
        // height and only the spacer separates the title from the description.
        if (serviceLeft != null) {
            volvoText(
                text = serviceLeft.format(),
                textStyle = VolvoTheme.fonts.headingH2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = VolvoTheme.measure.x4)
                    .padding(horizontal = VolvoTheme.measure.x4),
                color = VolvoTheme.colors.content.default
            )
        }

        if (expireDate != null) {
            // The smaller top gap (x2 rather than x4) keeps the expiry note close to the
            // remaining-service heading above it.
            volvoText(
                text = expireDate.format(),
                textStyle = VolvoTheme.fonts.footNoteRegular,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = VolvoTheme.measure.x2)
                    .padding(horizontal = VolvoTheme.measure.x4),
            )
        }
    }
