/*
 * Renders one section of an embedded sales wizard in Compose. The Koin-scoped entry point resolves
 * the orchestrator and view data, and the internal view collects the section state to show a
 * loading screen, an empty view or the content. The content puts the header, an optional subtitle
 * and the section's components in a scrolling column, with an error toast and the action button
 * pinned below it. The button's text and enabled state depend on whether the user has scrolled to
 * the bottom, when the section requires that, and a price row appears above the button when a
 * price exists. Next clicks and toast dismissals go to the orchestrator.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import cars.SelectableCar
import com.galrebex.insurance.ui.carparksales.embeddedsales.section.model.SectionUiState
import theme.AppTheme
import com.galrebex.torravan.datadisplay.status.StatusToast
import com.galrebex.torravan.datadisplay.status.StatusToastAction
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.utils.UiText
import common.EmptyComposeView
import common.FullscreenLoadingComposeView
import components.SalesComponent
import headers.Header
import labels.LabelText
import org.koin.core.scope.Scope
import resources.localizedString
import strings.SalesStrings
import texts.EmphasizedNormalText
import theme.DesignSystem
import app.theme.asTextStyle

@Composable
fun Scope.SalesWizardSectionComposeView(
    onBackClicked: () -> Unit
) {
    // Both dependencies come from the receiver scope, which must provide them. The lookups are not
    // remembered, so they run again on every recomposition of this function.
    SalesWizardSectionComposeView(
        orchestrator = get<SalesOrchestrator>(),
        viewData = get<SectionPresenter.ViewData>(),
        onBackClicked = onBackClicked
    )
}

@Composable
internal fun SalesWizardSectionComposeView(
    orchestrator: SalesOrchestrator,
    viewData: SectionPresenter.ViewData,
    onBackClicked: () -> Unit
) {
    // With the default settings, collection pauses while the lifecycle is below STARTED, so the
    // state can be stale while the screen is in the background.
    val sectionUiState by viewData.uiState
        .collectAsStateWithLifecycle()

    AppTheme {
        when (sectionUiState) {
            is SectionUiState.Loading -> {
                FullscreenLoadingComposeView(
                    modifier = Modifier.fillMaxSize(),
                    false,
                    onBackClicked = onBackClicked
                )
            }
            SectionUiState.Empty -> {
                EmptyComposeView()
            }
            is SectionUiState.Data -> {
                // An explicit cast is needed because sectionUiState is a delegated property, so
                // the smart cast from the when branch does not carry over.
                SalesWizardSectionContentView(
                    state = sectionUiState as SectionUiState.Data,
                    onNextClicked = orchestrator::onNextClicked,
                    onErrorFeedbackDismissed = orchestrator::onErrorFeedbackDismissed
                )
            }
        }
    }
}

@Composable
private fun SalesWizardSectionContentView(
    state: SectionUiState.Data,
    onNextClicked: () -> Unit,
    onErrorFeedbackDismissed: () -> Unit
) {
    val scrollState = rememberScrollState()
    // True once the content has been scrolled to the bottom
    val hasScrolled by remember { derivedStateOf { scrollState.value >= scrollState.maxValue } }

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = DesignSystem.spacing.contentSpacing)) {
        // weight(1f) gives the scrolling column only the height that is left over, which keeps the
        // toast and the button fixed at the bottom.
        Column(
            modifier = Modifier.weight(1f).fillMaxSize().verticalScroll(scrollState)
        ) {
            Header(
                title = state.title,
                modifier = Modifier.fillMaxWidth().padding(bottom = DesignSystem.spacing.headerSpacing),
                size = VolvoHeaderSize.Large
            )
            state.subtitle?.let { subtitleText ->
                EmphasizedNormalText(
                    text = subtitleText,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(DesignSystem.spacing.contentSpacing))
            state.components.Components()
        }

        // The toast stays visible while failed is true. Dismissing it only calls the orchestrator,
        // which decides when the state changes.
        if (state.failed) {
            StatusToast(
                modifier = Modifier.fillMaxWidth(),
                toastMessage = localizedString(SalesStrings.failure_title),
                toastState = StatusToastState.Error,
                toastAction = StatusToastAction.Dismiss(onClick = onErrorFeedbackDismissed)
            )
        }

        SectionActionButton(
            state = state,
            hasScrolled = hasScrolled,
            onClick = onNextClicked
        )
    }
}

/**
 * The scroll check runs first. With requiresScroll true and hasScrolled false, the button is
 * disabled even for an available car. With requiresScroll false, only an Unavailable car disables
 * it.
 */
private fun SectionUiState.Data.isNextEnabled(hasScrolled: Boolean): Boolean =
    when {
        requiresScroll && !hasScrolled ->
            false
        car !is SelectableCar.Unavailable ->
            true
        else ->
            false
    }

/**
 * Until the user reaches the bottom of a section that requires scrolling, the button shows a
 * scroll prompt instead of the section's actionText.
 */
private fun SectionUiState.Data.actionButtonText(hasScrolled: Boolean): UiText =
    when {
        requiresScroll && !hasScrolled ->
            UiText.Resource(SalesStrings.scroll_confirm)

        else ->
            UiText.Plain(actionText)
    }

@Composable
private fun SectionActionButton(
    state: SectionUiState.Data,
    hasScrolled: Boolean,
    onClick: () -> Unit
) {
    // A non-null price switches to the layout with a price row. Otherwise the plain button gets
    // vertical padding here, and in the price layout ActionButton gets padding above and below
    // instead.
    state.price?.let { price ->
        ActionButtonWithPrice(
            state = state,
            price = price.asString(),
            hasScrolled = hasScrolled,
            onClick = onClick
        )
    } ?: ActionButton(
        modifier = Modifier.fillMaxWidth().padding(vertical = DesignSystem.spacing.buttonSpacing),
        state = state,
        hasScrolled = hasScrolled,
        onClick = onClick
    )
}

@Composable
private fun ActionButton(
    modifier: Modifier,
    state: SectionUiState.Data,
    hasScrolled: Boolean,
    onClick: () -> Unit
) {
    // The loading state is shown whenever the car is Selected. It is set apart from enabled, so
    // the button can show loading while it is still enabled.
    PrimaryButton(
        buttonText = state.actionButtonText(hasScrolled).asString(),
        enabled = state.isNextEnabled(hasScrolled),
        loading = state.car is SelectableCar.Selected,
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
private fun ActionButtonWithPrice(
    state: SectionUiState.Data,
    price: String,
    hasScrolled: Boolean,
    onClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f stretches the label to fill the row, which pushes the price text to the
            // end.
            LabelText(
                text = localizedString(SalesStrings.meldaVio_price),
                modifier = Modifier.weight(weight = 1f),
                enabled = false
            )
            EmphasizedNormalText(
                text = price,
                color = DesignSystem.colors.textColors.price,
                style = asTextStyle(DesignSystem.typography.priceStyle)
            )
        }
        ActionButton(
            modifier = Modifier.fillMaxWidth()
                .padding(top = DesignSystem.spacing.priceSpacing, bottom = DesignSystem.spacing.buttonSpacing),
            state = state,
            hasScrolled = hasScrolled,
            onClick = onClick
        )
    }
}

@Composable
private fun List<SalesComponent>.Components() {
    this.forEach { component ->
        SalesComponentView(
            component = component
        )
        // A spacer follows every component, including the last, so there is always a gap before
        // the end of the scroll content.
        Spacer(modifier = Modifier.height(DesignSystem.spacing.contentSpacing))
    }
}
