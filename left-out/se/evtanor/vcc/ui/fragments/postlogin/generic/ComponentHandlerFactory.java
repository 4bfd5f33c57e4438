/*
 * Maps a ViewURI to the handler object for its component. Only DEBUG_PUSH_LOG produces a handler,
 * a new DebugPushLogComponentHandler. Every other URI returns null, so callers must check the
 * result. The context and data provider arguments are not read.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import android.content.Context;

import ei0.DebugPushLogComponentHandler;

import hg0.ComponentDataProvider;

import ig0.ChargingSessionsOrchestrator;

import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.IComponentHandlerFactory;

public class ComponentHandlerFactory implements IComponentHandlerFactory {

    @Override
    public ChargingSessionsOrchestrator createComponentHandler(final ViewURI viewURI,
                                                               final Context context, final ComponentDataProvider dataProvider) {
        ChargingSessionsOrchestrator componentHandler = null;
        // Switching on a null viewURI throws NullPointerException before either case runs.
        switch (viewURI) {
        case DEBUG_PUSH_LOG: {
            componentHandler = new DebugPushLogComponentHandler();
            break;
        }
        default: {
            componentHandler = null;
        }
        }
        return componentHandler;
    }
}
