/*
 * Shows a list of dealers and a list of search locations, with a search bar, and forwards the
 * user's choices to the orchestrator. inflateDataBinding wires everything: it gets a
 * DealerListAdapter from Koin, adds a section header decoration whose title follows
 * viewData.headerTitle, and turns dealer taps and search-bar text into callback flows. Both flows
 * are collected in viewLifecycleOwner's lifecycleScope, so collection stops when the view is
 * destroyed, and awaitClose then removes the listeners. headerBinding has to be inflated before
 * addHeaderDecoration or the title observer touch it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerlist

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.presentation.volvo.BaseDatabindingViewFragment
import databinding.DealerListViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.SectionHeaderBinding
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import se.evtanor.vcc.servicebooking.view.HeaderDecoration
import se.evtanor.vcc.servicebooking.view.adapters.DealerListAdapter
import se.evtanor.vcc.servicebooking.view.adapters.LocationListAdapter
import se.evtanor.vcc.servicebooking.view.observeValue

class DealerListView : BaseDatabindingViewFragment<DealerListOrchestrator, DealerListPresentation.DealerListViewData>() {
    /**
     * Set in inflateDataBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: SectionHeaderBinding

    override fun refreshLoadingState() {
        super.refreshLoadingState()

        // While loading, the base refresh is followed by switching the indicator to overlay mode
        // and setting it not visible.
        if (viewData.isLoading.value) {
            progressIndicator.setAsOverlay(true)
            progressIndicator.setVisible(false)
        }
    }

    fun configureDealerSelectedFlow(flow: Flow<Triple<Int, DealerModel, Boolean>>) {
        // Runs for the view's lifecycle. The 1000 ms debounce lets only the last selection in
        // a burst reach the orchestrator, and collectLatest cancels a handler still running when a
        // newer selection arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            flow
                .debounce(1000L)
                .collectLatest {
                    // Keyboard and orchestrator calls run on the main thread. If the view is
                    // already gone, hiding the keyboard is skipped but the selection is still
                    // passed on.
                    withContext(Dispatchers.Main) {
                        view?.let { hideKeyboard(it) }
                        orchestrator.onDealerSelected(it.first, it.second, it.third)
                    }
                }
        }
    }

    /**
     * Each adapter callback becomes a Triple sent with trySend, which drops the value instead of
     * suspending when the buffer is full. When the collector is cancelled, awaitClose clears the
     * listener so the adapter stops holding this lambda.
     */
    fun DealerListAdapter.handleDealerSelectedListener(): Flow<Triple<Int, DealerModel, Boolean>> = callbackFlow {
        setDealerSelectedListener { index, dealer, isSuggestedDealer ->
            trySend(Triple(index, dealer, isSuggestedDealer))
        }
        awaitClose { setDealerSelectedListener(null) }
    }

    fun attachScrollListener(view: RecyclerView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only the start of a user drag hides the keyboard; the idle and settling states
                // do nothing.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> hideKeyboard(recyclerView)
                    RecyclerView.SCROLL_STATE_IDLE -> {}
                    RecyclerView.SCROLL_STATE_SETTLING -> {}
                    else -> {}
                }
            }
        })
    }

    @Suppress("LongMethod")
    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: DealerListOrchestrator,
        viewData: DealerListPresentation.DealerListViewData,
    ): ViewDataBinding {
        val dealerListBinding = DealerListViewBinding.inflate(layoutInflater, container, false).apply {
            // Resolved by class alone, with no qualifier and no parameters.
            val adapter = getKoin().get<DealerListAdapter>(
                DealerListAdapter::class,
                null,
                null,
            )

            serviceBookingDealerListView.adapter = adapter

            attachScrollListener(serviceBookingDealerListView)

            // attachToParent is false because the header is drawn by HeaderDecoration rather than
            // added as a child of the RecyclerView.
            headerBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.service_booking_widget_table_section_header_layout,
                    serviceBookingDealerListView,
                    false
                )

            // Must come after headerBinding is assigned, because the decoration reads
            // headerBinding.root.
            addHeaderDecoration(serviceBookingDealerListView)

            observeValue(viewData.headerTitle, lifecycleOwner = viewLifecycleOwner) { title ->
                headerBinding.setTitle(title)
                // Applies the new title at once instead of waiting for the next scheduled binding
                // pass.
                headerBinding.executePendingBindings()
            }

            configureDealerSelectedFlow(adapter.handleDealerSelectedListener())

            serviceBookingLocationListView.adapter = LocationListAdapter(
                object : LocationListAdapter.LocationSelectionListener {
                    override fun onLocationSelected(item: QueryLocationModel) {
                        hideKeyboard(root)
                        orchestrator.selectLocation(item)
                    }
                }
            )

            attachScrollListener(serviceBookingLocationListView)

            // Waits for 1000 ms without typing, then drops a value equal to the last one emitted.
            // For example, typing "vol" and then "volv" within a second sends only "volv".
            serviceBookingDealerSearchBar
                .onTextChangedFlow()
                .debounce(1000L)
                .distinctUntilChanged()
                .onEach { query ->
                    if (query.isNotBlank()) {
                        orchestrator.searchDealers(query.toString())
                    } else {
                        orchestrator.clearSearch()
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        return dealerListBinding
    }

    /**
     * Emits the field's text on every change; the before and after callbacks are left empty.
     */
    fun EditText.onTextChangedFlow(): Flow<CharSequence> = callbackFlow {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                trySend(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }

    fun addHeaderDecoration(view: RecyclerView) {
        // Each call adds another decoration. The decoration uses headerBinding.root, so title
        // changes made through headerBinding show in the drawn header.
        view.addItemDecoration(HeaderDecoration(headerBinding.root))
    }
}
