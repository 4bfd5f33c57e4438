/*
 * Maps a ViewURI to the loader that builds that component's view model. DEBUG_PUSH_LOG gets a new
 * PushLogViewModelLoader, which receives the data provider and the same URI it was chosen for. Any
 * other URI returns null. The context argument is never used.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import android.content.Context;

import hg0.ComponentDataProvider;

import ig0.ComponentViewModelLoader;

import rj0.PushLogViewModelLoader;

import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.IComponentViewModelLoaderFactory;

public class ComponentViewModelLoaderFactory implements IComponentViewModelLoaderFactory {
    public ComponentViewModelLoaderFactory() {
    }

    @Override
    public ComponentViewModelLoader createViewModelLoader(final ViewURI viewURI, final Context context,
                                                          final ComponentDataProvider dataProvider) {
        ComponentViewModelLoader loader = null;
        switch (viewURI) {
        case DEBUG_PUSH_LOG: {
            loader = new PushLogViewModelLoader(dataProvider, viewURI);
            break;
        }
        // The loader stays null here, so callers must handle a null loader for any URI other than
        // DEBUG_PUSH_LOG.
        default: {
            // Do nothing
        }
        }
        return loader;
    }

}
