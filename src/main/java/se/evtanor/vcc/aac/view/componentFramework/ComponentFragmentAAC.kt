/*
 * Hosts a screen built from server-described components: a header slot, a RecyclerView list, a
 * footer slot and a footer overlay slot, each filled by views that componentFactory creates.
 * Arguments written by newInstance are read back in onActivityCreated, which builds the adapter
 * and a ComponentFragmentViewModelBridge and asks it to load the view model. The bridge later
 * calls bindViewModel with each new ComponentViewModel, and also sends actions through viewActions
 * that run against this fragment. Lifecycle, menu, permission and result callbacks go on to the
 * bridge, and pause/resume also reaches every LifecycleComponent on screen.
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
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.componentview.ComponentAdapter
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentViewModel
import se.evtanor.vcc.plugins.voccomponentframework.utils.AlertDialogBuilder
import se.evtanor.vcc.plugins.voccomponentframework.utils.FragmentManagerProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponentFactory
import se.evtanor.vcc.plugins.voccomponentframework.components.LifecycleComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.MarkerComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ProgressComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ReadyComponent
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.IContentOperationFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.IComponentHelper
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.status.infoState.StatusBarItem

/**
 * Base component fragment implementation that supports:
 * - Header component implementing MarkerComponent
 * - List of components in RecyclerView
 * - Footer component
 * - Overlay component
 */
class ComponentFragmentAAC: Fragment(), ContentEventSink, ComponentDelegate {

    /**
     * Injected lazily by Koin on first access, so the sign-out use case is only resolved when
     * signout runs.
     */
    private val authUseCase: SignOutUseCase by inject()

    companion object {

        // Every argument is stored with putSerializable, so each implementation passed here must
        // be Serializable; the keys must match the ones read in onActivityCreated, and a null
        // customDataHolder is stored as null.
        fun newInstance(viewURI: ViewURI,
                        componentFactory: IComponentFactory,
                        componentHelper: IComponentHelper,
                        contentOperationFactory: IContentOperationFactory,
                        customDataHolder: ComponentCustomDataHolder?): ComponentFragmentAAC {
            val componentFragment = ComponentFragmentAAC()
            val args = Bundle()
            args.putSerializable("BUNDLE_ARGUMENTS_VIEW_URI", viewURI)
            args.putSerializable("BUNDLE_ARGUMENTS_COMPONENT_FACTORY", componentFactory)
            args.putSerializable("BUNDLE_ARGUMENTS_COMPONENT_HELPER", componentHelper)
            args.putSerializable("BUNDLE_ARGUMENTS_COMPONENT_CONTENT_OPERATION_FACTORY", contentOperationFactory)
            args.putSerializable("BUNDLE_ARGUMENTS_COMPONENT_CUSTOM_DATA", customDataHolder)
            componentFragment.arguments = args
            return componentFragment
        }
    }

    /**
     * Kept so showToast can cancel the previous toast before showing the next one.
     */
    var toast: Toast? = null
    /**
     * Inflated once; onCreateView hands the same view back when the fragment's view is created
     * again.
     */
    lateinit var rootView: View
    lateinit var headerFrameLayout: FrameLayout
    private lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView
    lateinit var footerFrameLayout: FrameLayout
    lateinit var footerFrameLayoutOverlay: FrameLayout
    var headerModel: ComponentModel? = null
    var footerModel: ComponentModel? = null
    var overlayModel: ComponentModel? = null
    lateinit var viewModel: ComponentViewModel
    lateinit var adapter: ComponentAdapter
    var headerComponent: IComponent? = null
    var footerComponent: IComponent? = null
    var overlayComponent: IComponent? = null
    lateinit var componentFactory: IComponentFactory
    lateinit var componentHelper: IComponentHelper
    lateinit var contentOperationFactory: IContentOperationFactory
    var customDataHolder: ComponentCustomDataHolder? = null
    lateinit var viewModelBridge: ComponentFragmentViewModelBridge
    lateinit var viewURI: ViewURI
    /**
     * Set at the end of onActivityCreated; onCreateView then skips inflation and reuses rootView
     * and the views looked up from it.
     */
    var viewCreated: Boolean = false

    /**
     * Handed to the adapter when it is built.
     */
    var pendingModels: MutableList<ComponentModel> = mutableListOf()

    private var headerProgress = -1f
    private var shownDialog: DialogFragment? = null
    private var resumableComponents: List<LifecycleComponent> = mutableListOf()

    /**
     * If the view model has no footer, the slot is cleared and the component dropped, so a later
     * footer builds a fresh one. An existing component whose stored model isSameAs the new footer
     * is left alone. Otherwise the component is made only if none exists, and it is reused for
     * every later footer model, whatever its identifier.
     */
    private fun updateFooter() {
        if (viewModel.footer == null) {
            footerFrameLayout.removeAllViews()
            footerComponent = null
            return
        }

        val existingModel = footerComponent

        if (existingModel != null && footerModel?.isSameAs(viewModel.footer) == true) {
            return
        }

        footerModel = viewModel.footer

        if (footerComponent == null) {
            footerComponent = componentFactory.createViewComponent(
                activity,
                this,
                footerModel?.identifier,
                footerFrameLayout)
        }

        footerComponent?.bind(viewModel.footer)
    }

    /**
     * Same steps as updateFooter, for footerOverlay and the overlay frame; the component is
     * created once from the first overlay model's identifier and then only rebound.
     */
    private fun updateOverlay() {
        if (viewModel.footerOverlay == null) {
            footerFrameLayoutOverlay.removeAllViews()
            overlayComponent = null
            return
        }

        val existingModel = overlayComponent

        if (existingModel != null && overlayModel?.isSameAs(viewModel.footerOverlay) == true) {
            return
        }

        overlayModel = viewModel.footerOverlay

        if (overlayComponent == null) {
            overlayComponent = componentFactory.createViewComponent(
                activity,
                this,
                overlayModel!!.identifier,
                footerFrameLayoutOverlay)
        }

        overlayComponent?.bind(viewModel.footerOverlay)
    }

    /**
     * The parameter only decides the empty case; the rest reads viewModel.header, which
     * bindViewModel passes in as that same value. Progress is pushed to 100 on every path that
     * changes the header.
     */
    private fun updateHeader(componentModel: ComponentModel?) {

        if (componentModel == null) {
            headerFrameLayout.removeAllViews()
            headerModel = null
            setHeaderProgress(100f)
            return
        }

        // Same model
        if (headerModel?.isSameAs(viewModel.header) == true) {
            return
        }

        headerModel = viewModel.header

        // A header is rebuilt when none exists yet or the new model sets needsRebuild; otherwise
        // the existing component is rebound. A header model without an identifier leaves
        // headerComponent null.
        if (headerComponent == null || viewModel.header?.needsRebuild == true) {
            // Needs rebuild of layout
            headerFrameLayout.removeAllViews()
            setHeaderProgress(100f)
            headerComponent = headerModel?.identifier?.let {
                componentFactory.createViewComponent(
                    activity,
                    this,
                    it,
                    headerFrameLayout)
            }
        }

        headerComponent?.bind(viewModel.header)

        setHeaderProgress(100f)
    }

    /**
     * Each broadcast event asks the bridge to refresh the view with that event name.
     */
    override fun onBroadcastEvent(broadcastEvent: String) {
        viewModelBridge.updateView(broadcastEvent)
    }

    /**
     * Open another fragment
     */
    override fun openFragment(fragment: Fragment, tag: String?) {
        // Does nothing when no FragmentManager is found for this fragment.
        FragmentManagerProvider.findFragmentManager(this)
                ?.let {
                    componentHelper.openFragment(it, fragment, tag)
                }
    }

    /**
     * Get header, list, footer, and overlay components that implement ReadyComponent
     */
    fun collectCustomComponents(): List<ReadyComponent> {
        // Reads adapter.allComponents, while collectResumableComponents reads
        // adapter.boundComponents; the two lists can differ. Header, footer and overlay are
        // checked after the list entries, and null slots drop out in filterIsInstance.
        val customComponents = mutableListOf<ReadyComponent>()

        adapter.allComponents.filterIsInstance<ReadyComponent>().forEach { comp -> customComponents.add(comp) }
        listOf(headerComponent, footerComponent,  overlayComponent).filterIsInstance<ReadyComponent>().forEach { comp -> customComponents.add(comp) }

        return customComponents
    }

    // Bind updated viewModel to current view layout
    override fun bindViewModel(componentViewModel: ComponentViewModel) {
        // Must run after onActivityCreated, since it uses adapter, recyclerView and
        // componentHelper set up there.
        viewModel = componentViewModel

        componentHelper.setupToolbar(activity as AppCompatActivity, viewModel.toolbarConfig)

        updateHeader(viewModel.header)

        // Here the first count is the size of the incoming list and the second is what the adapter
        // shows before the update; e.g. 8 incoming against 5 shown sets scrollToTop, while 3
        // against 5 keeps the scroll position.
        val previousEntityCount: Int = viewModel.components.size
        val newEntityCount = adapter.itemCount

        val scrollToTop = previousEntityCount > newEntityCount

        adapter.updateModels(viewModel.components)

        if (scrollToTop) {
            // Reset scroll position
            recyclerView.scrollToPosition(0)
        }

        // The options menu is turned on only when the model has menu items; nothing here turns it
        // off again.
        componentViewModel.menuItemCount.takeIf { it > 0 }?.also { setHasOptionsMenu(true) }

        // Makes the activity call onCreateOptionsMenu again, which the bridge fills for the new
        // model.
        activity?.invalidateOptionsMenu()

        // Overlay and footer are refreshed after the list, and the completion event is sent only
        // once every slot has been bound.
        updateOverlay()
        updateFooter()

        // Signal that this view is ready and complete
        viewModelBridge.onEvent("UI_COMPLETED")
    }

    /**
     * Get header, list, footer, and overlay components that support resume
     */
    fun collectResumableComponents(): List<LifecycleComponent> {
        // The local list shadows the field of the same name; only the returned list is used by
        // onPause and onResume.
        val resumableComponents = mutableListOf<LifecycleComponent>()

        adapter.boundComponents.filterIsInstance<LifecycleComponent>().forEach { comp -> resumableComponents.add(comp) }
        listOf(headerComponent, footerComponent, overlayComponent).filterIsInstance<LifecycleComponent>().forEach { comp -> resumableComponents.add(comp) }

        return resumableComponents
    }

    override fun startActivityWithAnimation(intent: Intent, inAnimation: Int, outAnimation: Int, requestCode: Int?) {
        // Without a request code the fragment starts the activity; with one, the activity starts
        // it, so Android hands the result to the activity's onActivityResult rather than this
        // fragment's, and the code also travels in the intent as an extra.
        if (requestCode == null) {
            startActivity(intent)
        } else {
            intent.putExtra("INTENT_REQUEST_CODE", requestCode)
            activity?.startActivityForResult(intent, requestCode)
        }
        // The transition is applied in both branches, and is skipped if the fragment has no
        // activity.
        activity?.overridePendingTransition(inAnimation, outAnimation)
    }

    override fun showToast(text: CharSequence, duration: Int) {
        toast?.cancel()
        toast = Toast.makeText(activity, text, duration)
        toast?.show()
    }

    /**
     * By this point onCreateView has run, so recyclerView is set when the adapter is attached
     * below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The casts throw if an argument is missing or of another type; only the custom data
        // holder may be null.
        viewURI = requireArguments().getSerializable("BUNDLE_ARGUMENTS_VIEW_URI") as ViewURI
        componentFactory = requireArguments().getSerializable("BUNDLE_ARGUMENTS_COMPONENT_FACTORY") as IComponentFactory
        componentHelper = requireArguments().getSerializable("BUNDLE_ARGUMENTS_COMPONENT_HELPER") as IComponentHelper
        contentOperationFactory = requireArguments().getSerializable("BUNDLE_ARGUMENTS_COMPONENT_CONTENT_OPERATION_FACTORY") as IContentOperationFactory
        customDataHolder = requireArguments().getSerializable("BUNDLE_ARGUMENTS_COMPONENT_CUSTOM_DATA") as ComponentCustomDataHolder?

        if (customDataHolder == null || customDataHolder!!.isEmpty) {
            // Fall back to the globally kept custom data
            val globals = ComponentFrameworkGlobals
            val customData = globals.customData
            if (customData != null && !customData.isEmpty) {
                customDataHolder = globals.customData
            }
        }

        // The adapter receives the live pendingModels list, not a copy.
        adapter = ComponentAdapter(activity, componentFactory, HashMap(), pendingModels, this)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Each layout pass checks whether the list fits on screen; e.g. with 5 items where items 0
        // to 4 are all fully visible, hasScrollableContent is false and over-scroll glow is turned
        // off.
        recyclerView.layoutManager = object : LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)

                val canScroll = hasScrollableContent()
                this@ComponentFragmentAAC.recyclerView.overScrollMode = if (!canScroll) {
                    RecyclerView.OVER_SCROLL_NEVER
                } else {
                    RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS
                }
            }
        }

        // The bridge is built after the custom data fallback above, so it gets the global data
        // when the arguments carried none or an empty holder.
        viewModelBridge = ComponentFragmentViewModelBridge(customDataHolder, contentOperationFactory, viewURI)
        // Actions are observed with this fragment as lifecycle owner, so each one runs against
        // this fragment only while it is started.
        viewModelBridge.viewActions.observe(this) { event ->
            event(this)
        }

        // Loading starts only after the observer is registered, so actions the bridge sends while
        // loading reach the fragment.
        viewModelBridge.initViewModel(this)

        viewCreated = true
    }

    /**
     * Results from showAuthDialog and from dialogs whose target is this fragment arrive here and
     * go on to the bridge.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelBridge.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        viewModelBridge.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning the cached view keeps the same header, list and footer views bound to the
        // components created for them.
        if (viewCreated) {
            return rootView
        }

        rootView = inflater.inflate(R.layout.fragment_component, container, false)
        headerFrameLayout = rootView.findViewById(R.id.fragment_component_header)
        recyclerView = rootView.findViewById(R.id.fragment_component_recyclerview)
        footerFrameLayout = rootView.findViewById(R.id.fragment_component_footer)
        footerFrameLayoutOverlay = rootView.findViewById(R.id.fragment_component_footer_overlay)

        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return viewModelBridge.onMenuItemClick(item)
    }

    /**
     * The bridge hears of the pause before the fragment and its components do.
     */
    override fun onPause() {
        viewModelBridge.onPause()
        setHeaderProgress(100f)

        super.onPause()

        // Call onPause for all components on screen
        collectResumableComponents().forEach { c -> c.onPause() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        viewModelBridge.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Components resume after the fragment itself, and the ready check runs last so it sees their
     * resumed state.
     */
    override fun onResume() {
        super.onResume()
        setHeaderProgress(100f)

        // Call onResume for all components on screen
        collectResumableComponents().forEach { c -> c.onResume() }

        notifyReadyState()
    }

    override fun showAlertDialog(title: String?, message: String?) {
        FragmentManagerProvider.findFragmentManager(this)
                ?.also { AlertDialogBuilder().show(it, title, message) }
    }

    override fun setRefreshEnabled(enable: Boolean) {
        // Does nothing if the activity has no SwipeRefreshLayout with this id.
        activity?.findViewById<SwipeRefreshLayout>(R.id.swipeItem)?.also {
            it.isEnabled = enable
        }
    }

    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {
        viewModelBridge.recyclerViewItemAction(componentWrapper)
    }

    override fun showInfoBanner(expand: Boolean, title: String, subtitle: String, action: String) {
        (this.activity as BottomTabsActivity?)?.onStateChanged(StatusBarItem(
            title,
            2131099799,
            subtitle,
            action
        ), true)
    }

    /**
     * Returns false for an empty list, and also when the first item and the last item are both
     * fully visible, meaning everything fits.
     */
    private fun hasScrollableContent(): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItems = recyclerView.adapter?.itemCount ?: 0

        return totalItems != 0 && (layoutManager.findFirstCompletelyVisibleItemPosition() != 0 || layoutManager.findLastCompletelyVisibleItemPosition() != totalItems - 1)
    }

    /**
     * The dialog reports back to this fragment with the given request code; it is only shown and
     * remembered when a FragmentManager is found.
     */
    override fun showDialogFragment(dialogFragment: DialogFragment, requestCode: Int, tag: String) {
        dialogFragment.setTargetFragment(this, requestCode)

        FragmentManagerProvider.findFragmentManager(this)
                ?.also {
                    dialogFragment.show(it, tag)
                    shownDialog = dialogFragment
                }
    }

    override fun showDialog(dialog: DialogFragment, requestCode: Int, tag: String) {
        showDialogFragment(dialog, requestCode, tag)
    }

    /** Closes the dialog this view showed last, if it still shows. */
    override fun dismissDialog() {
        // State loss is allowed, so this may run after the activity has saved its state.
        shownDialog?.dismissAllowingStateLoss()
        shownDialog = null
    }

    override fun reloadContent() {
        viewModelBridge.updateView()
    }

    /**
     * Added with no tag, through the same route as openFragment.
     */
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
     * Both names must match enum constants exactly, since valueOf throws IllegalArgumentException
     * for an unknown name; a null fragmentType is passed on as null, and nothing happens outside a
     * BottomTabsActivity.
     */
    override fun navigateToTab(tab: String, fragmentType: String?) {
        (activity as? BottomTabsActivity)?.selectTab(Tabs.valueOf(tab), fragmentType?.let { FragmentType.valueOf(it) })
    }

    override fun showAuthDialog(requestCode: Int, title: String, lockTitle: String, lockText: String) {
        // Returns without doing anything if there is no context or no KeyguardManager.
        val keyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager ?: return
        // The intent is null when the device has no secure lock; the user is then asked to set one.
        val intent = keyguardManager.createConfirmDeviceCredentialIntent(title, null)
        if (intent != null) {
            // Started from the fragment, so the result comes back through onActivityResult here
            // under the given request code.
            startActivityForResult(intent, requestCode)
        } else {
            // Shown through showDialogFragment, so this fragment is the dialog's target and it is
            // remembered for dismissDialog.
            showDialogFragment(ConfirmOnlyDialogFragment.newInstance(ConfirmOnlyIntentData(lockTitle, lockText)), requestCode, "screenLockDialog")
        }
    }

    /**
     * The target and request code are set before the fragment is opened, so that fragment's
     * setResult can call back into this one.
     */
    override fun startFragmentForResult(fragment: Fragment, requestCode: Int) {
        fragment.setTargetFragment(this, requestCode)
        openFragment(fragment, null)
    }

    /**
     * Goes to the fragment that opened this one through startFragmentForResult; with no target
     * fragment the result is dropped.
     */
    override fun setResult(requestCode: Int, resultCode: Int, data: Intent?) {
        targetFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Same route as onActivityResult, so a result can also be handed in directly.
     */
    override fun deliverActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelBridge.onActivityResult(requestCode, resultCode, data)
    }

    /** Tells the content operations that the view is complete once its components are ready. */
    private fun notifyReadyState() {
        // Depends on allComponentsReady, so with no ready-capable components nothing is sent here;
        // bindViewModel sends its own completion event regardless.
        if (allComponentsReady()) {
            viewModelBridge.onEvent(EventName.UI_COMPLETED.name)
        }
    }

    private fun setHeaderProgress(progress: Float) {
        val component = headerComponent
        // Progress only reaches header components that are both marker and progress components;
        // the value is stored either way.
        if (component is MarkerComponent && component is ProgressComponent) {
            component.updateProgress(progress)
        }

        headerProgress = progress
    }

    /**
     * Gathers components through collectCustomComponents and returns false when that list is empty
     * or none of them reports ready.
     */
    override fun allComponentsReady(): Boolean {

        val customComponents = collectCustomComponents()
        for (comp in customComponents) {
            if(comp.isReady()) {
                return true
            }
        }
        return false
    }

    fun signout() {
        // Runs in lifecycleScope, so the sign-out coroutine is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            authUseCase.signOut(SignOutType.NORMAL)
        }
    }
}
