/*
 * Declares a factory that turns a ViewURI, with its context, delegate, optional custom data holder
 * and view action source, into the list of ContentOperation objects to run. Extending Serializable
 * lets implementations be passed where serialized objects are required.
 */
package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

import android.content.Context
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink as ComponentHost
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost as ViewActionSource
import java.io.Serializable

interface IContentOperationFactory : Serializable {

    /**
     * Through the import aliases, viewActions is a ContentOperationHost typed on ContentEventSink.
     */
    fun createContentOperations(
        viewURI: ViewURI,
        context: Context,
        delegate: ContentOperationDelegate,
        componentCustomHolder: ComponentCustomDataHolder?,
        viewActions: ViewActionSource<ComponentHost>
    ): List<ContentOperation>

}
