package se.evtanor.vcc.plugins.voccomponentframework.viewModel

import android.content.Context

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

import handling.ComponentViewModelLoader

import java.io.Serializable

import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI

/**
 * Generates and provides ComponentViewModelLoaders.
 */
interface IComponentViewModelLoaderFactory : Serializable {
    /**
     * Creates a new loader for the provided viewURI
     *
     * @param viewURI associated with ComponentViewModelLoader.
     * @param context current application context.
     * @param delegate that handles actions related to action and source plugins.
     *
     * @return a new loader for the provided URI.
     */
    fun createViewModelLoader(viewURI: ViewURI, context: Context, delegate: ComponentDelegate): ComponentViewModelLoader
}
