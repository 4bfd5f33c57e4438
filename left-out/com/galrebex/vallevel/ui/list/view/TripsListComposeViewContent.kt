/*
 * Renders the trip list screen as one Compose tree: date, category and sorting filters, the
 * sectioned trip list, a floating add button, and the select-all and delete buttons used in
 * selection mode, all inside a ConstraintLayout. Input arrives as Compose State values that are
 * read during composition, so a change to uiState, tripGroups, isLoading, isSelectionMode or
 * sideEffect recomposes the parts that read it. Each user action becomes a TripListEvent passed to
 * orchestrator.onEvent, and the view itself keeps no state. The category and date-section sheets
 * go through the shared bottom sheet host: content is set first, then the sheet is shown.
 */
package com.galrebex.vallevel.ui.list.view

import android.annotation.SuppressLint

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.galrebex.vallevel.R
import com.galrebex.vallevel.domain.entity.TripCategory
import com.galrebex.vallevel.ui.list.orchestrator.TripListOrchestrator
import com.galrebex.vallevel.ui.list.viewmapper.TripListViewMapper.TripsListViewData
import com.galrebex.utils.FlowInput
import com.galrebex.torravan.utils.UiText

import triplist.TripItem
import triplist.TripListSideEffect
import triplist.TripListUiState
import triplist.TripSectionKey

import java.time.LocalDate

import kotlin.Pair
import kotlin.Unit

/**
 * Bundles the screen's State handles, the orchestrator and the bottom sheet host so the composable
 * body can read them without a long parameter list; it has no mutable fields, so all screen state
 * lives in the passed State objects and behind the orchestrator.
 */
internal class TripsListComposeViewContent(
    private val padding: PaddingValues,
    private val tripRange: FlowInput<Pair<LocalDate, LocalDate>>,
    private val tripCategories: FlowInput<List<TripCategory>>,
    private val uiState: State<TripListUiState>,
    private val orchestrator: TripListOrchestrator,
    private val tripGroups: State<Map<TripSectionKey, List<TripItem>>>,
    private val isLoading: State<Boolean>,
    private val bottomSheetHost: TripsListComposeViewBottomSheetHost,
    private val tripsListViewData: TripsListViewData,
    private val uiText: State<UiText>,
    private val isSelectionMode: State<Boolean>,
    private val sideEffect: State<TripListSideEffect>,
) {
    /**
     * The ExperimentalMaterialApi opt-in matches the ModalBottomSheetState behind the bottom sheet
     * host that this content drives.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("ModifierComposed", "KotlinConstantConditionsCombineSemantics")
    @Composable
    fun renderContent() {
        // The constructor's padding is applied once here, so every child linked to parent is inset
        // by it as well.
        val modifier = Modifier
            .fillMaxSize()
            .padding(padding)

        // createRefs yields one reference per destructured name; a child binds to one through
        // constrainAs, and other children link to it (the category filter sits under
        // dateRangeFilter, the delete button aligns to categoryFilter), so renaming or removing a
        // reference means updating every linkTo that names it.
        ConstraintLayout(
            modifier = modifier,
            // parent ustawia constraint na szczytach i dole containera
            content = {
                // filtr zakresu dat
                val (dateRangeFilter,
                    // filtr kategorii
                    categoryFilter,
                    // filtr sortowania
                    sortingFilter,
                    // lista podzielona na sekcje
                    tripList,

                    // przycisk "wybierz wszystkie"
                    buttonSelectAll,

                    // przycisk "dodaj podroz"
                    buttonAddNew,

                    // przycisk "usun wybrane" element
                    // pokazywany po wybraniu elementow z listy
                    buttonDeleteSelected,
                    absLayout,
                ) = createRefs()

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .constrainAs(absLayout) {
                            // fillToConstraints makes the width equal to the span between the
                            // start and end links below, which is the full parent width here.
                            width = Dimension.fillToConstraints
                            // wrapContent lets the height follow the Box content instead of the
                            // distance between the top and bottom links.
                            height = Dimension.wrapContent

                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            // With all four edges linked to the parent, a wrapped height smaller
                            // than the parent leaves the Box centred vertically.
                            top.linkTo(parent.top)
                        },
                    content = {
                        // DateRangeFilter - wybieranie zakres dat drÃ³g do filtra
                        DateRangeFilter(
                            labels = ModalDrawerLabels(
                                confirmLabel = UiText.StringResource(R.string.trips_nav_date_filter_button_confirm_label).resolve(),
                                discardLabel = UiText.StringResource(R.string.trips_nav_date_filter_button_discard_label).resolve(),
                            ),
                            currentFilterState = uiState.value.dateFilterState,
                            modifier = Modifier
                                .wrapContentHeight()
                                .constrainAs(dateRangeFilter) {
                                    // The first filter sits 18 dp below the top edge; the category
                                    // and sorting filters chain from this one, so moving it moves
                                    // them too.
                                    top.linkTo(parent.top, margin = 18.dp)
                                    // percent(0.92f) sets the width to 92% of the parent, and
                                    // because start and end both link to the parent it is centred;
                                    // on a 400 dp parent that gives 368 dp with 16 dp on each
                                    // side.
                                    width = Dimension.percent(0.92f)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            onFilterApplied = { fromDate, toDate ->
                                orchestrator.onEvent(
                                    TripListEvent.SelectionUpdated.DateRange(fromDate, toDate),
                                )
                            },
                        )

                        // MultiSelectFilter - filtr dla kategorii
                        MultiSelectFilter(
                            title = UiText.StringResource(R.string.trips_nav_category_filter_title),
                            onHide = {
                                bottomSheetHost.setContent {
                                    // This lambda is stored by setContent and runs only when the
                                    // sheet composes it, so the uiState values read inside are
                                    // those current at that time, not when the filter fired
                                    // onHide. Only onDelete and onConfirmDelete hide the sheet
                                    // after sending their event; commit, discard, edit and the
                                    // other callbacks leave the sheet's visibility unchanged here.
                                    AddCategoryComposeView(
                                        uiState.value.categories,
                                        authorizedFlow = uiState.value.isGeolocationAuthorized,
                                        addEditViewData = createCategoryData(
                                            uiText.value.resolve(),
                                            CATEGORY_HEIGHT_TO_HIDE,
                                            categoryId = null,
                                        ),
                                        allowGeolocationAuthorization = { isAuthorized ->
                                            orchestrator.onEvent(
                                                TripListEvent.UserEvent.Permission.GeolocationAuthorized(isAuthorized),
                                            )
                                        },
                                        onCheckedChange = { category, isSelected ->
                                            orchestrator.onEvent(
                                                TripListEvent.SelectionUpdated.Category(
                                                    category,
                                                    isSelected,
                                                ),
                                            )
                                        },
                                        createCategoryAction = { tripCategory ->
                                            orchestrator.onEvent(
                                                TripListEvent.UserEvent.CreateCategoryAction(
                                                    tripCategory,
                                                ),
                                            )
                                        },
                                        onCommitClick = { tripCategory, startLat, startLong, radiusInKm ->
                                            orchestrator.onEvent(
                                                TripListEvent.UserEvent.AddOrEditCategoryConfirm(
                                                    tripCategory,
                                                    startLat,
                                                    startLong,
                                                    radiusInKm,
                                                ),
                                            )
                                        },
                                        onDiscardClick = {
                                            orchestrator.onEvent(
                                                TripListEvent.UserEvent.AddOrEditCategoryDiscard,
                                            )
                                        },
                                        onDelete = { categoryId ->
                                            orchestrator.onEvent(
                                                TripListEvent.UserEvent.DeleteCategoryAction(
                                                    categoryId,
                                                ),
                                            )
                                            bottomSheetHost.hide()
                                        },
                                        onConfirmDelete = { categoryId ->
                                            orchestrator.onEvent(
                                                TripListEvent.UserEvent.DeleteCategoryConfirmAction(
                                                    categoryId,
                                                ),
                                            )
                                            bottomSheetHost.hide()
                                        },
                                        onEdit = { data ->
                                            orchestrator.onEvent(
                                                TripListEvent.UserEvent.EditCategoryAction(
                                                    data,
                                                ),
                                            )
                                        },
                                    )
                                }
                                bottomSheetHost.show()
                            },
                            modifier = Modifier
                                .wrapContentHeight()
                                .constrainAs(categoryFilter) {
                                    // The category filter starts at the date filter's bottom edge
                                    // with no margin, so the two stack directly.
                                    top.linkTo(dateRangeFilter.bottom)
                                    width = Dimension.percent(0.92f)
                                    // Aligning start and end to the date filter's edges, with the
                                    // same 92% width, keeps both filters in one column.
                                    start.linkTo(dateRangeFilter.start)
                                    end.linkTo(dateRangeFilter.end)
                                },
                            orchestrator.filterUIStateFor(TripListViewModel.filterChipsFlowKey.category).chipStateList.map {
                                // Each chip state becomes one chip in the same order; the id is
                                // reduced to an Int through hashCode, while the label and the
                                // selected and enabled flags pass through unchanged. The state is
                                // fetched and mapped again on every recomposition of this block.
                                MultiSelectFilterChipData(
                                    id = it.id.hashCode(),
                                    text = it.label,
                                    isSelected = it.isSelected,
                                    isEnabled = it.isEnabled,
                                )
                            },
                            onAction = { index, trip ->
                                orchestrator.onEvent(
                                    TripListEvent.SelectionUpdated.CategoryAction(
                                        index,
                                        trip,
                                    ),
                                )
                            },
                        )

                        // MultiSelectFilter - filtr dla sortowania
                        MultiSelectFilter(
                            title = UiText.StringResource(R.string.trips_nav_sorting_filter_title),
                            modifier = Modifier
                                .wrapContentHeight()
                                .constrainAs(sortingFilter) {
                                    // top constraint jest podlaczony do dolnej krawedzi filtra kategorii
                                    top.linkTo(categoryFilter.bottom, margin = 18.dp)
                                    // Linking the bottom to the parent gives the height fill a
                                    // second vertical edge; without it fillToConstraints would
                                    // have nothing to stretch to.
                                    bottom.linkTo(parent.bottom)

                                    // width constraint - 0dp (match_constraint) ale zabezpieczony
                                    // przez constraint start i end
                                    width = Dimension.fillToConstraints

                                    // bok konczy sie na startowej krawedzi filtrÃ³w
                                    start.linkTo(dateRangeFilter.start)
                                    // Start and end follow the date filter, so the
                                    // fillToConstraints width above gives this filter the same 92%
                                    // span as the two filters over it.
                                    end.linkTo(dateRangeFilter.end)

                                    // fillToConstraints on height takes the space between the two
                                    // vertical links; on an 800 dp parent with the category filter
                                    // ending at 200 dp, the sorting filter gets 800 - 200 - 18 =
                                    // 582 dp.
                                    height = Dimension.fillToConstraints
                                },
                            orchestrator.filterUIStateFor(TripListViewModel.filterChipsFlowKey.sorting).chipStateList.map {
                                // The sorting chips go through the same conversion as the category
                                // chips, so a change to one mapping should be mirrored here to
                                // keep both filters consistent.
                                MultiSelectFilterChipData(
                                    id = it.id.hashCode(),
                                    text = it.label,
                                    isSelected = it.isSelected,
                                    isEnabled = it.isEnabled,
                                )
                            },
                            onAction = { index, option ->
                                orchestrator.onEvent(
                                    TripListEvent.SelectionUpdated.SortingAction(
                                        index,
                                        option,
                                    ),
                                )
                            },
                        )

                        // PagedTripList - lista sekcji
                        PagedTripList(
                            filterChipGroups = uiState.value.filterChipGroups,
                            isAuthorized = uiState.value.isGeolocationAuthorized,
                            dateRange = uiState.value.dateFilterState,
                            state = uiState.value.listState,
                            isSelectionMode = isSelectionMode.value,
                            onCategoryItemClick = { item ->
                                if (isSelectionMode.value)
                                    orchestrator.onEvent(
                                        TripListEvent.SelectionUpdated.SingleItemSelection(
                                            item,
                                        ),
                                    )
                            },
                            onCategoryItemLongClick = { item ->
                                orchestrator.onEvent(
                                    TripListEvent.SelectionUpdated.CategoryLongItemSelection(
                                        item,
                                    ),
                                )
                            },
                            onDateRangeReassign = { district ->
                                bottomSheetHost.setContent {
                                    // The section label captured here is sent back together with
                                    // the chosen labels on commit, so the orchestrator knows which
                                    // section to update. Discard only hides the sheet and sends no
                                    // event, while commit sends the event and leaves hiding to
                                    // whatever reacts to it.
                                    ConfigureDateSectionCompose(
                                        sectionLabel = district,
                                        onCommitClick = { selectedLabels ->
                                            orchestrator.onEvent(
                                                TripListEvent.SectionDistrictUpdated(
                                                    district,
                                                    selectedLabels,
                                                ),
                                            )
                                        },
                                        onDiscardClick = { bottomSheetHost.hide() },
                                        labels = ModalDrawerLabels(
                                            confirmLabel = UiText.StringResource(R.string.trips_nav_date_filter_button_confirm_label)
                                                .resolve(),
                                            discardLabel = UiText.StringResource(R.string.trips_nav_date_filter_button_discard_label)
                                                .resolve(),
                                        ),
                                    )
                                }
                                bottomSheetHost.show()
                            },
                            onFilterChipClick = { chipData ->
                                orchestrator.onEvent(
                                    TripListEvent.ChipFilter.Toggled(chipData),
                                )
                            },
                            onSectionItemClick = { item ->
                                Tools
                                    .getDetailTripFragmentData(item, tripsListViewData)
                                    .let { data ->
                                        orchestrator.onEvent(
                                            TripListEvent.Navigation(
                                                TripListNavigationRequest.ToTripDetail(data),
                                            ),
                                        )
                                    }
                            },
                            tripGroups = tripGroups.value,
                            tripGroupMetadata = uiState.value.tripGroupMetadata,
                            isLoading = isLoading.value,
                            modifier = Modifier.constrainAs(tripList) {
                                // Gone, not just invisible, removes the list from layout while
                                // loading, so it takes no space then; the same flag is also passed
                                // as the isLoading argument above.
                                visibility = when (isLoading.value) {
                                    true -> Visibility.Gone
                                    false -> Visibility.Visible
                                }
                            },
                            tripsListViewData = tripsListViewData,
                        )
                    },

                )

                val context = LocalContext.current

                // Handle Catches
                HandleCaughtException(
                    context = context,
                    barrier = uiState,
                    onDismissMessage = { _, _ -> },
                )

                // Handle side effect actions
                HandleSideEffectAction(
                    context = context,
                    sideEffectFlow = sideEffect.value,
                )

                val buttonState = when (isSelectionMode.value) {
                    // The delete button is only visible in selection mode, so Disabled mostly
                    // shows while its fade-out animation runs after selection mode ends.
                    true -> ButtonState.Intermediate
                    false -> ButtonState.Disabled
                }

                // RENDER FAB SECTION
                AnimatedVisibility(
                    visible = uiState.value.fabVisibility,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    modifier = Modifier.constrainAs(buttonAddNew) {
                        // The add button sits 18 dp from the parent's bottom and end; the
                        // select-all button aligns its bottom edge to this one.
                        bottom.linkTo(parent.bottom, margin = 18.dp)
                        end.linkTo(parent.end, margin = 18.dp)

                        // Both dimensions wrap content, so the button keeps its own measured size
                        // wherever the links place it.
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    },
                ) {
                    // Keyed on Unit, this effect starts once when the FAB content enters
                    // composition and is cancelled when AnimatedVisibility removes that content
                    // after its fade-out; showing the FAB again starts a fresh collection.
                    LaunchedEffect(Unit) {
                        // processFabClick takes a callback that turns each request into a
                        // StartTrip event and returns a flow whose values become map navigation
                        // events; collect suspends for as long as the effect lives, so code placed
                        // after it in this block would not run until the flow completes.
                        orchestrator.processFabClick { request ->
                            orchestrator.onEvent(
                                TripListEvent.FabActionTrigger.StartTrip(request),
                            )
                        }.collect { event ->
                            orchestrator.onEvent(
                                TripListEvent.Navigation(TripListNavigationRequest.ToMap(event)),
                            )
                        }
                    }

                    // The FAB only sends Clicked; its icon and text come from uiState.fabState, so
                    // any change in its look is driven by state from the orchestrator, not decided
                    // here.
                    ActionButton(
                        iconStart = uiState.value.fabState.icon,
                        text = uiState.value.fabState.textState,
                        size = ButtonSize.Medium,
                        onClick = {
                            orchestrator.onEvent(TripListEvent.FabActionTrigger.Clicked)
                        },
                    )
                }

                // "select-all" button is initially not displayed,
                // If any items are checked, change its text.
                val selectButtonTextSelected = when {
                    // All items selected
                    uiState.value.selectedItemsList.isNotEmpty() && tripsListViewData.data.size == uiState.value.selectedItemsList.size ->
                        UiText.StringResource(R.string.trips_nav_deselect_all)

                    // The all-selected branch is tested first because it also meets this
                    // condition. With 10 entries in tripsListViewData.data, 10 selected gives
                    // deselect all, 3 selected gives select all, and none falls to the default
                    // title.
                    uiState.value.selectedItemsList.isNotEmpty() ->
                        UiText.StringResource(R.string.trips_nav_select_all)

                    else -> UiText.StringResource(R.string.trips_nav_default_nav_title)
                }

                val deleteButtonTextSelected = when {
                    // All items selected
                    uiState.value.selectedItemsList.isNotEmpty() && tripsListViewData.data.size == uiState.value.selectedItemsList.size -> {
                        // This branch compares counts, not contents: it is taken whenever the
                        // number of selected items equals the number of entries in the view data.
                        UiText.StringResource(R.string.trips_nav_delete_all)
                    }

                    // Same three cases as the select-all label: 10 of 10 selected gives delete
                    // all, 4 of 10 gives delete, and an empty selection falls back to the default
                    // title.
                    uiState.value.selectedItemsList.isNotEmpty() -> {
                        UiText.StringResource(R.string.trips_nav_delete)
                    }

                    else -> {
                        // The empty-selection case reuses the default navigation title string
                        // rather than a delete label.
                        UiText.StringResource(R.string.trips_nav_default_nav_title)
                    }
                }

                // RENDER START SELECTION SECTION
                AnimatedVisibility(
                    visible = isSelectionMode.value && uiState.value.isBoxVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    modifier = Modifier.constrainAs(buttonSelectAll) {
                        // Only the bottom is linked, to the add button's bottom, so both buttons
                        // share one row; with no horizontal link the button is placed at the
                        // parent's start. Its visibility uses the same condition as the delete
                        // button, so the two appear and disappear together.
                        bottom.linkTo(buttonAddNew.bottom)

                        // Wrapped size lets the label change between select all and deselect all
                        // without any change to the constraints.
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    },
                ) {
                    // przycisk "wybierz wszystkie"
                    ActionButton(iconStart = Icons.CheckAll,
                        text = selectButtonTextSelected,
                        size = ButtonSize.Medium,
                        type = ActionButtonType.Contained,
                        onClick = {
                            orchestrator.onEvent(
                                TripListEvent.SelectionUpdated.ToggleSelectAll(!uiState.value.isAllSelected),
                            )
                        })
                }

                // Offer the user to confirm the delete action when items are marked as deleted
                AnimatedVisibility(
                    visible = isSelectionMode.value && uiState.value.isBoxVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    modifier = Modifier.constrainAs(buttonDeleteSelected) {
                        // The delete button uses the same 18 dp top margin as the date filter and
                        // aligns its end with the category filter's end edge, placing it at the
                        // top right of the filter column.
                        top.linkTo(parent.top, margin = 18.dp)
                        end.linkTo(categoryFilter.end)

                        // Wrapped size lets the width follow the delete label, which changes
                        // between delete, delete all and the default title.
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    },
                ) {
                    // przycisk "usun wybrane" element
                    // pokazywany po wybraniu elementow z listy
                    ActionButton(
                        iconStart = Icons.Delete,
                        text = deleteButtonTextSelected,
                        size = ButtonSize.Medium,
                        buttonState = buttonState,
                        onClick = {
                            orchestrator.onEvent(
                                TripListEvent.UserEvent.DeleteMultipleItemsRequest(),
                            )
                        },
                    )
                }
            },
        )
    }

    /**
     * Compose lint expects Unit-returning composables to have capitalised names, which operator
     * fun invoke cannot have, hence the suppression.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke() {
        // invoke only delegates, so calling the instance as a function and calling renderContent
        // render the same tree.
        renderContent()
    }
}
