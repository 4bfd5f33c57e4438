package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

import android.content.Context
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import framework.ComponentHost
import operations.ContentOperation
import operations.ContentOperationDelegate
import actions.ViewActionSource
import java.io.Serializable

/**
 * Implementations must be serializable, including every field they hold, so the factory can be
 * stored wherever a Serializable is required.
 */
interface IContentOperationFactory : Serializable {

    fun createContentOperations(
        viewURI: ViewURI,
        context: Context,
        delegate: ContentOperationDelegate,
        componentCustomHolder: ComponentCustomDataHolder,
        viewActions: ViewActionSource<ComponentHost>
    ): List<ContentOperation>

}
