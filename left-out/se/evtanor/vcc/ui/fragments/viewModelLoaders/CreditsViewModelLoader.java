/*
 * Builds the credits screen, which lists the open-source libraries bundled with the app. Each
 * license text can be expanded under its library. For each OpenSourceLibrary constant, in
 * declaration order, a label row is added, followed by a long-text license row whenever that
 * library's flag in licenseExpanded is true. Tapping a library row fires Open_credits_license,
 * which flips that flag and collapses every other one, so at most one license is open at a time.
 * Each toggle then rebuilds the whole model and pushes it to the host. The map must hold an entry
 * for every constant before the first build, which the constructor ensures.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.LinkedHashMap;
import java.util.Map;

import se.evtanor.vcc.R;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;

public class CreditsViewModelLoader implements ViewModelLoader, ViewModelListener {

    private final Context context;
    private final ComponentHost componentHost;
    private final Logger dataSource;

    /**
     * Each constant yields a row key, a display name and a license string. A new constant also
     * needs cases in getLibraryName and getLicenseText, or it shows "-".
     */
    private enum OpenSourceLibrary {
        Volley,
        Gson,
        Joda,
        ViewPagerIndicator,
        Glide,
        Floating_searchview
    }

    public CreditsViewModelLoader(final Context context, final ComponentHost componentHost, final Logger dataSource) {
        this.context = context;
        this.componentHost = componentHost;
        this.dataSource = dataSource;

        // This must run before any build: addLicenseText unboxes the map value, so a missing key
        // would throw a NullPointerException. The field initializer below runs before this
        // constructor body, so the map already exists here.
        resetExpandedState();
    }

    private void resetExpandedState() {
        // Every constant is set to false, which collapses all licenses.
        for (OpenSourceLibrary library : OpenSourceLibrary.values()) {
            licenseExpanded.put(library, false);
        }
    }

    /**
     * A LinkedHashMap keeps the keys in enum order. This map is the only state that changes
     * between builds.
     */
    Map<OpenSourceLibrary, Boolean> licenseExpanded = new LinkedHashMap<>();

    @Override
    public ViewModel loadViewModel() {
        ViewModelBuilder builder = new ViewModelBuilder();
        addRows(builder);
        addTitleRow(builder);

        // The host is notified before the model is returned.
        componentHost.onViewModelLoaded(this, builder.build());
        return builder.build();
    }

    private void addRows(final ViewModelBuilder builder) {
        addHeaderRow(builder);
        // Each license row is added straight after its library's label row, so an open license
        // sits under the library it belongs to.
        for (OpenSourceLibrary library : OpenSourceLibrary.values()) {
            addLibraryRow(library, builder);
            addLicenseText(library, builder);
        }
    }

    private void addLicenseText(final OpenSourceLibrary library, final ViewModelBuilder builder) {
        if (licenseExpanded.get(library)) {
            // The row key and model id are the constant name plus "_license", for example
            // "Gson_license", which keeps them apart from the library row key "Gson".
            builder.addRow(library.toString() + "_license").setComponent(ComponentIdentifier.LongText)
                    .setModelIdentifier(library.toString() + "_license")
                    .putCustomData(CustomDataKey.BackgroundColor, R.attr.color_promotion_background)
                    .setDescription(getLicenseText(library));
        }
    }

    private void addLibraryRow(final OpenSourceLibrary library, final ViewModelBuilder builder) {
        builder.addRow(library.toString()).setComponent(ComponentIdentifier.LabelRow)
                .setModelIdentifier(library.toString())
                .setTitle(getLibraryName(library))
                .putCustomData(CustomDataKey.Credits, library)
                .setTarget(new ActionBuilder().addAction(ActionIdentifier.Open_credits_license)
                        .build());
    }

    private void addHeaderRow(final ViewModelBuilder builder) {
        builder.addRow("OpenSourcesHeader").setComponent(ComponentIdentifier.DefaultHeader).setModelIdentifier("OpenSourcesHeader")
                .setTitle(context.getString(R.string.appSettings_credits_openSourceLibraries))
                .setEnabled(true)
                .build();
    }

    @Override
    public void reloadViewModel() {
        loadViewModel();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
    }

    @Override
    public void onActionEvent(final ActionEvent action) {
        if (action.getTarget() != null) {
            for (ActionIdentifier identifier : action.getTarget().getActions()) {
                switch (identifier) {
                    case Open_credits_license:
                        // The cast depends on addLibraryRow having stored an OpenSourceLibrary
                        // under the Credits key.
                        OpenSourceLibrary library = (OpenSourceLibrary) action.getModel().getCustomData().get(CustomDataKey.Credits);
                        Boolean expanded = !licenseExpanded.get(library);
                        // Only one license is shown at a time
                        if (expanded) {
                            // Example: with Gson open, tapping Volley gives expanded true, so
                            // everything is reset, then Volley is set true and Gson closes.
                            // Tapping Volley again gives false, nothing is reset, and all licenses
                            // end up closed.
                            resetExpandedState();
                        }
                        licenseExpanded.put(library, expanded);
                        // The whole screen is rebuilt from the updated map and pushed to the host.
                        loadViewModel();
                        break;
                }
            }
        }
    }

    @Override
    public void onAction(final ActionIdentifier identifier, final ActionEvent action) {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        return false;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    @Override
    public String getLoaderKey() {
        // This loader returns null as its key.
        return null;
    }

    private void addTitleRow(final ViewModelBuilder builder) {
        builder.setToolbarVisible(true).setTitle(context.getString(R.string.appSettings_credits)).setBackEnabled(true);
    }

    /**
     * Maps each constant to the text shown in its row. "-" appears only for a constant that has no
     * case.
     */
    public String getLibraryName(final OpenSourceLibrary library) {
        String text = "-";
        switch (library) {
            case Volley:
                text = "Volley";
                break;
            case Gson:
                text = "Gson";
                break;
            case Joda:
                text = "Joda";
                break;
            case Floating_searchview:
                text = "Floating Searchview";
                break;
            case ViewPagerIndicator:
                text = "ViewPagerIndicator";
                break;
            case Glide:
                text = "Glide";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Looks up each library's license text in the string resources; a constant without a case gets
     * "-".
     */
    private String getLicenseText(final OpenSourceLibrary library) {
        String text = "-";

        switch (library) {
            case Volley:
                text = context.getString(R.string.internal_open_source_license_volley);
                break;
            case Gson:
                text = context.getString(R.string.internal_open_source_license_gson);
                break;
            case Joda:
                text = context.getString(R.string.internal_open_source_license_joda);
                break;
            case Floating_searchview:
                text = context.getString(R.string.internal_open_source_license_floating_searchview);
                break;
            case ViewPagerIndicator:
                text = context.getString(R.string.internal_open_source_license_viewpagerindicator);
                break;
            case Glide:
                text = context.getString(R.string.internal_open_source_license_glide);
                break;
            default:
                break;
        }
        return text;
    }
}
