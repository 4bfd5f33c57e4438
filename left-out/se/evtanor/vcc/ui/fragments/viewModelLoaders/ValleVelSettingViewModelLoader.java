/*
 * Builds the settings screen with a header and one switch that turns journal logging on or off for
 * the selected vehicle. On each build the switch state and label come from ServiceChecker, read
 * against the AccountManager. Toggling flips the switch in place and sends the new value to the
 * vehicle service. It also sets that value on the selected vehicle's attributes right away. The
 * callback undoes that attribute change and shows an error on failure, or refreshes the vehicles
 * on success. Either way it then rebuilds the model and pushes it to the host. Turning the switch
 * on while data sharing is disabled also opens a dialog explaining how to enable sharing in the
 * car, and every toggle sends an analytics event.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.text.MessageFormat;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.VehicleData;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmDialog;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.services.ServiceChecker;

public class ValleVelSettingViewModelLoader implements ViewModelLoader, ViewModelListener {
    private final Context context;
    private ComponentHost componentHost;
    private final AccountManager vehicleManager;
    private ISettings settings;
    private IAnalyticsTracker analyticsTracker;
    private Logger dataSource;
    /**
     * Set true once the request has been issued, and cleared in the request callback.
     */
    private boolean updating;
    private String loaderKey;

    public ValleVelSettingViewModelLoader(final Context context, final ComponentHost componentHost, AccountManager vehicleManager,
                                                ISettings settings, IAnalyticsTracker analyticsTracker, Logger source, final String loaderKey) {
        this.context = context;
        this.componentHost = componentHost;
        this.vehicleManager = vehicleManager;
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.dataSource = source;
        this.loaderKey = loaderKey;
    }

    @Override
    public ViewModel loadViewModel() {
        // Returns without notifying the host. The request callback passes this result to
        // onViewModelLoaded itself.
        final ViewModelBuilder builder = new ViewModelBuilder();
        addRows(builder);
        addFooterRow(builder);
        return builder.build();
    }

    @Override
    public void reloadViewModel() {
        final ViewModelBuilder builder = new ViewModelBuilder();
        addRows(builder);
        componentHost.onViewModelLoaded(this, builder.build());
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
    public void onAction(final ActionIdentifier actionIdentifier, final ActionEvent param) {
    }

    @Override
    public String getLoaderKey() {
        return loaderKey;
    }

    private void addRows(final ViewModelBuilder builder) {
        addHeaderRow(builder);
        addSwitchRow(builder);
    }

    private void showPrivacyDialog() {
        String ppTitle = context.getString(R.string.dataSharing_notEnabled);
        String ppMessage = context.getString(R.string.dataSharing_valleVel_dialogText);
        // The instruction template's placeholders are filled, in argument order {0} to {4}, with
        // the names of the in-car settings menu levels.
        String description = MessageFormat.format(context.getString(R.string.dataSharing_instructions),
                context.getString(R.string.inCarLanguage_settingsSPA_settings),
                context.getString(R.string.inCarLanguage_settingsSPA_system),
                context.getString(R.string.inCarLanguage_settingsSPA_privacyAndData),
                context.getString(R.string.inCarLanguage_settingsSPA_dataSharing),
                context.getString(R.string.inCarLanguage_settingsSPA_volvoServices));
        String okButton = context.getString(R.string.global_ok_button);
        // The dialog body is the explanation, a blank line, then the step-by-step instructions.
        ConfirmOnlyIntentData intentData = new ConfirmOnlyIntentData(ppTitle, ppMessage + "\n \n" + description, okButton);
        final ConfirmDialog dialog = ConfirmDialog.newInstance(intentData);
        // commitAllowingStateLoss lets the dialog be added even after the host's state has been
        // saved, at the risk of the transaction being lost on restore.
        componentHost.getFragmentManager().beginTransaction().add(dialog, "PPdialog").commitAllowingStateLoss();
    }

    private void addHeaderRow(final ViewModelBuilder builder) {
        builder.addRow(RowOrder.ValleVelHeader.toString())
                .setComponent(ComponentIdentifier.DefaultHeader)
                .setModelIdentifier(RowOrder.ValleVelHeader.toString())
                .setOrder(RowOrder.ValleVelHeader.ordinal())
                .setTitle(BaseApplication.instance.getString(R.string.valleVel_title))
                .setEnabled(true)
                .build();
    }

    private void addSwitchRow(final ViewModelBuilder builder) {
        // isJournalEnabled is read twice per build, once for the label and once for the checked
        // state, and each call creates a new ServiceChecker.
        final String label = isJournalEnabled() ? context.getString(R.string.settings_setting_journal_activated)
                : context.getString(R.string.settings_setting_journal_deactivated);
        builder.addRow(RowOrder.Switch.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setModelIdentifier(ModelIdentifier.switch_driving_journal_settings.name())
                .setOrder(RowOrder.Switch.ordinal())
                .setTitle(label)
                .setSubtitle(context.getString(R.string.settings_setting_journal_instructions))
                .setChecked(isJournalEnabled())
                .setTarget(new ActionBuilder()
                        .addAction(ActionIdentifier.switch_driving_journal_settings)
                        .build()).build();
    }

    public boolean isJournalEnabled() {
        ServiceChecker serviceChecker = new ServiceChecker();
        return serviceChecker.isValleVelEnabled(vehicleManager);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    @Override
    public void onActionEvent(final ActionEvent param) {
        if (param.getTarget() != null) {
            for (ActionIdentifier identifier : param.getTarget().getActions()) {
                switch (identifier) {
                    case switch_driving_journal_settings:
                        toggleJournal(param);
                        break;
                }
            }
        }
    }

    public void toggleJournal(final ActionEvent param) {
        DataSharingChecker dataSharingChecker = new DataSharingChecker();
        // Switching on while data sharing is off: explain how to enable it in the car
        if (dataSharingChecker.isDataSharingDisabled(vehicleManager)) {
            // An unchecked switch at this point means the user is turning it on. The toggle below
            // still goes ahead after the dialog is shown.
            if (!param.getModel().isChecked()) {
                showPrivacyDialog();
            }
        }
        // The component is updated at once, so the switch moves before the server replies.
        boolean state = !param.getModel().isChecked();
        param.getModel().setChecked(state);
        param.getComponent().update(param.getModel());
        boolean journalEnabled = param.getModel().isChecked();
        updateJournalSetting(journalEnabled);

        // The event properties are the loader key and the action name, for example [loaderKey,
        // "driving_journal_enable"], sent under the "ux|interaction" category.
        String action = journalEnabled ? ActionIdentifier.driving_journal_enable.name() : ActionIdentifier.driving_journal_disable.name();
        String[] properties = {loaderKey, action};
        this.analyticsTracker.trackEvent("ux|interaction", properties);
    }

    public void updateJournalSetting(final boolean enabled) {
        // The vehicle is captured before the request, so the callback changes the same vehicle's
        // attributes even if the selection changes in the meantime.
        final VehicleData vehicleData = vehicleManager.getVehicleManager().getSelectedVehicle();

        vehicleManager.getVehicleManager().getApi().getVehicleService().setJournalLogEnabled(enabled, new ChargingLocationsCallback() {
            @Override
            public void onResult(ApiError error) {
                // A non-null ApiError means the request failed; null means success.
                if (error != null) {
                    // Revert the optimistic update
                    vehicleData.getAttributes().setJournalLogEnabled(!enabled);
                    showError(error);
                } else {
                    vehicleManager.getVehicleManager().refreshVehicles();
                }
                updating = false;
                // The model is rebuilt from isJournalEnabled, so the switch reflects the state
                // after the success refresh or the failure revert.
                componentHost.onViewModelLoaded(ValleVelSettingViewModelLoader.this, loadViewModel());
            }
        });
        updating = true;
        // The new value is set on the vehicle's attributes after the request is sent, in the same
        // call.
        vehicleData.getAttributes().setJournalLogEnabled(enabled);
    }

    public void showError(final ApiError error) {
        // The ApiError's title and message are shown in an ErrorDialog on the host's fragment
        // manager.
        new ErrorDialog().show(componentHost.getFragmentManager(), error.getTitle(), error.getMessage());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        return false;
    }

    private void addFooterRow(final ViewModelBuilder builder) {
        // Shows the toolbar with back navigation and no title.
        builder.setToolbarVisible(true).setBackEnabled(true);
    }

    /**
     * The names are the row keys and the ordinals are the order values. The header's name is also
     * its model identifier.
     */
    private enum RowOrder {
        ValleVelHeader,
        Switch
    }
}
