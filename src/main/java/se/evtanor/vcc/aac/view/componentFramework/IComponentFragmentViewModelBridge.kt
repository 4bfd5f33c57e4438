/*
 * A fragment hands its activity results, menu creation and clicks, permission results, named
 * events and recycler item actions to a bridge, which reports back through viewActions. It extends
 * Serializable, so an implementation can be stored wherever a Serializable is accepted.
 */
package se.evtanor.vcc.aac.view.componentFramework

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import java.io.Serializable
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ViewActionQueue

interface IComponentFragmentViewModelBridge : Serializable {

    fun initViewModel(fragment: Fragment)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?)
    fun onEvent(eventName: String)
    fun onMenuItemClick(item: MenuItem?): Boolean
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    fun recyclerViewItemAction(componentWrapper: ComponentWrapper?)
    val viewActions : ViewActionQueue<ContentEventSink>
    /**
     * Callers that have no broadcast event to report can leave out the argument and get the
     * default.
     */
    fun updateView(broadcastEvent: String = "")
}
