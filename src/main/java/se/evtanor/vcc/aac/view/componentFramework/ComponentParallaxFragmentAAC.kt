/*
 * Shows a vertical list of components under a header component that animates while the list is
 * dragged over it, and serves as the event sink and delegate through which those components
 * navigate, show dialogs and pass results. createInstance packs its inputs into the arguments
 * bundle. onCreateView inflates the layout and installs the drag listener, and onActivityCreated
 * then unpacks the arguments, builds the adapter, sizes the list and creates the view model
 * bridge, so it must run after onCreateView. Each view action the bridge emits is a function
 * applied to this fragment. bindViewModel rebinds the toolbar, header and list from one
 * ComponentViewModel and then reports "UI_COMPLETED".
 */
package se.evtanor.vcc.aac.view.componentFramework

import android.app.KeyguardManager
import android.content.Context
import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import se.evtanor.vcc.plugins.voccomponentframework.components.IAnimationComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponentFactory
import se.evtanor.vcc.plugins.voccomponentframework.components.LifecycleComponent
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.IContentOperationFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.IComponentHelper
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.status.infoState.StatusBarItem

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import componentui.ComponentAdapter
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentViewModel
import componentui.ItemActionComponent
import componentui.ScrollableComponent
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.utils.FragmentManagerProvider
import se.evtanor.vcc.plugins.voccomponentframework.utils.AlertDialogBuilder
import displayutils.DisplayUtils

import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import se.evtanor.vcc.R

/**
 * Implements both interfaces, so components and the bridge reach navigation, dialogs, toasts and
 * results through this one fragment.
 */
class ComponentParallaxFragmentAAC : Fragment(), ContentEventSink, ComponentDelegate {

    /**
     * Assigned in onCreateView; reading any of these lateinit views earlier throws.
     */
    private lateinit var rootView: View
    private lateinit var headerFrameLayout: RelativeLayout
    private lateinit var recyclerView: VOCRecyclerView

    /**
     * Header model last bound; bindHeader compares against it with isSameAs to skip rebinding an
     * unchanged header.
     */
    private var currentModel: ComponentModel? = null
    private lateinit var viewModel: ComponentViewModel
    private lateinit var adapter: ComponentAdapter

    /**
     * Header component, null until bindHeader first binds a non-null model; it receives drag
     * progress and resume/pause calls.
     */
    private var animationComponent: IAnimationComponent? = null
    /**
     * The same list instance is handed to the adapter when it is constructed.
     */
    private var models = mutableListOf<ComponentModel>()

    private lateinit var componentFactory: IComponentFactory
    private lateinit var componentHelper: IComponentHelper
    private lateinit var contentOperationFactory: IContentOperationFactory
    private var customDataHolder: ComponentCustomDataHolder? = null
    private lateinit var viewModelBridge: ComponentFragmentViewModelBridge
    /**
     * Set at the end of onActivityCreated; afterwards onCreateView returns the kept rootView and
     * the scroll listener is not added a second time.
     */
    private var viewCreated = false

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var overlayView: View? = null

    /**
     * Kept so showToast can cancel the previous toast before it shows a new one.
     */
    private var currentToast: Toast? = null
    /**
     * Set only when showDialogFragment finds a fragment manager; cleared by dismissDialog.
     */
    private var shownDialog: DialogFragment? = null
    /**
     * Set on the first onMoving call and never cleared in this class, so originalTop and
     * scrollOffset keep their first captured values.
     */
    private var isMoving = false
    /**
     * Header height minus button height, computed in configureRecyclerHeight; the drag listener
     * divides by it.
     */
    private var headerOffset = 0
    private var originalTop = 0f
    private var scrollOffset = 0f
    private var viewUri: ViewURI? = null

    /**
     * Resolved lazily through Koin, on first use in signout.
     */
    private val authUseCase: SignOutUseCase by inject()

    private var lifecycleComponents: List<LifecycleComponent> = ArrayList()

    companion object {

        // Bundle keys that createInstance writes and onActivityCreated reads back.
        private const val BUNDLE_ARGUMENTS_VIEW_URI = "BUNDLE_ARGUMENTS_VIEW_URI"
        private const val BUNDLE_ARGUMENTS_COMPONENT_FACTORY =
            "BUNDLE_ARGUMENTS_COMPONENT_FACTORY"
        private const val BUNDLE_ARGUMENTS_COMPONENT_HELPER =
            "BUNDLE_ARGUMENTS_COMPONENT_HELPER"
        private const val BUNDLE_ARGUMENTS_COMPONENT_CONTENT_OPERATION_FACTORY =
            "BUNDLE_ARGUMENTS_COMPONENT_CONTENT_OPERATION_FACTORY"
        private const val BUNDLE_ARGUMENTS_COMPONENT_CUSTOM_DATA =
            "BUNDLE_ARGUMENTS_COMPONENT_CUSTOM_DATA"

        // Every value goes into the bundle as a Serializable, so each argument must be
        // serializable; customDataHolder may be null.
        fun createInstance(
            viewURI: ViewURI,
            componentFactory: IComponentFactory,
            componentHelper: IComponentHelper,
            contentOperationFactory: IContentOperationFactory,
            customDataHolder: ComponentCustomDataHolder?
        ): ComponentParallaxFragmentAAC {
            val componentFragment = ComponentParallaxFragmentAAC()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_ARGUMENTS_VIEW_URI, viewURI)
            bundle.putSerializable(BUNDLE_ARGUMENTS_COMPONENT_FACTORY, componentFactory)
            bundle.putSerializable(BUNDLE_ARGUMENTS_COMPONENT_HELPER, componentHelper)
            bundle.putSerializable(
                BUNDLE_ARGUMENTS_COMPONENT_CONTENT_OPERATION_FACTORY,
                contentOperationFactory
            )
            bundle.putSerializable(BUNDLE_ARGUMENTS_COMPONENT_CUSTOM_DATA, customDataHolder)
            componentFragment.arguments = bundle
            return componentFragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The non-null casts throw when an entry is missing. If arguments is null, the lateinit
        // fields stay unset and building the adapter below throws.
        arguments?.let { bundle ->
            viewUri = bundle.getSerializable(BUNDLE_ARGUMENTS_VIEW_URI) as ViewURI
            componentFactory =
                bundle.getSerializable(BUNDLE_ARGUMENTS_COMPONENT_FACTORY) as IComponentFactory
            componentHelper =
                bundle.getSerializable(BUNDLE_ARGUMENTS_COMPONENT_HELPER) as IComponentHelper
            contentOperationFactory =
                bundle.getSerializable(BUNDLE_ARGUMENTS_COMPONENT_CONTENT_OPERATION_FACTORY) as IContentOperationFactory
        }

        // The safe cast leaves customDataHolder null when the entry is absent or of another type.
        customDataHolder =
            arguments?.getSerializable(BUNDLE_ARGUMENTS_COMPONENT_CUSTOM_DATA) as? ComponentCustomDataHolder

        val delegateMap = HashMap<String, Any>()
        adapter = ComponentAdapter(
            activity,
            componentFactory,
            delegateMap,
            models,
            this
        )
        recyclerView.adapter = adapter
        // Horizontal swipe is on only when the custom value equals true; a null holder or any
        // other value gives false.
        recyclerView.setHorizontalSupport(
            customDataHolder?.getCustomData(ComponentCustomDataKey.RecyclerViewSupportHorizontalSwipe) == true
        )
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)
        recyclerView.setRecyclerViewType(
            VOCRecyclerView.RecyclerViewType.SNAP_UP_DOWN
        )
        val itemAnimator = recyclerView.itemAnimator
        // A change duration of zero makes changed items redraw at once, with no change animation.
        itemAnimator?.changeDuration = 0
        // Runs after viewUri is read, because the header height it uses depends on viewUri.
        configureRecyclerHeight()

        // This layout manager is the one left installed; after each layout pass it allows
        // over-scroll only when canScrollDown reports content beyond the visible area.
        recyclerView.layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                if (canScrollDown()) {
                    recyclerView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS)
                } else {
                    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
                }
            }
        }

        // Adds the listener only on the first pass, so components are not notified twice per
        // scroll.
        if (!viewCreated) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    notifyItemScrolled(dx, dy)
                }
            })
        }

        // If viewUri is null the bridge is never created, and any later call that uses
        // viewModelBridge throws.
        viewUri?.let {
            viewModelBridge =
                ComponentFragmentViewModelBridge(customDataHolder, contentOperationFactory, it)
            // Observed with the view lifecycle, so actions stop arriving once the view is
            // destroyed.
            viewModelBridge.viewActions.observe(viewLifecycleOwner) { f -> f(this) }
            viewModelBridge.initViewModel(this)
        }
        viewCreated = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated view reuses the root that was already inflated, keeping the same views and
        // adapter.
        if (viewCreated) {
            return rootView
        }

        rootView = inflater.inflate(
            R.layout.fragment_component_parallax, container,
            false
        )
        headerFrameLayout = rootView.findViewById(R.id.header)

        recyclerView = rootView.findViewById(R.id.recycler_view)
        overlayView = rootView.findViewById(R.id.component_title_overlay)
        titleView = rootView.findViewById(R.id.component_title)
        subtitleView = rootView.findViewById(R.id.component_subtitle)
        // Turns the list's vertical drag into header animation progress and forwards the movement
        // to scrollable components.
        recyclerView.setMovingListener(object : VOCRecyclerView.MovingListener {
            override fun onMoving(newTop: Float, diff: Float) {
                // Example: originalTop 800 and headerOffset 200 give scrollOffset 600; newTop 700
                // then yields 1 - (700 - 600) / 200 = 0.5.
                if (!isMoving) {
                    originalTop = recyclerView.originalTop
                    scrollOffset = originalTop - headerOffset
                    isMoving = true
                }
                // Header animation progress derived from how far the list has moved
                var percentage = 1 - ((newTop - scrollOffset) / headerOffset)
                if (isMoving && animationComponent != null) {
                    // When diff is negative the value is recomputed from originalTop instead; with
                    // the same numbers, (700 - 800) / 200 = -0.5.
                    if (diff < 0) {
                        percentage = (newTop - originalTop) / headerOffset
                    }
                    animationComponent?.setAnimationProgress(percentage)
                }
                // The float diff is truncated to Int, and dx is always 0 for drag movement.
                notifyItemScrolled(0, diff.toInt())
            }
        })

        return rootView
    }

    override fun bindViewModel(componentViewModel: ComponentViewModel) {
        viewModel = componentViewModel
        componentHelper.setupToolbar(activity as AppCompatActivity, viewModel.toolbarModel)
        bindHeader(viewModel.headerModel)

        // Measured before setModels changes the count. For example, 3 items shown and 5 new models
        // scroll back to the top, while an equal or smaller count keeps the scroll position.
        val animateToRow = viewModel.componentModels.size > adapter.getItemCount()
        // States are handed to the adapter before the models that use them.
        adapter.setComponentStates(componentViewModel.componentStates)
        adapter.setModels(viewModel.componentModels)

        if (animateToRow) {
            recyclerView.scrollToPosition(0)
        }

        // Makes the system call onCreateOptionsMenu again, so the bridge can build the menu for
        // the new model.
        activity?.invalidateOptionsMenu()

        clearState()

        viewModelBridge.onEvent("UI_COMPLETED")
    }

    override fun allComponentsReady() =false

    /**
     * The bridge sees the action first, then each item action component in the adapter's order; an
     * entry of another type makes the cast throw.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {
        viewModelBridge.recyclerViewItemAction(componentWrapper)
        for (component in adapter.itemActionComponents) {
            (component as ItemActionComponent).recyclerViewItemAction(
                componentWrapper
            )
        }
    }

    override fun showDialogFragment(dialogFragment: DialogFragment, requestCode: Int, tag: String) {
        // Making this fragment the target lets the dialog's result come back through
        // onActivityResult with requestCode. Without a fragment manager nothing is shown and
        // shownDialog is unchanged.
        dialogFragment.setTargetFragment(this, requestCode)
        FragmentManagerProvider.findFragmentManager(this)?.let {
            dialogFragment.show(it, tag)
            shownDialog = dialogFragment
        }
    }

    override fun showDialog(dialog: DialogFragment, requestCode: Int, tag: String) {
        showDialogFragment(dialog, requestCode, tag)
    }

    /** Closes the dialog this view showed last, if it still shows. */
    override fun dismissDialog() {
        // Allowing state loss lets the dismiss go through even after the state has been saved.
        shownDialog?.dismissAllowingStateLoss()
        shownDialog = null
    }

    override fun reloadContent() {
        viewModelBridge.updateView()
    }

    override fun navigateTo(fragment: Fragment) {
        openFragment(fragment, null)
    }

    /** Closes the view as the back button does. */
    override fun dismiss() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name; nothing happens when the
     * activity is not a BottomTabsActivity.
     */
    override fun navigateToTab(tab: String, fragmentType: String?) {
        (activity as? BottomTabsActivity)?.selectTab(Tabs.valueOf(tab), fragmentType?.let { FragmentType.valueOf(it) })
    }

    override fun showAuthDialog(requestCode: Int, title: String, lockTitle: String, lockText: String) {
        // Returns without doing anything when the fragment has no context.
        val keyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager ?: return
        // The intent is null when the device has no secure lock; the user is then asked to set one.
        val intent = keyguardManager.createConfirmDeviceCredentialIntent(title, null)
        if (intent != null) {
            startActivityForResult(intent, requestCode)
        } else {
            // The confirm dialog uses the same requestCode, so either path answers through this
            // fragment's result handling.
            showDialogFragment(ConfirmOnlyDialogFragment.newInstance(ConfirmOnlyIntentData(lockTitle, lockText)), requestCode, "screenLockDialog")
        }
    }

    override fun startFragmentForResult(fragment: Fragment, requestCode: Int) {
        fragment.setTargetFragment(this, requestCode)
        openFragment(fragment, null)
    }

    override fun setResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to whichever fragment made this one its target; nothing happens when
        // there is none.
        targetFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun deliverActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are routed to the bridge, as in onActivityResult.
        viewModelBridge.onActivityResult(requestCode, resultCode, data)
    }

    override fun openFragment(fragment: Fragment, tag: String?) {
        val fm = FragmentManagerProvider.findFragmentManager(this)
        fm?.let { componentHelper.openFragment(it, fragment, tag) }
    }

    override fun onBroadcastEvent(broadcastEvent: String) {
        viewModelBridge.updateView(broadcastEvent)
    }

    override fun startActivityWithAnimation(
        intent: Intent,
        inAnimation: Int,
        outAnimation: Int,
        requestCode: Int?
    ) {
        // Without a request code the intent is started plainly. With one, the code is also stored
        // as an extra and the activity starts the intent for result, so the result reaches the
        // activity rather than this fragment.
        if (requestCode == null) {
            startActivity(intent)
        } else {
            intent.putExtra(
                "INTENT_REQUEST_CODE",
                requestCode)
            val activity = activity
            if (activity is ComponentActivity) {
                activity.startActivityForResult(intent, requestCode)
            }
        }
        // Runs in both branches, even when the activity is not a ComponentActivity and nothing was
        // started.
        activity?.overridePendingTransition(inAnimation, outAnimation)
    }

    override fun showToast(text: CharSequence, duration: Int) {
        currentToast?.cancel()
        currentToast =
            Toast.makeText(activity, text, duration)
        currentToast?.show()
    }

    override fun showAlertDialog(title: String?, message: String?) {
        FragmentManagerProvider.findFragmentManager(this)?.let {
            AlertDialogBuilder().show(it, title, message)
        }
    }

    override fun setRefreshEnabled(shouldEnable: Boolean) {
        // Looked up in the activity's view hierarchy, not the fragment's; nothing happens when the
        // view is missing.
        val refreshView: SwipeRefreshLayout? =
            activity?.findViewById(R.id.mdw_swipe_parent)

        refreshView?.setEnabled(shouldEnable)
    }

    override fun showInfoBanner(
        expand: Boolean,
        title: String,
        subtitle: String,
        action: String
    ) {
        // The banner always uses the warning icon and is handed to the activity with true.
        val info = StatusBarItem(title, R.drawable.warning_icon, subtitle, action)
        (activity as BottomTabsActivity?)?.onStateChanged(info, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The bridge fills the menu; bindViewModel triggers this again through
        // invalidateOptionsMenu.
        viewModelBridge.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        viewModelBridge.onActivityResult(requestCode, resultCode, resultData)
    }

    private fun clearState() {
    }

    /**
     * A null model clears the header views and currentModel but keeps animationComponent.
     * Otherwise the header is rebound only when it differs from the last model, and it is
     * recreated only when none exists or the model asks for it.
     */
    private fun bindHeader(model: ComponentModel?) {
        if (model == null) {
            headerFrameLayout.removeAllViews()
            currentModel = null
            return
        }

        if (currentModel == null || !currentModel!!.isSameAs(viewModel.headerModel)) {
            currentModel = viewModel.headerModel

            // Recreate the header component when there is none yet or the model asks for it
            if (animationComponent == null || viewModel.headerModel?.shouldRecreateHeader() == true) {
                headerFrameLayout.removeAllViews()
                // The factory's component is cast to IAnimationComponent, so a component of
                // another type throws here.
                animationComponent = componentFactory.createViewComponent(
                    activity, this, currentModel?.componentIdentifier, headerFrameLayout) as IAnimationComponent
            }
            animationComponent?.bindModel(viewModel.headerModel)
        }

        // Set title overlay
        if (viewUri == ViewURI.CAR_TAB_VIEW) {
            titleView?.text = viewModel.headerModel?.title ?: ""
            subtitleView?.text = viewModel.headerModel?.subtitle ?: ""
        }

        // Apply styling depending on viewUri
        when (viewUri) {

            // Only CAR_TAB_VIEW shows title and subtitle text, with an empty string for null
            // values; every other view hides the overlay but keeps its layout space.
            ViewURI.CAR_TAB_VIEW -> {
                titleView?.text = viewModel.headerModel?.title ?: ""
                subtitleView?.text = viewModel.headerModel?.subtitle ?: ""
            }

            else -> {
                overlayView?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Acts only while the fragment is at least started, then snaps the list back to the maximum
     * margin set in configureRecyclerHeight.
     */
    fun scrollToTop() {
        if (lifecycle.currentState
                .isAtLeast(Lifecycle.State.STARTED)
        ) {
            recyclerView.scrollToPosition(0)
            recyclerView.snapToMaxMargin()
        }
    }

    /**
     * Called from both the scroll listener and the drag listener, so components hear about list
     * scrolling and header drag alike.
     */
    fun notifyItemScrolled(dx: Int, dy: Int) {
        for (model in adapter.scrollableComponents) {
            (model as ScrollableComponent).onParentScrolled(
                dx,
                dy
            )
        }
    }

    // Collects all components that need lifecycle events forwarded
    private fun collectAnimatedComponents(): List<LifecycleComponent> {
        // Rebuilt on each call, so components the adapter created since the last call are
        // included; the header component comes last.
        val animatedComponents = mutableListOf<LifecycleComponent>()
        for (c in adapter.allComponents) {
            if (c is LifecycleComponent) {
                animatedComponents.add(c)
            }
        }
        if (animationComponent is LifecycleComponent) {
            animatedComponents.add(animationComponent as LifecycleComponent)
        }
        return animatedComponents
    }

    // True unless all items already fit completely on screen
    private fun canScrollDown(): Boolean {
        // Example: with 5 items, first fully visible position 0 and last fully visible position 4,
        // everything fits and the result is false; an empty adapter also gives false.
        val lm = recyclerView!!.layoutManager as? LinearLayoutManager
        val itemCount = recyclerView!!.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            return false
        }
        return if (lm != null && lm.findFirstCompletelyVisibleItemPosition() == 0 && lm.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
            false
        } else true
    }

    override fun onResume() {
        super.onResume()
        // Resume reaches the current components after the fragment itself has resumed.
        for (component in collectAnimatedComponents()) {
            component.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // The components pause first, then the bridge receives "UI_PAUSED".
        for (component in collectAnimatedComponents()) {
            component.onPause()
        }
        viewModelBridge.onEvent("UI_PAUSED")
    }

    fun configureRecyclerHeight() {
        // Without a context nothing is sized and headerOffset stays 0.
        val context = context ?: return
        val dm = DisplayUtils.getDisplayMetrics(context)
        val buttonHeight = context.resources.getDimensionPixelSize(2131166788)
        val headerHeight = if (viewUri == ViewURI.CAR_TAB_VIEW) context.resources.getDimensionPixelSize(
            2131165281
        ) else context.resources.getDimensionPixelSize(2131166805)
        // Example: a 2000 px screen, 600 px header and 100 px button give headerOffset 500, list
        // height 1400 and a maximum margin of 900.
        headerOffset = headerHeight - buttonHeight

        val _recyclerViewHeight = dm.heightPixels - headerHeight
        recyclerView.setRecyclerHeight(_recyclerViewHeight)
        recyclerView.setMaxMargin(_recyclerViewHeight - headerOffset)
        recyclerView.setMinMargin(0)
        recyclerView.snapToMaxMargin()
    }

    fun signout() {
        // Runs in the fragment's lifecycleScope, so a sign-out still running is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            authUseCase.signOut(SignOutType.NORMAL)
        }
    }

}
