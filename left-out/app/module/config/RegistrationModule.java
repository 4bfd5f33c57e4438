/*
 * Provides a module whose configure step registers a RegistrationEntry with the supplied builder;
 * create returns a new instance typed as the navigation interface.
 */
package app.module.config;

import addressselection.AddressSelectionView;
import navigation.AddressSelectionNavigationImpl;
import registration.RegistrationEntry;

public class RegistrationModule implements AddressSelectionView.EditDranoVoViewData, AddressSelectionNavigationImpl {
    public RegistrationModule() {
    }

    public static AddressSelectionNavigationImpl create() {
        return new RegistrationModule();
    }
    @Override
    public void configure(AddressSelectionView.TorraVikSettingsDataMapper builder) {
        // Each configure call builds a fresh entry, so repeated calls register separate instances.
        builder.register(new RegistrationEntry());

    }
}
