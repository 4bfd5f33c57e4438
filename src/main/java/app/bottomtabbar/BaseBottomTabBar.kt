/*
 * Builds a five-tab bottom bar from an inflated layout. Each tab's icon and label views are
 * wrapped in a TabItem, which applies selected or unselected styling from one shared theme. Clicks
 * on a tab's wrapper view and calls to select by index go through one handler. That handler either
 * fires the reselect listener or moves the selection and fires the select listener. The selected
 * tab is tracked as its wrapper view id in currentTabId, starting at home, and construction order
 * matters: views and the theme must exist before the tabs, and the tabs before listeners and the
 * initial selection.
 */
package app.bottomtabbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bottomtabbar.ids.Ids
import app.bottomtabbar.ids.Layouts
import app.bottomtabbar.ids.TabIconBinder
import app.bottomtabbar.ids.TabLabelBinder
import app.resources.DrawableResources
import app.resources.ResourceIds
import app.resources.ThemeAttrResolver
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.VOCSelectableTheme

/**
 * A custom bottom tab bar with labeled items
 */
open class BaseBottomTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

    private val tabBarView: View
    private var tabSelectListener: TabSelectListener? = null
    private var tabReselectListener : TabReselectListener? = null
    /**
     * Set to 1.0 in init, the same value as inactiveAlpha; setTabEnabled restores this value when
     * a tab is re-enabled.
     */
    private val activeAlpha: Float
    private val inactiveAlpha: Float
    /**
     * Holds the selected tab's wrapper view id, not its index, and starts as home; being internal,
     * code in the same module can read or set it.
     */
    internal var currentTabId = 0
    private val activeIconColor: Int
    private val inactiveIconColor: Int
    private val selectableTheme: VOCSelectableTheme
    private val homeImageView: ImageView
    private val driveImageView: ImageView
    private val carImageView: ImageView
    private val profileImageView: ImageView
    private val supportImageView: ImageView
    private val homeTextView: TextView
    private val driveTextView: TextView
    private val carTextView: TextView
    private val supportWrapper: View
    private val profileTextView: TextView
    private val supportTextView: TextView
    private val tabsContainer: LinearLayout
    /**
     * Wrapper ids in bar order home, drive, car, support, profile; selectTabByIndex maps a
     * zero-based index through this list, so index 2 means car.
     */
    private val tabIds: List<Int>
    private val homeTab: TabItem
    private val driveTab: TabItem
    private val carTab: TabItem
    private val supportTab: TabItem
    private val profileTab: TabItem
    /**
     * Same order as tabIds; every selection change is broadcast to all items in this list.
     */
    private val tabs: List<TabItem>

    init {
        // Attaches the inflated layout as a child of this bar; every later findViewById searches
        // inside it.
        tabBarView = inflate(context, Layouts.bottom_tab_bar, this)
        activeAlpha = 1.0f
        inactiveAlpha = 1.0f
        // Each color is looked up through a theme attribute first, so the result follows the
        // current theme.
        activeIconColor = ContextCompat.getColor(context, ThemeAttrResolver.resolveAttributeId(context, ResourceIds.color_tabbar_active_icon))
        inactiveIconColor = ContextCompat.getColor(context, ThemeAttrResolver.resolveAttributeId(context, ResourceIds.color_tabbar_inactive_icon))
        selectableTheme = VOCSelectableTheme(
            TEXT_SELECTED_FONT,
            TEXT_DEFAULT_FONT,
            inactiveAlpha,
            activeAlpha,
            activeIconColor,
            inactiveIconColor
        )
        tabBarView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        tabIds = listOf(
            Ids.bottom_tab_bar_relativelayout_wrapper_home,
            Ids.bottom_tab_bar_relativelayout_wrapper_drive,
            Ids.bottom_tab_bar_relativelayout_wrapper_car,
            Ids.bottom_tab_bar_relativelayout_wrapper_support,
            Ids.bottom_tab_bar_relativelayout_wrapper_profile
        )
        // These lookups must run before createTab below, which reads the image and text views.
        homeImageView = tabBarView.findViewById(Ids.bottom_tab_bar_imageview_home)
        driveImageView = tabBarView.findViewById(Ids.bottom_tab_bar_imageview_drive)
        carImageView = tabBarView.findViewById(Ids.bottom_tab_bar_imageview_car)
        profileImageView = tabBarView.findViewById(Ids.bottom_tab_bar_imageview_profile)
        supportImageView = tabBarView.findViewById(Ids.bottom_tab_bar_imageview_support)
        homeTextView = tabBarView.findViewById(Ids.bottom_tab_bar_textview_home)
        driveTextView = tabBarView.findViewById(Ids.bottom_tab_bar_textview_drive)
        carTextView = tabBarView.findViewById(Ids.bottom_tab_bar_textview_car)
        profileTextView = tabBarView.findViewById(Ids.bottom_tab_bar_textview_profile)
        supportTextView = tabBarView.findViewById(Ids.bottom_tab_bar_textview_support)
        supportWrapper = tabBarView.findViewById(Ids.bottom_tab_bar_relativelayout_wrapper_support)
        tabsContainer = tabBarView.findViewById(Ids.bottom_tab_bar_tabs_container)
        homeTab = createTab(Ids.bottom_tab_bar_relativelayout_wrapper_home)
        driveTab = createTab(Ids.bottom_tab_bar_relativelayout_wrapper_drive)
        carTab = createTab(Ids.bottom_tab_bar_relativelayout_wrapper_car)
        supportTab = createTab(Ids.bottom_tab_bar_relativelayout_wrapper_support)
        profileTab = createTab(Ids.bottom_tab_bar_relativelayout_wrapper_profile)
        tabs = listOf(
            homeTab,
            driveTab,
            carTab,
            supportTab,
            profileTab
        )
        // Also forces each tab wrapper to VISIBLE, overriding whatever the layout declares.
        attachTabClickListeners()
        currentTabId = Ids.bottom_tab_bar_relativelayout_wrapper_home
        // Every tab gets an explicit state, so all tabs but home start unselected rather than as
        // the layout shows them.
        tabs.forEach { tab -> tab.setSelected(tab.tabId == currentTabId) }
    }

    /**
     * Hides this view
     */
    fun hide() {
        visibility = GONE
    }

    /**
     * Sends the change to all tabs; only the one whose tabId equals tabId reacts, so an unknown id
     * changes nothing.
     */
    private fun updateTabSelection(tabId: Int, isSelected: Boolean) {
        tabs.forEach { tab -> tab.updateSelection(tabId, isSelected) }
    }

    /**
     * Selects a tab at `id` without notifying the listeners.
     *
     * @param id The id of the [TabItem]'s view.
     */
    fun selectTab(id: Int) {
        // Unlike handleTabSelection this does not skip the current tab: selecting it again
        // deselects and reselects it, and no listener is called. An id that belongs to no tab
        // leaves no tab shown as selected while currentTabId still stores it.
        updateTabSelection(currentTabId, false)
        currentTabId = id
        updateTabSelection(currentTabId, true)
    }

    /**
     * Select a tab based on its position (zero based) in the tab bar.
     *
     * @param id Tab index (zero based)
     */
    fun selectTabByIndex(id: Int) {
        // Throws IndexOutOfBoundsException outside 0..4. Goes through handleTabSelection, so
        // listeners are notified; for example, index 0 while home is current fires the reselect
        // listener.
        val newTabId = tabIds[id]
        handleTabSelection(newTabId)
    }

    /**
     * Sets a tab at `id` enabled or disabled. A disabled tab can't be clicked and is
     * de-emphasized using alpha change.
     *
     * @param id         The id of the [TabItem]'s view.
     * @param isEnabled Whether the tab should be enabled.
     */
    fun setTabEnabled(id: Int, isEnabled: Boolean) {
        // The long-click listener stays attached whether the tab is enabled or disabled.
        val tabView = tabBarView.findViewById<View>(id)
        if (isEnabled) {
            tabView.alpha = activeAlpha
            tabView.setOnClickListener(this)
        } else {
            // Half opacity marks the tab as disabled; removing the click listener means onClick
            // never runs for it.
            tabView.alpha = 0.5f
            tabView.setOnClickListener(null)
        }
    }

    private fun attachTabClickListeners() {
        for (tab : TabItem in tabs) {
            val tabView = tabBarView.findViewById<View>(tab.tabId)
            tabView.visibility = VISIBLE
            tabView.setOnClickListener(this)
            tabView.setOnLongClickListener(this)
        }
    }

    /**
     * Stores the listener, then on request reports the current tab straight away, so a new
     * listener learns the initial selection without a click.
     */
    private fun setListenerAndNotify(listener: TabSelectListener?, notify: Boolean) {
        tabSelectListener = listener
        if (notify && listener != null) {
            listener.onTabSelected(currentTabId)
        }
    }

    /**
     * GONE removes the tab from layout so the remaining tabs can take its space; the tab stays in
     * tabs and can still be selected in code.
     */
    open fun setTabVisible(id: Int, isVisible: Boolean) {
        val tabView = tabBarView.findViewById<View>(id)
        if (isVisible) {
            tabView.visibility = VISIBLE
        } else {
            tabView.visibility = GONE
        }
    }

    /**
     * Shows this view
     */
    fun show() {
        visibility = VISIBLE
    }

    /**
     * Picks the icon view, label view and active and inactive drawables for a wrapper id. Any id
     * that matches none of the first four falls through to a profile tab, which always uses the
     * profile id rather than the id given.
     */
    private fun createTab(id: Int): TabItem {
        return if (id == Ids.bottom_tab_bar_relativelayout_wrapper_home) {
            TabItem(
                id,
                TabIconBinder(homeImageView, DrawableResources.ic_tab_home_active, DrawableResources.ic_tab_home, selectableTheme),
                TabLabelBinder(homeTextView, selectableTheme)
            )
        } else if (id == Ids.bottom_tab_bar_relativelayout_wrapper_drive) {
            TabItem(
                id,
                TabIconBinder(driveImageView, DrawableResources.ic_tab_map_active, DrawableResources.ic_tab_map, selectableTheme),
                TabLabelBinder(driveTextView, selectableTheme)
            )
        } else if (id == Ids.bottom_tab_bar_relativelayout_wrapper_car) {
            TabItem(
                id,
                TabIconBinder(carImageView, DrawableResources.ic_tab_car_active, DrawableResources.ic_tab_car, selectableTheme),
                TabLabelBinder(carTextView, selectableTheme)
            )
        } else if (id == Ids.bottom_tab_bar_relativelayout_wrapper_support) {
            TabItem(
                id,
                TabIconBinder(supportImageView, DrawableResources.ic_tab_support_active, DrawableResources.ic_tab_support, selectableTheme),
                TabLabelBinder(supportTextView, selectableTheme)
            )
        } else {
            TabItem(
                Ids.bottom_tab_bar_relativelayout_wrapper_profile,
                TabIconBinder(profileImageView, DrawableResources.ic_tab_profile_active, DrawableResources.ic_tab_profile, selectableTheme),
                TabLabelBinder(profileTextView, selectableTheme)
            )
        }
    }

    override fun onClick(view: View) {
        // Click listeners sit on the wrapper views, so view.id is the wrapper id that currentTabId
        // compares against.
        handleTabSelection(view.id)
    }

    /**
     * Example: with home current, a click on car deselects home, selects car, stores car's id and
     * calls onTabSelected with it; a second click on car only calls onTabReselected.
     */
    private fun handleTabSelection(newTabId: Int) {
        if (currentTabId == newTabId) {
            tabReselectListener?.onTabReselected(currentTabId)
        } else {
            updateTabSelection(currentTabId, false)
            currentTabId = newTabId
            updateTabSelection(currentTabId, true)
            tabSelectListener?.onTabSelected(currentTabId)
        }
    }

    override fun onLongClick(v: View) : Boolean {
        // Returning true consumes the long press, so the click does not also fire after it.
        return true
    }

    /**
     * GONE removes the labels from layout instead of only hiding them.
     */
    fun setBarTextVisibility(isVisible: Boolean) {
        if (isVisible) {
            homeTextView.visibility = VISIBLE
            driveTextView.visibility = VISIBLE
            carTextView.visibility = VISIBLE
            profileTextView.visibility = VISIBLE
            supportTextView.visibility = VISIBLE
        } else {
            homeTextView.visibility = GONE
            driveTextView.visibility = GONE
            carTextView.visibility = GONE
            profileTextView.visibility = GONE
            supportTextView.visibility = GONE
        }
    }

    open fun setOnTabLongSelectListener(listener: OnTabLongSelectListener) {
        // Not implemented, we don't have long click functionality
    }

    /**
     * Only stores the listener; unlike the select listener, it gets no immediate call. Passing
     * null clears it.
     */
    open fun setOnTabReselectListener(listener : TabReselectListener?) {
        tabReselectListener = listener
    }

    open fun setOnTabSelectListener(listener: TabSelectListener?) {
        // Calls the listener at once with the current tab's id; passing null clears it.
        setListenerAndNotify(listener, true)
    }

    companion object {

        /**
         * Font asset names passed to the selectable theme in init.
         */
        private const val TEXT_DEFAULT_FONT: String = "volvo_sanspro_light.otf"
        private const val TEXT_SELECTED_FONT: String = "volvo_sanspro_medium.otf"
    }
}
