/*
 * Shows a colored status banner above the bottom tabs and lets the user expand or collapse it. On
 * each resume, updateView asks the view model for the current status item and either fills the
 * title, background and system status bar color from it or hides the banner. The right icon
 * toggles an expanded flag, and every change of item or flag is reported to a single
 * BottomTabsStatusBarDelegate. The view model's dependencies are pulled lazily from the inherited
 * scope and handed to a factory the first time the view model is used.
 */
package se.evtanor.vcc.ui.fragments.status.infoState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.session.VinFlowSupplier
import car.availability.UnavailableState
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase as getCarAvailabilityStatus
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.datasharing.domain.usecase.getDataSharingThroughGrpcUseCase as getDataSharingThroughGrpc
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import animation.IconAnimator
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.resources3.IdResources

class StatusBarFragment : BaseFragment(), StatusBarUpdatable, View.OnClickListener {

	companion object {

		@JvmField
		val MAX_LINES = 8

		fun createFragment(): StatusBarFragment {
			return StatusBarFragment()
		}
	}

	lateinit var rootView: View
	lateinit var layoutView: View
	lateinit var titleTextView: TextView
	lateinit var rightIcon: ImageView

	/**
	 * Set by expand, animateExpand and the divider click, and cleared by collapse. It is passed to
	 * the delegate after each updateView.
	 */
	var expanded: Boolean = false
		private set
	/**
	 * The last item resolved by updateView, or null when there is nothing to show.
	 */
	private var stateItem: StatusBarItem? = null
	private var bottomTabsStatusBarDelegate: BottomTabsStatusBarDelegate? = null
	val logTag = StatusBarFragment::class.java.simpleName
	/**
	 * Each dependency is resolved on first access, normally when the view model factory is built,
	 * so scope must be non-null by then.
	 */
	private val manager: VehicleServiceProvider by lazy {provideManager()}
	val availabilityUseCase: (String) -> StateFlow<UnavailableState?> by lazy {provideAvailabilityUseCase()}
	private val stateRepository: VinFlowSupplier by lazy {provideStateRepository()}
	val dataSharingUseCase: (String) -> StateFlow<DataSharingState?> by lazy {providePrivacySettingsUseCase()}
	val otaInstallation: GetIsOtaUpdateInProgressUseCase by lazy {provideOtaInstallation()}
	private val vehicleRepository: VehicleRepository2 by lazy {provideVehicleRepository()}

	private val defaultText = ""

	/**
	 * Keeps only one delegate, so this replaces any delegate set earlier, including one set
	 * through setBottomTabsDelegate.
	 */
	fun addDelegate(delegate: BottomTabsStatusBarDelegate) {
		bottomTabsStatusBarDelegate = delegate
	}

	/**
	 * Needs onCreateView to have run, because rightIcon is lateinit. The delegate is told only
	 * when an item exists.
	 */
	fun expand() {
		rightIcon.setImageResource(R.drawable.ic_up_arrow)
		stateItem?.let { bottomTabsStatusBarDelegate?.onStateChanged(it, true) }
		expanded = true
	}

	/**
	 * Notifies the delegate even when stateItem is null, so it also hears about the banner being
	 * cleared.
	 */
	fun collapse() {
		bottomTabsStatusBarDelegate?.onStateChanged(stateItem, false)
		rightIcon.setImageResource(R.drawable.ic_down_arrow)
		expanded = false
	}

	/**
	 * Unlike expand, this does not notify the delegate.
	 */
	fun animateExpand() {
		expanded = true
		IconAnimator().animate(rightIcon, R.drawable.ic_up_arrow, 300)
	}

	override fun updateView() {
		// context
		activity?.let { context ->
			lifecycleScope.launch {
				// states
				val statusItem = viewModel.resolveStatusItem()
				statusItem?.let { item ->
					// show view
					rightIcon.visibility = View.INVISIBLE
					layoutView.visibility = View.VISIBLE

					// load data
					titleTextView.text = item.title
					layoutView.setBackgroundColor(ContextCompat.getColor(context, item.colorResource))
					context.window.statusBarColor = ContextCompat.getColor(context, item.colorResource)

					if (!item.subtitle.isNullOrEmpty()) {
						rightIcon.visibility = View.VISIBLE
					}

					if (!item.action.isNullOrEmpty()) {
						rightIcon.visibility = View.VISIBLE
					}

				} ?: run {
					context.window.statusBarColor = ContextCompat.getColor(context, R.color.black)
					layoutView.visibility = View.GONE
					stateItem = null
					collapse()
				}

				// send data to listeners
				stateItem = statusItem
				stateItem?.let { bottomTabsStatusBarDelegate?.onStateChanged(it, expanded) }
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, mainContainer: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.fragment_status_bar, mainContainer, false)

		layoutView = rootView.findViewById(R.id.layout_status_bar)
		titleTextView = rootView.findViewById(R.id.text_view_status_bar_text)
		rightIcon = rootView.findViewById(R.id.icon_status_bar_right)

		// Hidden until updateView resolves an item.
		layoutView.visibility = View.GONE
		rightIcon.visibility = View.INVISIBLE

		rightIcon.setOnClickListener(this)

		return rootView
	}

	override fun onClick(view: View) {
		when (view.id) {
			R.id.icon_status_bar_right -> {
				if (expanded) {
					collapse()
				} else {
					expand()
				}
			}

			// Closes without collapse, so the delegate is skipped when there is no item.
			IdResources.divider_view -> {
				stateItem?.let { bottomTabsStatusBarDelegate?.onStateChanged(it, false) }

				rightIcon.setImageResource(R.drawable.ic_down_arrow)
				expanded = false
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Re-resolves the status item every time the fragment returns to the foreground.
		updateView()
	}

	override fun onStart() {
		super.onStart()
		viewModel.onStart()
	}

	/**
	 * Stopping the view model before super mirrors onStart, which calls it after super.
	 */
	override fun onStop() {
		viewModel.onStop()
		super.onStop()
	}


	private fun provideManager(): VehicleServiceProvider{
		// Throws if scope is still null.
		return scope!!.get()
	}

	private fun provideAvailabilityUseCase(): (String) -> StateFlow<UnavailableState?> {
		return scope!!.getCarAvailabilityStatus()
	}

	private fun provideStateRepository(): VinFlowSupplier{
		return scope!!.get()
	}

	private fun providePrivacySettingsUseCase(): (String) -> StateFlow<DataSharingState?> {
		return scope!!.getDataSharingThroughGrpc()
	}

	private fun provideOtaInstallation(): GetIsOtaUpdateInProgressUseCase{
		return scope!!.get()
	}

	private fun provideVehicleRepository(): VehicleRepository2 {
		return scope!!.get()
	}

	/**
	 * requireActivity throws if the fragment is detached, so the view model must first be touched
	 * while it is attached.
	 */
	private fun createViewModelFactory(): ViewModelProvider.Factory{
		return StatusBarViewModelFactory(manager,
		                requireActivity(),this,availabilityUseCase,
		                dataSharingUseCase,otaInstallation, stateRepository,
							vehicleRepository)
	}

	/**
	 * Lazy configure viewModel with:
	 * - manager,
	 * - FragmentActivity requireActivity(),
	 * - Fragment this
	 * - availabilityUseCase, dataSharingUseCase, otaInstallation, stateRepository and vehicleRepository
	 */
	val viewModel: StatusBarViewModel by viewModels { createViewModelFactory() }
	/**
	 * Same effect as addDelegate.
	 */
	fun setBottomTabsDelegate(bottomTabsStatusBarDelegate: BottomTabsStatusBarDelegate) {
		this.bottomTabsStatusBarDelegate = bottomTabsStatusBarDelegate
	}
}
