package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import android.content.Context;
import android.view.ViewGroup;

import java.io.Serializable;

/**
 * Extends Serializable, so implementations can pass through Java serialization. Any fields they
 * hold must be serializable too.
 */
public interface IComponentFactory extends Serializable {

    /**
     * Creates the concrete view component for a component identifier.
     *
     * @param context context of the view component
     * @param componentDelegate delegate that handles the item action
     * @param type type of the component identifier
     * @param parent parent of the view component
     * @return an IComponent instance that wraps a concrete Android View
     */
    IComponent createViewComponent(Context context, ComponentDelegate componentDelegate, ComponentIdentifier type, ViewGroup parent);
}
