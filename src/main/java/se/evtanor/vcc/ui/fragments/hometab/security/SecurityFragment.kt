/*
 * Drives the vehicle security screen: it binds SecurityViewModel to the layout, draws the car top
 * view, and turns the primary button and the more-options list into lock and unlock commands. Lock
 * requests go straight to the view model with a NORMAL or REDUCED alarm setting. Unlock requests
 * pass through startUnlockAction, an optional precondition step and, outside the emulator debug
 * case, a device credential check before viewModel.unlock runs. The chosen unlock kind is held in
 * the unlockType field across these steps, because the final command may only be sent after an
 * activity result comes back. SecurityController is told about each request, and the view model's
 * LiveData places the car view and triggers refreshes after lock changes.
 */
package se.evtanor.vcc.ui.fragments.hometab.security

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.galrebex.legacy.ui.views.VOCButton
import com.galrebex.legacy.ui.views.VOCDotDecoratedTextView
import com.galrebex.volvoappui.cartopview.CarTopViewCompat

import analytics.AnalyticsTracker
import app.zalvedor.CarTopViewLoadState
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import se.evtanor.vcc.ui.fragments.hometab.HomeTabBaseFragment
import androidx.core.content.ContextCompat as ColorUtils
import databinding.FragmentSecurityBinding
import app.android.extensions.isDeviceSecure
import se.evtanor.vcc.ui.fragments.dialogs.StyledDialogBuilder
import com.galrebex.parch.dependencyinjection.viewData
import options.OptionsDialogFragment
import options.OptionsDialogListener
import precondition.PreconditionLauncher
import resources.StringResources as StringResolver
import theme.AttributeResolver

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.dialog.list.ListDialogItem
import se.evtanor.vcc.vehicle.parameters.AlarmSetType
import se.evtanor.vcc.vehicle.parameters.UnlockType

/**
 * Implements OptionsDialogListener so the more-options list reports choices and dismissal back
 * here through onListDialogItemSelected and onListDialogDismissed.
 */
class SecurityFragment : HomeTabBaseFragment(), OptionsDialogListener {

    private val viewModel: SecurityViewModel by lazy {
        scope!!.viewData<SecurityViewModel>()
    }
    /**
     * The delegate expression is evaluated when the fragment is constructed, so scope must
     * already be non-null then. viewModel above only needs it on first access.
     */
    private val controller: SecurityController by scope!!.inject()

    /**
     * Overrides a base-class property and is assigned in onCreateView from inside carContainer, so
     * it must not be read before the view exists.
     */
    override lateinit var carTopView: CarTopViewCompat

    // Detail fragment (More Options)
    private var detailFragment: OptionsDialogFragment? = null

    // Unlock command to send once the user is authenticated
    private var unlockType: UnlockType = UnlockType.NoAction

    /**
     * This and every lateinit view below are assigned only in onCreateView; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var carContainer: FrameLayout
    private lateinit var carRootContainer: ConstraintLayout // The car container root, for constraint connection
    private lateinit var moreButton: ImageButton
    private lateinit var childFragmentContainer: FrameLayout
    private lateinit var constraintLayoutRoot: ConstraintLayout
    private lateinit var titleTextView: TextView
    private lateinit var subtitleTextView: VOCDotDecoratedTextView
    private lateinit var securityButtonPrimary: VOCButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns the root and the fragment manager
        // attaches it.
        val binding = DataBindingUtil.inflate<FragmentSecurityBinding>(inflater, R.layout.fragment_security, container, false)
        // Without this flag the menu callbacks onCreateOptionsMenu and onOptionsItemSelected are
        // not invoked for this fragment.
        setHasOptionsMenu(true)
        binding.apply {
            // A lifecycle owner is needed so that LiveData expressions in the layout are observed
            // and kept up to date.
            lifecycleOwner = this@SecurityFragment
            viewModel = this@SecurityFragment.viewModel
            carContainer = binding.root.findViewById(R.id.carContainer) as FrameLayout
            carTopView = carContainer.findViewById(R.id.carTopView) as CarTopViewCompat
            carRootContainer = binding.root.findViewById(R.id.car_root_container) as ConstraintLayout
            moreButton = binding.root.findViewById(R.id.button_more_options) as ImageButton
            childFragmentContainer = binding.root.findViewById(R.id.fragment_container) as FrameLayout
            constraintLayoutRoot = binding.root.findViewById(R.id.security_container_root) as ConstraintLayout
            titleTextView = binding.root.findViewById(R.id.security_title) as TextView
            subtitleTextView = binding.root.findViewById(R.id.security_subtitle) as VOCDotDecoratedTextView
            securityButtonPrimary = binding.root.findViewById(R.id.action_button) as VOCButton

            // Close child fragment if visible and user clicks somewhere outside of buttons etc
            constraintLayoutRoot.setOnClickListener {
                // The root tap only acts while the options fragment is showing; otherwise it does
                // nothing.
                if (detailFragment?.isVisible == true) {
                    detailFragment?.O6()
                    updateMoreButtonIcon(false)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers use viewLifecycleOwner so they stop when the view is destroyed. A Load
        // state always passes showCarDoor = false, while Update redraws with an asset that is
        // already loaded.
        viewModel.getCarTopViewState().observe(viewLifecycleOwner) { vb ->
            when (vb) {
                is CarTopViewRenderState.Update -> showCarState(vb.asset, vb.carState)
                is CarTopViewRenderState.Load -> loadCarTopView(vb.carId, vb.carState, showCarDoor = false)
            }
        }
        // Each new state is handed to the view model first, so the transition checks below see the
        // latest status. A lock transition refreshes post-lock state and interior lights, and an
        // unlock transition refreshes post-lock state.
        viewModel.securityState.observe(viewLifecycleOwner) { state ->
            viewModel.onSecurityDataChanged(state.getStatus(), state.getVehicleId())
            if (viewModel.consumeLockTransition()) {
                viewModel.refreshPostLockStateIfNeeded()
                viewModel.refreshInteriorLights()
            }
            if (viewModel.consumeUnlockTransition()) {
                viewModel.refreshPostLockState()
            }
        }

        // On a fresh view detailFragment is null, so this resets the button to its plain
        // more-options look.
        updateMoreButtonIcon(detailFragment?.isVisible == true)

        securityButtonPrimary.setOnClickListener {
            handlePrimaryAction()
        }

        moreButton.setOnClickListener {
            controller.onMoreOptionsClicked()
            toggleDetailFragment()
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        toolbar?.let {
            it.setToolbarVisible(true)
            it.setBackIndicatorVisible(true)
            it.setTitle(StringResolver.getString(R.string.action_navigation_security))
            it.setTitleDisplayed(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The car options menu, and with it the info item handled below, appears only when
        // isVocmoVehicle returns false.
        if (viewModel.isVocmoVehicle().not()) {
            inflater.inflate(R.menu.car_options, menu)
            menu.children.forEach {
                tintMenuItemIcon(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the info item as consumed; any other id falls through to the
            // base class.
            R.id.menu_info -> {
                controller.onInfoSelected()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The controller is notified before super.onResume, and a new AnalyticsTracker is created
        // on every resume to record the screen.
        controller.onScreenResumed()
        super.onResume()

        val analyticsTracker = AnalyticsTracker()
        analyticsTracker.trackScreen()
    }

    private fun tintMenuItemIcon(item: MenuItem) {
        context?.let {
            // The theme attribute resolves to a color resource id first; SRC_IN then recolors the
            // icon while keeping its alpha. Nothing is tinted when the fragment has no context.
            item.icon?.setColorFilter(
                ColorUtils.getColor(it, AttributeResolver.resolveResourceId(it, R.attr.colorTextPrimary)),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Example unlock: with preconditioning allowed, the launcher returns with the INIT code;
        // RESULT_OK then starts the credential prompt, whose RESULT_OK under the other unlock code
        // sends the command. Any other result code ends the flow silently.
        when (requestCode) {
            // Device credential confirmed by the user
            REQUEST_CODE_DEVICE_CREDENTIAL_UNLOCK -> if (resultCode == Activity.RESULT_OK) {
                viewModel.unlock(unlockType)
                controller.onUnlockConfirmed(viewModel.getSecurityData()?.getVehicleId())
            }

            // Lock with the default alarm setting
            REQUEST_CODE_PRECON_LOCK -> viewModel.lock()

            // Sends whichever unlockType was stored before the flow started.
            REQUEST_CODE_PRECON_DISCRETE_UNLOCK -> viewModel.unlock(unlockType)
            // Unlock device 1st (if needed) then vehicle command
            REQUEST_CODE_DEVICE_CREDENTIAL_UNLOCK_INIT -> if (resultCode == Activity.RESULT_OK) {
                requestDeviceCredential()
            }
        }
    }

    /**
     * Example: a null or empty subtitle anchors the car view under the title; a subtitle such as
     * an alarm text anchors it under the subtitle instead.
     */
    private fun showCarState(zalveDorStatus: CarTopViewLoadState, carState: CarState) {
        updateCarTopView(zalveDorStatus, carState)
        val alarmState = viewModel.securityState.value?.getSubtitle()
        if (alarmState.isNullOrEmpty()) connectCarContainerTo(titleTextView.id) else connectCarContainerTo(subtitleTextView.id)
    }

    private fun connectCarContainerTo(textviewId: Int) {
        ConstraintSet().apply {
            // Cloning copies the layout's current constraints so that applying the set only
            // changes the car container's top edge.
            clone(constraintLayoutRoot)
            connect(carRootContainer.id, ConstraintSet.TOP, textviewId, ConstraintSet.BOTTOM)
            applyTo(constraintLayoutRoot)
        }
    }

    // Called from the more options button
    private fun toggleDetailFragment() {
        // When the fragment is showing, a second press of the more button takes the close branch.
        if (detailFragment != null && detailFragment!!.isVisible) {
            // Close detail
            detailFragment?.O6()
            updateMoreButtonIcon(false)
        } else {
            // A new fragment is built on each open from the current dialog items, and replace
            // swaps out any earlier one in the container.
            detailFragment = OptionsDialogFragment.newInstance(viewModel.getDialogItems())
            detailFragment?.let { dialogFragment ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, dialogFragment)
                    .commit()
            }
            updateMoreButtonIcon(true)
        }
    }

    /**
     * The icon changes only when the security data reports more options; with no data or no
     * options the button is left as it is.
     */
    private fun updateMoreButtonIcon(isFragmentVisible: Boolean) {
        // More options button icon
        // Update the more options button icon based on child fragment visibility
        if (viewModel.getSecurityData()?.hasMoreOptions() == true) {
            context?.let { ctx ->
                if (isFragmentVisible) {
                    // Show close button
                    moreButton.setBackgroundResource(R.drawable.circle_button_close_background)
                    val tintColor = ColorUtils.getColor(ctx, AttributeResolver.resolveResourceId(ctx, R.attr.colorTextPrimary))
                    val drawable = ColorUtils.getDrawable(ctx, R.drawable.ic_close_thick)
                    // mutate gives this drawable its own state, so tinting it does not recolor
                    // other users of the same resource.
                    val mutatedDrawable = drawable?.mutate()
                    mutatedDrawable?.setTint(tintColor)
                    moreButton.setImageDrawable(mutatedDrawable)
                } else {
                    // Show normal more-options button
                    moreButton.setBackgroundResource(R.drawable.circle_button_background)
                    moreButton.setImageResource(R.drawable.ic_more)
                }
            }
        }
    }

    /**
     * Example: locked and unlockable goes to unlock; locked but not unlockable while canLock is
     * true goes to a NORMAL lock; the last branch catches an unlockable vehicle that cannot be
     * locked. If no check passes, nothing is sent.
     */
    private fun handlePrimaryAction() {
        // Close detail fragment
        detailFragment?.O6()
        updateMoreButtonIcon(false)

        if (viewModel.isVehicleLocked() && viewModel.canUnlock()) {
            unlockType = UnlockType.UnlockVehicleAction
            startUnlockAction()
        } else  if (viewModel.canLock()) {
            controller.onLockRequested(viewModel.getSecurityData()?.getVehicleId())
            viewModel.lock(AlarmSetType.NORMAL)

        } else if (viewModel.canUnlock()) {
            unlockType = UnlockType.UnlockVehicleAction
            startUnlockAction()
        }
    }

    // Called from more options / detail fragment
    override fun onListDialogItemSelected(listDialogItem: ListDialogItem) {
        // The icon is reset before acting, so the button shows its plain state whichever item was
        // chosen.
        updateMoreButtonIcon(false)

        when (listDialogItem) {
            ListDialogItem.LOCK -> {
                controller.onLockRequested(viewModel.getSecurityData()?.getVehicleId())
                viewModel.lock(AlarmSetType.NORMAL)
            }

            ListDialogItem.LOCK_WITH_REDUCED_GUARD -> {
                controller.onReducedLockRequested()
                viewModel.lock(AlarmSetType.REDUCED)
            }

            ListDialogItem.DISCRETE_UNLOCK -> {
                startUnlockAction()
            }

            ListDialogItem.UNLOCK -> {
                unlockType = UnlockType.UnlockVehicleAction
                startUnlockAction()
            }

            ListDialogItem.UNLOCK_GLOVEBOX -> {
                unlockType = UnlockType.UnlockPrivateCompartmentAction
                startUnlockAction()
            }

            ListDialogItem.UNLOCK_TRUNK -> {
                unlockType = UnlockType.UnlockTrunkAction
                startUnlockAction()
            }
            else -> {}
        }
    }

    override fun onListDialogDismissed() {
        updateMoreButtonIcon(false)
    }

    /**
     * With preconditioning allowed the launcher is started with this fragment and the request
     * code, so its result arrives in onActivityResult; nothing happens if the context is gone.
     */
    private fun requestUnlockAuthentication(requestCode: Int) {
        val listDialog = PreconditionLauncher()
        // When preconditioning is not allowed, the known codes continue at once and any other code
        // is ignored.
        if (viewModel.isPreconditioningAllowed()) {
            context?.let { ctx ->
                listDialog.launch(ctx, viewModel.getSecurityData()?.getPreconditionData(), this, requestCode)
            }
        } else {
            // No precondition step, continue with the requested action directly
            when (requestCode) {
                REQUEST_CODE_PRECON_LOCK -> viewModel.lock(AlarmSetType.NORMAL)
                REQUEST_CODE_PRECON_LOCK_REDUCED -> viewModel.lock(AlarmSetType.REDUCED)
                REQUEST_CODE_DEVICE_CREDENTIAL_UNLOCK_INIT -> requestDeviceCredential()
            }
        }
    }

    /**
     * The controller hears about the request before the checks below, so it is told even when the
     * flow stops early.
     */
    private fun startUnlockAction() {
        controller.onUnlockRequested(viewModel.getSecurityData()?.getVehicleId())

        // No prompts are started while the hosting activity is finishing.
        if (activity?.isFinishing == true) {
            return
        }
        val ctx = context
        // A device without a secure lock screen gets the settings dialog instead of a credential
        // prompt, unless the emulator debug flag is set.
        if ((ctx != null && ctx.isDeviceSecure()) || isEmulatorWithDebugVersion) {
            requestUnlockAuthentication(REQUEST_CODE_DEVICE_CREDENTIAL_UNLOCK_INIT)
        } else {
            showDeviceSecurityDialog()
        }
    }

    /**
     * Public so the precondition result path and the direct path in requestUnlockAuthentication
     * share the same credential step.
     */
    fun requestDeviceCredential() {
        if (isEmulatorWithDebugVersion) {
            viewModel.unlock(unlockType)
        } else {
            context?.let { ctx ->
                val mKeyguardManager = ctx.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

                // The description argument is null; only the title string is shown on the
                // confirmation screen.
                val intent = mKeyguardManager.createConfirmDeviceCredentialIntent(StringResolver.getString(R.string.DASR_DIALOG_LOCALCO_PASSWORD_TEXT), null)
                // If launching the prompt throws, the user is sent to the security settings dialog
                // instead of the unlock failing with a crash.
                try {
                    startActivityForResult(intent, REQUEST_CODE_DEVICE_CREDENTIAL_UNLOCK)
                } catch (e: Exception) {
                    showDeviceSecurityDialog()
                }
            }
        }
    }

    fun showDeviceSecurityDialog() {
        // When the view model disables the prompt, no dialog is shown and the unlock request
        // simply ends.
        if (!viewModel.isSecurityPromptDisabled()) {
            // Not cancelable, so the dialog only closes through PROCEED, which opens settings, or
            // CANCEL, which does nothing more.
            StyledDialogBuilder(requireContext()).setTitle(StringResolver.getString(R.string.DASR_DIALOG_LOCALCO_TITLE))
                .setMessage(StringResolver.getString(R.string.DASR_DIALOG_LOCALCO_TEXT))
                .setCancelable(false)
                .setMessageFont("volvo_sanspro_light.otf")
                .setTitleFont("volvo_sanspro_medium.otf")
                .setPositiveButton(StringResolver.getString(R.string.PROCEED)) { _, _ ->
                    openSecuritySettings()
                }
                .setNegativeButton(R.string.CANCEL, null)
                .show()
        }
    }

    fun openSecuritySettings() {
        // Fingerprint enrollment on API 28+, otherwise the general security settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
        } else {
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
    }

    /**
     * Request codes tag each startActivityForResult or precondition launch so onActivityResult can
     * tell which step finished; each value must stay distinct.
     */
    companion object {
        private const val REQUEST_CODE_PRECON_LOCK = 2004
        private const val REQUEST_CODE_PRECON_LOCK_REDUCED = 3052

        private const val REQUEST_CODE_DEVICE_CREDENTIAL_UNLOCK_INIT = 3045
        private const val REQUEST_CODE_DEVICE_CREDENTIAL_UNLOCK = 2038

        private const val REQUEST_CODE_PRECON_DISCRETE_UNLOCK = 2005
    }
}
