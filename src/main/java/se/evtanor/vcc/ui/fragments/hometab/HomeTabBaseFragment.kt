/*
 * Gives home-tab screens shared behaviour around a car picture held in a container: rendering and
 * animating it through CarRenderUtil, showing a confirm dialog, and replacing this fragment with
 * another while sharing the container's children as transition elements. Subclasses supply
 * carTopView and carContainer, and carContainer must already exist by onActivityCreated because it
 * is read there. That method registers a one-shot layout listener that records containerWidth and
 * then calls onContainerMeasured, so width-dependent work belongs in that hook. The render path is
 * picked from the car state, and loadCarTopView keeps the returned image in carTopImage.
 */
package se.evtanor.vcc.ui.fragments.hometab

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.iterator
import androidx.fragment.app.FragmentTransaction
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import app.zalvedor.CarTopViewLoadState
import com.galrebex.volvoappui.cartopview.CarTopViewCompat
import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.utils.FragmentManagerProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.ui.fragments.hometab.util.CarRenderUtil
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import se.evtanor.vcc.ui.fragments.hometab.util.CarStatusMapper
import android.transition.TransitionInflater

/**
 * Base Home Fragment defining common methods
 * across different version of home fragment implementation
 */
abstract class HomeTabBaseFragment : BaseFragment() {

    /**
     * Resolved from the activity's Koin container on first read, so reading it while the fragment
     * is detached makes requireActivity throw.
     */
    private val carRenderUtilLazy = lazy { requireActivity().get<CarRenderUtil>() }
    val carRenderUtil by carRenderUtilLazy


    abstract var carTopView: CarTopViewCompat

    abstract var carContainer: FrameLayout

    /** Width of the layered car picture; it fills the container unless a screen sets one. */
    open fun getDefaultCarTopWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Replaced by each loadCarTopView call with the image the chosen render path returns; only
     * this class can assign it.
     */
    var carTopImage: ImageView? = null
        private set
    /**
     * Stays 0 until the carContainer's first global layout has run.
     */
    var containerWidth: Int = 0

    /**
     * Evaluated once on first read, from the fragment's Koin scope.
     */
    private val emulatorDebugCheck = lazy {
        val isDebugBuild = getKoinScope().getBuildTypeUseCase().invoke().isDevelop
        // Both conditions must hold, so a develop build on a real device gives false.
        isDebugBuild && Build.FINGERPRINT.contains("generic")
    }

    val isEmulatorWithDebugVersion by emulatorDebugCheck


    fun loadCarTopView(
        vin: String,
        carState: CarState,
        showCarDoor: Boolean
    ) {

        // Example: a covered state renders at width 0; any other state uses the subclass default,
        // which is MATCH_PARENT unless overridden.
        val width = if (carState.isCoveredByLayout()) {
            0 // width 0 to avoid keeping bg color for layout which covers view
        } else {
            getDefaultCarTopWidth()
        }

        carTopImage = when (carState.usesAlternativeRender()) {
            true -> {
                carRenderUtil.renderAlternativeCarTop(
                    vin,
                    carState,
                    carContainer,
                    width,
                    showCarDoor
                )
            }

            false -> {
                carRenderUtil.renderCarTop(
                    vin,
                    carState,
                    carContainer,
                    width,
                    showCarDoor
                )
            }
        }
    }

    fun animateCarTopView(
        vin: String,
        view: ImageView?,
        fromCarState: CarState,
        toCarState: CarState,
        showCarDoor: Boolean,
        canvasPercentage: Float
    ) {
        // The path follows the starting state only, so a change between a standard and an
        // alternative state is animated by the renderer of fromCarState.
        when (fromCarState.usesAlternativeRender()) {
            true -> {
                carRenderUtil.animateAlternativeCarTop(
                    vin,
                    view,
                    fromCarState,
                    toCarState,
                    showCarDoor,
                    canvasPercentage
                )
            }

            false -> {
                carRenderUtil.animateCarTop(
                    vin,
                    view,
                    fromCarState,
                    toCarState,
                    showCarDoor,
                    canvasPercentage
                )
            }
        }
    }

    /**
     * Show confirm only dialog
     *
     * @param title dialog title
     * @param message dialog content
     * @param requestCode dialog request code
     */
    fun showConfirmDialog(title: String, message: String, requestCode: Int) {
        // The dialog reports back to this fragment under requestCode through the target fragment
        // link.
        val dialogFactory = ConfirmOnlyDialogFragment.newInstance(ConfirmOnlyIntentData(title, message))
        dialogFactory.setTargetFragment(this, requestCode)
        // When no fragment manager is found, the dialog is not shown and no error is raised.
        FragmentManagerProvider.findFragmentManager(fragment = this)
            ?.beginTransaction()?.add(dialogFactory, "dialog")?.commit()
    }

    open fun onCarStateUpdated(forceUpdate: Boolean, forceAllAssets: Boolean) {}

    /**
     * Runs once, after the container's first global layout, when containerWidth already holds the
     * measured width.
     */
    open fun onContainerMeasured() {}

    fun showFragment(
        fragment: androidx.fragment.app.Fragment,
        enableTransition: Boolean = true,
        name: String? = null
    ) {
        // Does nothing when no fragment manager is found.
        FragmentManagerProvider.findFragmentManager(this)?.let { fragmentManager ->
            fragmentManager.beginTransaction().let { transaction ->
                transaction.setReorderingAllowed(true)

                // Shared element transitions rely on the reordering allowed above; the 300 ms move
                // transition is applied only to the incoming fragment's enter.
                if (enableTransition) {

                    val sharedElementTransition = TransitionInflater.from(requireContext())
                        .inflateTransition(android.R.transition.move)
                    sharedElementTransition.setDuration(300)

                    fragment.sharedElementEnterTransition = sharedElementTransition

                    // Only direct children of the carContainer are shared, and children without a
                    // transition name are skipped.
                    for (it in carContainer.iterator()) {
                        transaction.addSharedElement(view = it)
                    }
                }

                // A null name still adds a back stack entry, so Back restores this fragment.
                transaction.addToBackStack(name)

                // The fragment's id is the container it was added into, so the new fragment takes
                // this one's place there.
                transaction.replace(
                    id,
                    fragment
                )

                transaction.commit()
            }
        }
    }

    /**
     * Adds shared element transition using view's transition name
     * passed to transition
     */
    private fun FragmentTransaction.addSharedElement(view: View) =
        ViewCompat.getTransitionName(view)?.run {
            // Inside run, this is the view's transition name, used as the shared element name, so
            // the incoming fragment's view needs the same name to match.
            addSharedElement(
                view,
                this
            )
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listener removes itself on its first call, so later layout changes do not update
        // containerWidth or call onContainerMeasured again.
        carContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                carContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //Capture layout width once measured
                containerWidth = carContainer.measuredWidth

                onContainerMeasured()
            }
        })
    }

    companion object

    /**
     * Method for common car renders
     */
    fun updateCarTopView(
        zalveDorStatus: CarTopViewLoadState,
        carState: CarState,
        showCarDoor: Boolean = false
    ) {
        carTopView.zalveDorStatus = zalveDorStatus
        // showCarDoor defaults to false, so callers that omit it get a status without the door
        // shown.
        carTopView.carStatus = CarStatusMapper.toCarStatus(
            carState,
            showCarDoor
        )
        // Made visible only after both status values are applied.
        carTopView.visibility = View.VISIBLE
    }
}
