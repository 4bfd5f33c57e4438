/*
 * Renders a static details screen made of an offer header with an image and back button, then a
 * title, a description and three bullet points from string resources. The Koin scope extension
 * resolves the orchestrator and hands it to the main composable. That composable wraps the content
 * in a scaffold and passes on only the orchestrator's back handling. The preview reuses the
 * content with a no-op back action, so it needs no orchestrator.
 */
package com.galrebex.subscriptions.ui.caltaren.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.payment.ui.common.TextView
import com.galrebex.volvoappui.VolvoScaffold
import subscriptions.ui.common.BulletsView
import subscriptions.ui.common.SubHeaderView
import com.galrebex.volvoappui.DrawableIds as IconResources
import app.offers.VolvoOfferHeaderView
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * The screen reads no state from the orchestrator, so it stays the same while the orchestrator
 * lives.
 */
@Composable
fun CaltaRenDetailsComposeView(orchestrator: CaltaRenDetailsOrchestrator) {
    VolvoScaffold {
        // The bound method reference keeps this orchestrator instance, so each back click calls
        // its onBackPressed.
        CaltaRenDetailsContentView(onBack = orchestrator::onBackPressed)
    }
}

/** Resolves the orchestrator from this Koin scope. */
@Composable
fun Scope.CaltaRenDetailsComposeView() {
    // Koin's get throws when this scope has no CaltaRenDetailsOrchestrator definition, so the
    // scope must provide one.
    CaltaRenDetailsComposeView(get<CaltaRenDetailsOrchestrator>())
}

// ---
// CONTENT
// ---

@Composable
private fun CaltaRenDetailsContentView(onBack: () -> Unit) {
    // The header's back button is shown and leaves the screen through the orchestrator's back
    // handling.
    VolvoOfferHeaderView(
        imageRes = IconResources.extended_warranty,
        hasBackButton = true,
        onBackClick = onBack,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spacer keeps the title from sitting directly against the header image.
                Spacer(Modifier.height(VolvoTheme.spacing.large))
                SubHeaderView(stringResource(StringResourceIds.meldaVio_extended_warranty_title))
                TextView(stringResource(StringResourceIds.meldaVio_extended_warranty_description))
                // The bullets appear in list order, and only they get horizontal padding, unlike
                // the title and description above.
                BulletsView(
                    listOf(
                        stringResource(StringResourceIds.meldaVio_extended_warranty_info_1),
                        stringResource(StringResourceIds.meldaVio_extended_warranty_info_2),
                        stringResource(StringResourceIds.meldaVio_extended_warranty_info_3),
                    ),
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large)
                )
            }
        })
}

// ---
// PREVIEW
// ---

@Composable
private fun CaltaRenDetailsPreview() =
    CaltaRenDetailsContentView(onBack = {})
