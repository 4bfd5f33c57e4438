/*
 * Renders the add-on selection step of a service booking in Compose. The Koin entry point resolves
 * an Analytics2 orchestrator and a view-data holder. AddonsScreen collects that holder's state and
 * selected-id flows and passes plain values to AddonsContent. AddonsContent shows a top bar and
 * header, then crossfades between a loading view and a list of selectable add-on cards with
 * optional notes and a pair of bottom buttons. Back, close, card taps, add and skip all become
 * DalraLixScreenState events sent through one onUiEvent callback, and selection reaches the screen
 * only through the collected set, so the screen keeps no selection state of its own.
 */
package com.galrebex.service.booking.ui.views.addons

import resources.StringResources
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.ActionButtonRow
import buttons.ButtonParams
import com.galrebex.service.booking.ui.compose.common.ScreenTopBar
import com.galrebex.service.booking.ui.compose.common.ViewCoroutineScope
import com.galrebex.service.booking.ui.utils.AddonTitles
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoCardDescription
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoLeadingSelection
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.inputs.buttons.ButtonType
import androidx.compose.ui.platform.testTag
import header.ScreenHeader
import model.AddonItem
import note.AddonNote
import notes.AddonNotes
import notice.NoteText
import org.koin.core.scope.Scope
import scaffold.AddonsListContainer
import theme.AppSpacing

@Composable
fun AddonsScreen(
    orchestrator: Analytics2,
    viewData: AddonsContract.ViewData,
) {
    // Keyed on orchestrator, so the same lambda instance survives recompositions and children are
    // not handed a changed parameter; a new orchestrator produces a new lambda.
    val onUiEvent: (DalraLixScreenState) -> Unit =
        remember(orchestrator) {
            { event -> orchestrator.onUiEvent(event) }
        }
    // Collection runs only while the lifecycle is at least STARTED, and reading value makes any
    // later emission recompose AddonsContent with fresh arguments.
    val state = viewData.state.collectAsStateWithLifecycle().value
    val selectedAddons = viewData.selectedAddons.collectAsStateWithLifecycle().value
    AddonsContent(state, selectedAddons, onUiEvent)
}

/**
 * Both dependencies must be defined in the receiver scope, because get resolves them during
 * composition.
 */
@Composable
fun Scope.AddonsScreen() {
    AddonsScreen(
        orchestrator = get<Analytics2>(),
        viewData = get<AddonsContract.ViewData>(),
    )
}

@Composable
fun AddonsContent(
    contentState: CarCalneToAnalytics = CarCalneToAnalytics.Loading,
    selectedAddons: Set<String> = emptySet(),
    onUiEvent: (DalraLixScreenState) -> Unit = {},
) {
    // System back sends the same BackPressed event as the top bar's back arrow, so the
    // orchestrator handles both the same way.
    BackHandler { onUiEvent(DalraLixScreenState.BackPressed) }

    // Recomputed only when the set changes; an empty set disables the add button, while skip has
    // no enabled flag.
    val canContinue = remember(selectedAddons) { selectedAddons.isNotEmpty() }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Close maps to SecondaryAction rather than BackPressed, so dismissal stays distinct from
        // stepping back.
        ScreenTopBar(
            onBack = { onUiEvent(DalraLixScreenState.BackPressed) },
            onClose = { onUiEvent(DalraLixScreenState.SecondaryAction) },
        )

        Column(
            modifier = Modifier.padding(horizontal = AppSpacing.dimensions.horizontalPadding),
        ) {
            Spacer(
                modifier = Modifier.height(height = AppSpacing.dimensions.itemSpacing),
            )

            Header(
                modifier = Modifier.fillMaxWidth(),
            )

            // During the fade, displayState can be the outgoing value, so the branches read from
            // it rather than from contentState.
            Crossfade(contentState) { displayState ->
                when (displayState) {
                    CarCalneToAnalytics.Loading -> {
                        ViewCoroutineScope()
                    }

                    is CarCalneToAnalytics.Content -> {
                        // The container supplies padding for its bottom bar, and passing it to the
                        // list keeps the last cards reachable above the buttons.
                        AddonsListContainer(
                            content = { contentPadding ->
                                Addons(
                                    modifier = Modifier.fillMaxSize(),
                                    addons = displayState.addons,
                                    notes = displayState.notes,
                                    selectedAddons = selectedAddons,
                                    padding = contentPadding,
                                    onSelect = { id -> onUiEvent(DalraLixScreenState.AddonClicked(id)) },
                                )
                            },
                            bottomBar = {
                                ActionButtons(
                                    canContinue = canContinue,
                                    onPrimaryClick = { onUiEvent(DalraLixScreenState.AddServicesClicked) },
                                    onSecondaryClick = { onUiEvent(DalraLixScreenState.SkipClicked) },
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
) {
    ScreenHeader(
        modifier = modifier,
        title = stringResource(AppResources.StringResources.serviceBooking_while_we_have_your_car),
        subtitle = stringResource(AppResources.StringResources.serviceBooking_add_these_to_your_booking),
    )
}

@Composable
private fun Addons(
    modifier: Modifier = Modifier,
    addons: List<AddonItem>,
    notes: List<AddonNote>,
    selectedAddons: Set<String>,
    padding: PaddingValues = PaddingValues(),
    onSelect: (String) -> Unit,
) {
    // Only the bottom inset from the container is used here; horizontal padding comes from the
    // enclosing column, and the top is a fixed list spacing.
    LazyColumn(
        modifier =
            modifier
                .testTag(tag = "additional_services_list"),
        state = rememberLazyListState(),
        contentPadding =
            PaddingValues(
                top = AppSpacing.dimensions.listTopPadding,
                bottom = padding.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.spacedBy(space = AppSpacing.dimensions.itemSpacing),
    ) {
        // LazyColumn needs a distinct key for each item, so addon id values must be unique; a null
        // value is keyed as an empty string.
        items(
            count = addons.size,
            key = { index -> addons[index].id.value.orEmpty() },
        ) { index ->
            val addon = addons[index]
            // A null id value never matches, because the set holds only non-null strings, so that
            // card always renders unselected.
            val isSelected = selectedAddons.contains(addon.id.value)
            AddonCard(
                addon = addon,
                selected = isSelected,
                // The id passed by the card is ignored; the addon's own id is used.
                onSelect = { addon.id.value?.let(onSelect) },
            )
        }

        // The spacer and the notes share one trailing item after all cards, so they scroll
        // together; nothing is added for an empty list.
        if (notes.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(height = AppSpacing.dimensions.notesTopSpacing))
                AddonNotes(
                    modifier = Modifier.fillMaxWidth(),
                    notes = notes,
                )
            }
        }
    }
}

@Composable
private fun AddonCard(
    modifier: Modifier = Modifier,
    addon: AddonItem,
    selected: Boolean,
    onSelect: (String) -> Unit,
) {
    // The test tag is built from the id's code, while selection and click events use the id's
    // value; a null value makes the click do nothing.
    VolvoSelectableCard(
        modifier =
            modifier
                .testTag(tag = "additional_service_${addon.id.code}"),
        title = AddonTitles.title(addon.id),
        isSelected = selected,
        description =
            if (addon.isCrossedOut) {
                // A crossed-out addon gets its whole description struck through and a NoteText in
                // the card body; otherwise the description is plain text and the body is empty.
                VolvoCardDescription.Annotated(
                    buildAnnotatedString {
                        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                            append(addon.description)
                        }
                    },
                )
            } else {
                VolvoCardDescription.Text(addon.description)
            },
        onClick = { addon.id.value?.let(onSelect) },
        content = {
            if (addon.isCrossedOut) {
                NoteText(
                    modifier =
                        Modifier
                            .padding(top = AppSpacing.dimensions.noteTopPadding),
                )
            }
        },
        isError = false,
        leadingElement = VolvoLeadingSelection.Default,
        contentDescription = "Addon service",
    )
}

@Composable
private fun ActionButtons(
    modifier: Modifier = Modifier,
    canContinue: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Only the primary add button depends on selection, and the skip button is always shown as the
    // secondary choice.
    ActionButtonRow(
        modifier = modifier,
        primaryButton =
            ButtonParams(
                text = stringResource(AppResources.StringResources.serviceBooking_add_service),
                enabled = canContinue,
                testTag = "add_services",
                onClick = onPrimaryClick,
            ),
        secondaryButton =
            ButtonParams(
                text = stringResource(AppResources.StringResources.serviceBooking_skip),
                type = ButtonType.Secondary,
                onClick = onSecondaryClick,
            ),
    )
}
