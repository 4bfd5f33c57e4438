/*
 * Shows the air cleaning screen: the car top view plus a button that starts or stops air cleaning
 * through the view model. The view model's stateLiveData triggers renderCarTopView, and its
 * renderState then drives the base class's loadCarTopView or updateCarTopView. A status receiver
 * is registered only between onStart and onStop. The options menu's info item opens ModalActivity
 * on the about screen.
 */
package se.evtanor.vcc.ui.fragments.hometab.aircleaning

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import bindings.FragmentAirCleaningBinding
import app.zalvedor.CarTopViewLoadState
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.volvoappui.cartopview.CarTopViewCompat
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.ModalActivity
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import se.evtanor.vcc.ui.fragments.hometab.HomeTabBaseFragment
import se.evtanor.vcc.ui.fragments.hometab.aircleaning.model.AirCleaningAction
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import resources.StringResources as StringResolver

/** Legacy air cleaning screen with the car top view and a button to start or stop air cleaning. */
internal class AirCleaningFragment : HomeTabBaseFragment() {

    companion object {

        fun createFragment(): AirCleaningFragment {
            return AirCleaningFragment()
        }
    }

    private val viewModel: AirCleaningViewModel by lazy {
        // Resolved on first use, which is in onCreateView; scope!! throws if scope is still null
        // then.
        return@lazy scope!!.viewData<AirCleaningViewModel>()
    }
    override lateinit var carTopView: CarTopViewCompat
    override lateinit var carContainer: FrameLayout
    /**
     * Kept so isCarViewReady can read the laid-out frame width; null until onCreateView runs.
     */
    private var binding: FragmentAirCleaningBinding? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_aircleaning_fragment, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAirCleaningBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets binding expressions observe LiveData on the view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        carContainer = binding.carTopViewLayout.carSkyviewContainer
        carTopView = binding.carTopViewLayout.carTopViewCompat
        // The same view model instance is bound to the layout and called from this click handler.
        binding.airCleaningButton.setOnClickListener { toggleAirCleaning() }
        this.binding = binding
        return binding.root
    }

    private fun toggleAirCleaning() {
        // The view model decides which action applies; any other returned value makes the click do
        // nothing.
        when (val action = viewModel.toggleAirCleaning()) {
            AirCleaningAction.START_AIR_CLEANING -> {
                viewModel.startAirCleaning()
            }
            AirCleaningAction.STOP_AIR_CLEANING -> {
                viewModel.stopAirCleaning()
            }
            else -> {}
        }
    }

    override fun getDefaultCarTopWidth(): Int {
        // Example: widthPixels 1080 gives -1 * 0.4 * 1080 * 0.1 = -43.2, truncated to -43; with no
        // attached context the result is 0.
        return context?.let {
            val width = it.resources.displayMetrics.widthPixels
            (-1 * 0.4 * width * 0.1).toInt()
        } ?: 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_aircleaning_fragment_info -> {
                val intent = Intent(context, ModalActivity::class.java)
                // This extra selects which screen ModalActivity shows.
                intent.putExtra("FRAGMENT_KEY", ModalActivity.Companion.FragmentType.AIRCLEANING_ABOUT)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        toolbar?.also {
            it.showToolbar(true)
            it.setBackIndicatorVisible(true)
            it.setToolbarColor(android.R.color.transparent)
            it.setTitle(StringResolver.getString(R.string.airCleaning_title))
            it.setTitleDisplayed(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)

        // Load states do a full load from the car id, while Update states apply a loaded asset;
        // the final flag passed differs between the two.
        viewModel.renderState.observe(viewLifecycleOwner) { state ->
            if (state is CarTopViewRenderState.Load) {
                showSelection(state.carId, state.carState)
            } else if (state is CarTopViewRenderState.Update) {
                updateZalveDor(state.asset, state.carState)
            }
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { data ->
            if (!isCarViewReady()) {
                viewModel.renderCarTopView(data.vehicle, data.carStatus)
            }
            // After a state change, the view is rendered again and the countdowns and refresh are
            // reset. The parent's postponed enter transition is then resumed.
            if (viewModel.hasStateChanged()) {
                viewModel.renderCarTopView(data.vehicle, data.carStatus)
                resetState()
                parentFragment?.startPostponedEnterTransition()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the receiver is active only while the fragment is started.
        context?.let { viewModel.registerStatusReceiver(it) }
    }

    override fun onStop() {
        context?.let { viewModel.unregisterStatusReceiver(it) }
        super.onStop()
    }

    private fun isCarViewReady(): Boolean {
        // The car view has zero width until it has been laid out.
        return binding?.carTopViewLayout?.carTopViewFrame?.width != 0
    }

    private fun showSelection(assets: String, homeTabCarState: CarState) {
        loadCarTopView(assets, homeTabCarState, false)
    }

    private fun updateZalveDor(assets: CarTopViewLoadState, homeTabCarState: CarState) {
        updateCarTopView(assets, homeTabCarState, true)
    }

    private fun resetState() {
        // Both countdown checks run every time, start before stop, followed by a refresh.
        viewModel.startCountdownIfNeeded()
        viewModel.stopCountdownIfNeeded()
        viewModel.refreshAirCleaning()
    }
}
