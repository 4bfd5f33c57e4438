package se.evtanor.vcc.plugins.voccomponentframework.viewModel

import android.content.Context

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

import handling.ComponentHandler

import java.io.Serializable

import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI

/**
 * Generates and provides ComponentHandlers.
 */
interface IComponentHandlerFactory : Serializable {
    /**
     * Creates a new ComponentHandler.
     *
     * @param viewURI associated with ComponentHandler.
     * @param context useful when accessing system's manager for application components.
     * @param delegate that handles actions invoked by a ComponentView.
     *
     * @return component handler
     */
    fun createComponentHandler(viewURI: ViewURI, context: Context, delegate: ComponentDelegate): ComponentHandler
}
