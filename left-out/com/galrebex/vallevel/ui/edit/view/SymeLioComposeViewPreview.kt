/*
 * Shows SymeLioComposeView in the Compose tooling preview with an orchestrator that ignores every
 * event and view data that never changes. The orchestrator object leaves each overridden callback
 * empty, and onBackPressed just returns false. The view data groups 100 copies of one sample
 * business trip under a single day, with a toolbar reporting 10 selected and a visible merge
 * action. Nothing ever writes to the flows, so the preview always shows this one state.
 */
package com.galrebex.vallevel.ui.edit.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioOrchestrator
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewMapper
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.torravan.utils.FormattedText
import symelio.SymeLioCategoryBottomSheetUi
import symelio.EmptyState
import symelio.MergeActionState
import symelio.ToolbarState
import symelio.TripDayGroup
import symelio.TripItem
import java.time.LocalDate
import java.time.Month
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.StringResources
import tripaddress.AddressInfo
import trips.DialogState
import trips.LoadingState
import trips.TripStatus
import trips.TripTimeInfo

@Composable
@Preview
fun SymeLioComposeViewPreview() {
    // Built on first read, which happens when both values are passed to the view at the end of the
    // function.
    val orchestrator by lazy {
        object : SymeLioOrchestrator {
            override fun onSelectAllClicked() {}

            override fun onTripDaySelected(tripDay: LocalDate, isSelected: Boolean) {}

            override fun onMergeClicked() {}

            override fun onChangeCategoryClicked() {}

            override fun onDeleteClicked() {}

            override fun onTripCategorySelected(userSelectedTripCategory: TripCategory) {}

            override fun onCloseClicked() {}

            override fun onSnackbarDismissed() {}

            override fun onBackPressed(): Boolean = false

            override fun onPause() {}

            override fun onResume() {}

            override fun onStart() {}

            override fun onStop() {}

            override fun onDialogDismissed() {}

            override fun onTripSelected(tripId: String, isSelected: Boolean) {}

            override fun onDialogConfirmed() {}
        }
    }

    // Times and addresses are plain display strings, so the preview shows them exactly as written,
    // even though the end time comes before the start time.
    val item = TripItem(
        id = "1",
        category = TripCategory.BUSINESS,
        addressInfo = AddressInfo(
            startTime = "8:35 PM",
            endTime = "1:35 PM",
            startAddress = "Main Street 4",
            endAddress = "Harbor Road 12"
        ),
        isSelected = false,
        status = TripStatus.Unknown
    )

    // 100 copies of the sample trip, each with its own id
    val array = ArrayList<TripItem>()
    repeat(100) {
        // Only the id changes on each copy; for example, the sixth pass (it = 5) gives id "5", and
        // every copy keeps the same category, address and status.
        array.add(item.copy(id = it.toString()))
    }

    val viewData by lazy {
        // The list passed to the constructor is read only once, when the single day group is built
        // in _tripsByDay.
        class PreviewViewData(list: List<TripItem>) : SymeLioViewMapper.ViewData {
            /**
             * The count of 10 is fixed and does not match the trips themselves, which are all
             * created with isSelected = false.
             */
            private val _toolbarState = MutableStateFlow(
                ToolbarState(
                    selectedCount = 10,
                    actionButtonTitle = FormattedText(StringResources.journal_selectAllTrips)
                )
            )

            private val _mergeActionState =
                MutableStateFlow<MergeActionState>(MergeActionState.Visible(
                    FormattedText(StringResources.journal_edit_trips_action_merge)
                ))
            /**
             * The empty sheet, the null message and the false selection flag keep the bottom
             * sheet, the snackbar and selection mode hidden.
             */
            private val _categorySheetState = MutableStateFlow(SymeLioCategoryBottomSheetUi.Empty)
            private val _snackbarMessage = MutableStateFlow<FormattedText?>(null)
            private val _selectionEnabled = MutableStateFlow(false)

            /**
             * This map holds one key, so all 100 trips appear under the single Apr 26 day header.
             */
            private val _tripsByDay = MutableStateFlow(
                mutableMapOf(
                    TripDayGroup(
                        date = LocalDate.of(2022, Month.APRIL, 26),
                        label = TripTimeInfo.Label("Apr 26"),
                        isSelected = false,
                        dayToggleContentDescription = FormattedText(StringResources.journal_deselectTrip)
                    ) to list
                )
            )

            override fun toolbarState(): StateFlow<ToolbarState> {
                return _toolbarState
            }

            /**
             * Unlike the stored fields, this getter and the loading and dialog getters build a new
             * flow on each call, always holding the same constant value.
             */
            override fun emptyState(): StateFlow<EmptyState> {
                return MutableStateFlow(EmptyState.None)
            }

            override fun mergeActionState(): StateFlow<MergeActionState> {
                return _mergeActionState
            }

            override fun categorySheetState(): StateFlow<SymeLioCategoryBottomSheetUi> {
                return _categorySheetState
            }

            override fun snackbarMessage(): StateFlow<FormattedText?> {
                return _snackbarMessage
            }

            override fun selectionEnabled(): StateFlow<Boolean> {
                return _selectionEnabled
            }

            override fun loadingState(): MutableStateFlow<LoadingState> {
                return MutableStateFlow(LoadingState.Idle)
            }

            override fun dialogState(): StateFlow<DialogState> {
                return MutableStateFlow(DialogState.Hidden)
            }

            override fun tripsByDay(): StateFlow<Map<TripDayGroup, List<TripItem>>> {
                return _tripsByDay
            }
        }
        PreviewViewData(array)
    }

    // The orchestrator goes first and the view data second; reading both lazy values here is what
    // builds them.
    SymeLioComposeView(orchestrator, viewData)
}
