/*
 * Runs the service-booking step where the user picks a drop-off or transport option.
 * onActivityCreated sets up the list adapter with the view model's current selection and wires the
 * footer button to navigateNext. It then starts observers on the view model's drop-off options and
 * errors. Success ends loading and pushes the options into the view model, while failure clears
 * them and offers a retry. For a valet dealer, the valet agreement document is also fetched and
 * saved. Row taps come back through onDropOffOptionSelected, and the footer opens a screen chosen
 * by the selected option.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galrebex.uiviews.VOCButton
import com.galrebex.uiviews.VOCTextView
import dialogs.DialogOption
import org.koin.android.ext.android.inject
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.TrackingHelper
import se.evtanor.vcc.servicebooking.TransportSelectionBinding
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AgreementDocument
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.utils.requiresLocationSearch
import se.evtanor.vcc.servicebooking.view.adapters.DropOffOptionsListAdapter
import se.evtanor.vcc.servicebooking.viewmodel.TransportSelectionViewModel

internal class TransportSelectionFragment : BaseFragment(),
    DropOffOptionsListAdapter.DropOffOptionListener {

    companion object {
        fun createInstance(): TransportSelectionFragment {
            val f = TransportSelectionFragment()
            f.arguments = BaseFragment.createArguments(ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value)
            return f
        }
    }

    private val viewModel: TransportSelectionViewModel by inject()
    private val feature: Feature by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading stays unfinished until either dealWithSuccessfulResponse or
        // dealWithFailedResponse sets it to true.
        loadingState.setLoaded(false)

        // The adapter is seeded with the view model's selected option and calls back into this
        // fragment as its DropOffOptionListener.
        requireView().findViewById<VOCRecyclerView>(R.id.service_booking_fragment_transport_selection_drop_off_options_list).adapter =
            DropOffOptionsListAdapter(this, viewModel.getSelectedDropOffOption())

        requireView().findViewById<VOCButton>(R.id.service_booking_widget_footer_button)
            .setOnClickListener {
                TrackingHelper.track(tracker, Tracker.TransportSelectionAction.NEXT_BUTTON_PRESSED.event())
                // navigateNext does nothing when no option is selected, so a press with no
                // selection is tracked but stays on this screen.
                navigateNext()
            }

        observeValetDocument()
        prepareObservers()
    }

    private fun observeValetDocument() {
        // The dealer is read once from the cache's current value; if none is set yet, no agreement
        // is fetched and nothing checks again later.
        val dealer =
            viewModel.appointmentCreationCache.dealer().value

        if (dealer != null && dealer.isValetDealer()) {
            viewModel.fetchValetAgreementDocument()
                .observe(viewLifecycleOwner) {
                    // A success value is cast to AgreementDocument and would throw
                    // ClassCastException for any other type; every failure is reported as the same
                    // fixed TYPE_BAD_REQUEST problem, and other result kinds are ignored.
                    when (it) {
                        is DataResult.Success<*> -> viewModel.saveAgreement(it.value as AgreementDocument)
                        is DataResult.DataResultFailure -> onFetchValetAgreementDocumentFailure(
                            ProblemModel(
                                "TYPE_BAD_REQUEST",
                                message = "Couldn't update agreement document"
                            )
                        )
                    }
                }
        }
    }

    private fun onFetchValetAgreementDocumentFailure(problem: ProblemModel) {
        showProblemDialog(problem.type, onMoreInfoPressed = { option ->
            if (option == DialogOption.Positive) {
                TrackingHelper.track(
                    tracker,
                    Tracker.TransportSelectionAction.TRY_AGAIN_BUTTON.event()
                )
                // Retrying calls observeValetDocument again, which starts a new fetch with a new
                // observer; any other dialog option only dismisses the dialog.
                observeValetDocument()
            }
        })
    }

    private fun prepareObservers() {
        // selectionState is the same observable bound into the layout in onCreateView, reset here
        // before any options arrive.
        viewModel.selectionState.set(false)

        observe(viewModel.observeDropOffOptions()) { dropoffOptionsList: List<DropOffOptionModel> ->
            dealWithSuccessfulResponse(dropoffOptionsList)
        }

        observe(viewModel.errors) {
            if (null != it) {
                // A null message falls back to TYPE_UNKNOWN, which showProblemDialog receives as
                // the problem type.
                dealWithFailedResponse(it.message ?: "TYPE_UNKNOWN")
            }
        }
    }

    private fun dealWithFailedResponse(problemType: String) {
        loadingState.setLoaded(true)

        // Both the options and the stored selection are cleared, so the list shows nothing behind
        // the error dialog.
        viewModel.updateOptions(null, null)

        TrackingHelper.track(
            tracker,
            Tracker.TransportSelectionAction.GET_TRANSPORT_MODES_FAILED.event()
        )

        // post puts the dialog on the title view's message queue instead of showing it inside the
        // observer callback.
        requireView().findViewById<VOCTextView>(R.id.service_booking_fragment_transport_selection_txt_title).post {
            showProblemDialog(
                problemType,
                onMoreInfoPressed = { option ->
                    if (option == DialogOption.Positive) {
                        TrackingHelper.track(
                            tracker,
                            Tracker.TransportSelectionAction.TRY_AGAIN_BUTTON.event()
                        )
                        viewModel.fetchDropOffOptions()
                    } else {
                        // Declining the retry closes the whole screen, unlike the empty-list
                        // dialog below, which leaves the user here.
                        closeScreen()
                    }
                })
        }
    }

    private fun dealWithSuccessfulResponse(dropoffOptions: List<DropOffOptionModel>?) {
        loadingState.setLoaded(true)

        val storedOption = viewModel.getStoredDropOffOption()
        // The fresh options are passed together with any stored option, so a saved choice is
        // applied to the new list.
        viewModel.updateOptions(dropoffOptions, storedOption)

        // Nothing stored yet: restore the current selection
        if (storedOption == null) {
            viewModel.getSelectedDropOffOption()?.let { viewModel.selectDropOffOption(it) }
        }

        // A successful but null or empty list is still treated as a problem, with a connection
        // message and a retry that fetches the options again.
        if (dropoffOptions.isNullOrEmpty()) {
            requireView().findViewById<VOCTextView>(R.id.service_booking_fragment_transport_selection_txt_title).post {
                showInfoDialog(
                    R.string.hmiCore_something_went_wrong,
                    R.string.hmiCore_no_connection_text,
                    rootView = rootView,
                    onMoreInfoPressed = { option ->
                        if (option == DialogOption.Positive) {
                            viewModel.fetchDropOffOptions()
                        }
                    }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TransportSelectionBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.service_booking_fragment_transport_selection,
                container,
                false
            )

        // The layout binds the view model's own selectionState object, so setting it in the view
        // model updates the view directly.
        binding.selectionState = viewModel.selectionState

        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading view is visible from view creation until a response arrives and calls
        // setLoaded(true).
        setLoadingVisible()
    }

    private fun navigateNext() {
        val selection = viewModel.getSelectedDropOffOption()
        if (null != selection) {
            // requiresLocationSearch, checked against the injected Feature, picks the next screen:
            // true opens SearchLocationFragment and false opens TimeSlotSelectionFragment.
            val next: Fragment = if (selection.requiresLocationSearch(feature)) {
                SearchLocationFragment.createInstance()
            } else {
                TimeSlotSelectionFragment.createInstance()
            }
            openScreen(next, ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value)
        }
    }

    //DropOffOptionsListAdapter.DropOffOptionListener
    override fun onDropOffOptionSelected(position: Int, dropOffOptionModel: DropOffOptionModel) {
        TrackingHelper.track(
            tracker,
            Tracker.TransportSelectionAction.TRANSPORT_ROW_PRESSED.event(position.toString())
        )
        // The row position is tracked as a string, and the chosen model itself is handed to the
        // view model.
        viewModel.selectOption(dropOffOptionModel)
    }
}
