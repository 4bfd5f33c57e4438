/*
 * Bottom tab bar built on BaseBottomTabBar that ignores background color changes and wraps every
 * tab listener before handing it to the base class. It also offers renamed methods that forward
 * straight to the base class's tab selection, text visibility and per-tab enabled and visible
 * setters.
 */
package se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar

import android.content.Context
import android.util.AttributeSet
import app.bottomtabbar.BaseBottomTabBar
import app.bottomtabbar.TabReselectListener
import app.bottomtabbar.TabSelectListener

class BottomTabBar(
    context: Context,
    attrs: AttributeSet
) : BaseBottomTabBar(context, attrs) {
    override fun setBackgroundColor(color: Int) {
        // Do nothing.
    }

    /**
     * The base class always receives a non-null wrapper, so passing null does not clear the
     * listener; it installs a wrapper whose callbacks do nothing.
     */
    override fun setOnTabSelectListener(listener: TabSelectListener?) {
        super.setOnTabSelectListener(SelectListenerWrapper(listener))
    }

    override fun setOnTabReselectListener(listener: TabReselectListener?) {
        super.setOnTabReselectListener(ReselectListenerWrapper(listener))
    }

    fun selectTab2(selectedTabId: Int) {
        super.selectTab(selectedTabId)
    }

    fun setTextVisibility(visible: Boolean) {
        super.setBarTextVisibility(visible)
    }

    fun setTabEnabled2(tabId: Int, enabled: Boolean) {
        super.setTabEnabled(tabId, enabled)
    }

    fun setTabVisible2(tabId: Int, visible: Boolean) {
        super.setTabVisible(tabId, visible)
    }

    /**
     * Forwards the tab id to the wrapped listener only when one was given; otherwise the event is
     * dropped.
     */
    internal class SelectListenerWrapper(private val selectListener: TabSelectListener?): TabSelectListener {
        override fun onTabSelected(tabId: Int) {
            if (selectListener != null) {
                selectListener.onTabSelected(tabId)
            }
        }
    }

    internal class ReselectListenerWrapper(private val reselectListener: TabReselectListener?): TabReselectListener {
        override fun onTabReselected(tabId: Int) {
            if (reselectListener != null) {
                reselectListener.onTabReselected(tabId)
            }
        }
    }

}
