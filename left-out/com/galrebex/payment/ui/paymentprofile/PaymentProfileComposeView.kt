/*
 * Renders the payment profile screen as a title sub-header above a lazy list built from the view
 * data's flow of PaymentProfileItem values. The list is collected as Compose state, so each new
 * emission recomposes the rows. A recursive LazyListScope extension turns entries into rows and
 * flattens nested sections into the same list. Every click from a row reaches the orchestrator's
 * onClick as a ClickAction.
 */
package com.galrebex.payment.ui.paymentprofile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galrebex.payment.ui.common.PaymentProfileBaseComposeView
import com.galrebex.payment.ui.common.paymentProfileBaseAttributes
import com.galrebex.payment.ui.common.paymentTextButton
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources

@Composable
fun PaymentProfileComposeView(orchestrator: PaymentProfileOrchestrator, viewData: PaymentProfileState.ViewData) {
    val paymentProfileItems by viewData.paymentProfileItems.collectAsState()
    PaymentProfileBaseComposeView(paymentProfileBaseAttributes(orchestrator)) {
        Column(modifier = Modifier.fillMaxSize()) {
            TitleView()
            // The weight of 1f gives the list only the height left below the title inside the
            // full-size column, so a long list scrolls inside that space instead of measuring
            // unbounded.
            ContentView(
                modifier = Modifier.weight(1f),
                paymentProfileItems = paymentProfileItems,
                onClick = orchestrator::onClick
            )
        }
    }
}

@Composable
private fun TitleView() {
    VolvoSubHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.large),
        text = stringResource(id = StringResources.meldaVio_payment_profile_header)
    )
}

@Composable
private fun ContentView(
    modifier: Modifier,
    paymentProfileItems: List<PaymentProfileItem>,
    onClick: (ClickAction) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(VolvoTheme.spacing.medium)
    ) {
        // The List parameter of the same name cannot be invoked, so this call resolves to the
        // LazyListScope extension below.
        paymentProfileItems(paymentProfileItems, onClick)
    }
}

private fun LazyListScope.paymentProfileItems(
    items: List<PaymentProfileItem>,
    onClick: (ClickAction) -> Unit
) {
    // Each non-section entry becomes exactly one lazy item, so the list holds one row per leaf
    // entry plus one spacer per section.
    items.forEach { entry ->
        // A section appends its own entries to the enclosing list
        if (entry is PaymentProfileItem.Section) {
            addSection(entry, onClick)
            // Skipping here means a section never gets an item of its own, which is why the
            // Section branch in the when below does nothing and exists only to keep the when
            // exhaustive over the sealed type.
            return@forEach
        }
        // All rows share a null content type. The loading indicator uses fillParentMaxWidth, which
        // is only available inside this lazy item scope.
        item(contentType = null) {
            when (val item = entry) {
                is PaymentProfileItem.Section -> Unit
                is PaymentProfileItem.Header -> SectionHeader(stringResource(item.titleRes))
                is PaymentProfileItem.PaymentMethod -> PaymentMethodItemView(
                    paymentMethodUI = item.paymentMethodUI,
                    onEditClick = { onClick(item.paymentMethodUI.clickAction) }
                )
                is PaymentProfileItem.Subtitle -> Text(stringResource(item.textRes))
                is PaymentProfileItem.Button -> paymentTextButton(
                    modifier = Modifier
                        .clickable { onClick(item.clickAction) }
                        .semantics { contentDescription = item.contentDescription },
                    text = stringResource(item.textRes)
                )
                is PaymentProfileItem.Loading -> LoadingView(modifier = Modifier.fillParentMaxWidth())
            }
        }
    }
}

private fun LazyListScope.addSection(
    section: PaymentProfileItem.Section,
    onClick: (ClickAction) -> Unit
) {
    // One spacer is added per section at every depth. For example, a section whose only entry is
    // another section emits two spacers before the inner children.
    item { Spacer(modifier = Modifier.padding(top = VolvoTheme.spacing.medium)) }
    // The recursion goes as deep as the sections are nested, and children land in order right
    // after their spacer.
    paymentProfileItems(section.items, onClick)
}

@Composable
private fun LoadingView(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        VolvoProgress()
    }
}

@Composable
private fun SectionHeader(text: String) {
    val headerStyle = VolvoTheme.typography.headline
    Text(
        text = text,
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.medium,
            bottom = VolvoTheme.spacing.medium
        ),
        style = headerStyle
    )
}

@Composable
private fun PaymentMethodItemView(
    paymentMethodUI: PaymentMethodUI,
    onEditClick: () -> Unit
) {
    Column {
        paymentMethodContentView(paymentMethodUI, onEditClick)
        // The divider sits below each payment method row, including the last one in a section.
        Divider()
    }
}
