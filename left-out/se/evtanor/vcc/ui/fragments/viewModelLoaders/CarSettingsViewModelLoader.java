/*
 * Builds the car settings screen as rows handed to a component host, and turns taps on those rows
 * into opened screens, dialogs or service calls. buildViewModel adds a header, then rows that
 * depend on whether the account is private and whether a wearable app is installed with prediction
 * support, then a loading flag, and pushes the result to the host. Row taps arrive in
 * handleActions. Dialogs are shown against the host fragment with request codes that return
 * through onActivityResult, which then changes the nickname, disconnects the car or enables the
 * journal. The loading flag and the account relation count are changed by asynchronous callbacks
 * and only show on the next build.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.ResultCallback;
import se.evtanor.vcc.common.model.VOCErrorType;
import se.evtanor.vcc.common.model.VehicleAccountRelation;
import se.evtanor.vcc.common.model.models.HelpUrlBuilder;
import se.evtanor.vcc.common.model.vehicle.VehicleInformation;
import se.evtanor.vcc.events.SignOutType;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.UserSession;
import se.evtanor.vcc.managers.VehicleData;
import se.evtanor.vcc.plugins.logging.LogFacade;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.model.ModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialog;
import se.evtanor.vcc.ui.fragments.dialogs.EnterPinDialog;
import se.evtanor.vcc.ui.fragments.dialogs.EnterTextDialogFragment;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.EnterPINDialogIntentData;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.EnterTextDialogIntentData;
import se.evtanor.vcc.ui.fragments.disconnectAccounts.AccountRelationItem;
import se.evtanor.vcc.ui.fragments.disconnectAccounts.DisconnectedAccountsFragmentFactory;
import se.evtanor.vcc.ui.fragments.disconnectAccounts.DisconnectedAccountsFragmentType;
import se.evtanor.vcc.ui.fragments.postLogin.diagnostic.DiagnosticsFragmentFactory;
import se.evtanor.vcc.ui.fragments.postLogin.generic.FragmentFactory;
import se.evtanor.vcc.ui.fragments.postLogin.generic.ViewIdentifier;
import se.evtanor.vcc.ui.fragments.postLogin.settings.endOwnership.EndOwnershipFragmentFactory;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.DateFormats;
import se.evtanor.vcc.utils.ExternalLinkHelper;
import se.evtanor.vcc.utils.AppInstallChecker;
import se.evtanor.vcc.utils.services.ServiceChecker;
import se.evtanor.vcc.wear.prediction.services.ClimateControlPredictionIntentService;

/**
 * Serves as both the loader that builds the settings model and the listener that receives its
 * actions, results and menu callbacks.
 */
public class CarSettingsViewModelLoader implements ViewModelLoader, ViewModelListener {

    /**
     * Source of the user session, account info and relation services. It is also passed to
     * DataSharingChecker and ServiceChecker to derive labels.
     */
    private final AccountManager appSession;
    /**
     * Read once in the constructor from the current user session, so every row describes the
     * vehicle selected when this loader was created.
     */
    private final VehicleData vehicleData;
    private final Context context;
    private ISettings settings;
    private IAnalyticsTracker analyticsTracker;
    private ComponentHost fragmentHost;
    private Logger logger;
    /**
     * Set true when a request starts and false in its callback. configureViewModel copies it into
     * the model, so it only shows after a rebuild.
     */
    private boolean loading;
    /**
     * Supplied by the constructor and returned unchanged by getModelKey.
     */
    private String modelKey;

    @Override
    public ViewModel buildViewModel() {
        // A new builder on each call, so rows from an earlier build never carry over.
        ViewModelBuilder viewModel = new ViewModelBuilder();
        addHeader(viewModel);
        addRows(viewModel);
        // Runs after the rows so the scroll and loading settings apply to the whole model.
        configureViewModel(viewModel);

        // The host gets the model here. refresh and the async callbacks ignore the return value,
        // so this push is what redraws the screen.
        fragmentHost.update(this, viewModel.build());

        return viewModel.build();
    }

    private void addHeader(ViewModelBuilder viewModel) {
        // Uses the raw nickname from DataSharingChecker. Unlike the nickname row, an empty value
        // is not replaced with the unknown text.
        String nickname = new DataSharingChecker().getNickname(appSession);
        viewModel.header()
            .setComponent(ComponentIdentifier.ViewHeader)
            .setTitle(context.getString(R.string.carSettings_title))
            .setValue(nickname)
            .setIcon(R.drawable.ic_app_carsettings);

    }

    @Override
    public void refresh() {
        // A refresh is simply a full rebuild, which also pushes the result to the host.
        buildViewModel();
    }

    @Override
    public void onPermissionsResult(int i, String[] strings, int[] ints) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Do nothing
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Do nothing
    }

    /**
     * Row taps in this class are dispatched through handleActions, and this callback does nothing.
     */
    @Override
    public void onAction(ActionIdentifier actionIdentifier, ActionEvent actionEvent) {

    }

    @Override
    public String getModelKey() {
        return modelKey;
    }

    /**
     * Each row also sets its RowOrder ordinal as its order, so its position comes from that enum
     * as well as from this call sequence. A private account gets the general header, nickname,
     * journal row and optional prediction rows. The subscription, push, diagnostics and account
     * rows are dropped, some here and some by their own isPrivate checks.
     */
    private void addRows(ViewModelBuilder viewModel) {
        addGeneralHeader(viewModel);
        if (!appSession.isPrivate()) {
            addSubscriptionRow(viewModel);
        }
        addNicknameRow(viewModel);
        addPushNotificationsRow(viewModel);
        addValleVelRow(viewModel);
        addDiagnosticsRow(viewModel);
        // Both the prediction header and the switch row depend on the same check, so the section
        // is either shown whole or left out.
        if(isAndroidWearInstalled()) {
            addSmartPredictionsHeader(viewModel);
            addAndroidWearRow(viewModel);
        }
        if (!appSession.isPrivate()) {

            addAccountConnectionsHeader(viewModel);
            addOtherAccountsRow(viewModel);
            addDisconnectCarRow(viewModel);
            addEndOwnershipRow(viewModel);
        }
    }

    private void addDiagnosticsRow(ViewModelBuilder viewModel) {
        if (!appSession.isPrivate()) {
            // The row key is the enum constant's name, and setOrder further down uses the same
            // constant's ordinal.
            ModelBuilder diagnosticsRow = viewModel.row(RowOrder.Diagnostics.toString());
            DataSharingChecker dataSharingChecker = new DataSharingChecker();
            // When data sharing forbids diagnostics, the row stays visible but disabled. Its value
            // explains why, with MessageFormat putting the data sharing setting's name into the
            // message.
            if (dataSharingChecker.isDiagnosticsAllowed(appSession)) {
                diagnosticsRow.setEnabled(true);
            } else {
                diagnosticsRow.setEnabled(false);
                String errorMsg = MessageFormat.format(context.getString(R.string.carSettings_runDiagnostics_notAvailable_private), context.getString(R.string.inCarLanguage_settingsSPA_dataSharing));
                diagnosticsRow.setValue(errorMsg);
            }

            diagnosticsRow
                .setComponent(ComponentIdentifier.VerticalLabelPairRow)
                .setIdentifier(ModelIdentifier.diagnostics.name())
                .setOrder(RowOrder.Diagnostics.ordinal())
                .setTitle(BaseApplication.instance.getString(R.string.carSettings_diagnostics))
                .setAction(new ActionBuilder()
                    .add(ActionIdentifier.diagnostics)
                    .build())
                .commit();
        }
    }

    private void addValleVelRow(ViewModelBuilder viewModel) {
        // The value shows the journal state from getValleVelLabel: enabled, disabled or unknown.
        viewModel.row(RowOrder.ValleVel.toString())
            .setComponent(ComponentIdentifier.VerticalLabelPairRow)
            .setIdentifier(ModelIdentifier.driving_journal_settings.name())
            .setOrder(RowOrder.ValleVel.ordinal())
            .setTitle(BaseApplication.instance.getString(R.string.carSettings_valleVel))
            .setValue(getValleVelLabel())
            .setAction(new ActionBuilder()
                .add(ActionIdentifier.driving_journal_settings).build())
            .commit();
    }

    private void addPushNotificationsRow(ViewModelBuilder viewModel) {
        // Push notification settings are offered only to non-private accounts. The row has a title
        // and action but no value.
        if (!appSession.isPrivate()) {
            viewModel.row(RowOrder.PushNotifications.toString())
                .setComponent(ComponentIdentifier.VerticalLabelPairRow)
                .setIdentifier(ModelIdentifier.push_notifications.name())
                .setOrder(RowOrder.PushNotifications.ordinal())
                .setTitle(BaseApplication.instance.getString(R.string.carSettings_pushNotifications))
                .setAction(new ActionBuilder()
                    .add(ActionIdentifier.push_notifications)
                    .build())
                .commit();
        }
    }

    private void addNicknameRow(ViewModelBuilder viewModel) {
        // Shows the current nickname, or the unknown text when it is empty. Tapping it raises
        // change_nickname, which opens the text dialog.
        viewModel.row(RowOrder.Nickname.toString())
            .setComponent(ComponentIdentifier.VerticalLabelPairRow)
            .setIdentifier(ModelIdentifier.change_nickname.name())
            .setOrder(RowOrder.Nickname.ordinal())
            .setTitle(BaseApplication.instance.getString(R.string.carSettings_nickname))
            .setValue(getNicknameLabel())
            .setAction(new ActionBuilder()
                .add(ActionIdentifier.change_nickname).build())
            .commit();
    }

    private void addSubscriptionRow(ViewModelBuilder viewModel) {
        // Its value is the formatted expiry date. Tapping it raises subscription, which opens the
        // help page in a browser or custom tab.
        viewModel.row(RowOrder.Subscription.toString())
            .setComponent(ComponentIdentifier.VerticalLabelPairRow)
            .setIdentifier(ModelIdentifier.subscription.name())
            .setOrder(RowOrder.Subscription.ordinal())
            .setTitle(BaseApplication.instance.getString(R.string.carSettings_vocSubscription))
            .setValue(getSubscriptionLabel())
            .setAction(new ActionBuilder()
                .add(ActionIdentifier.subscription).build())
            .commit();
    }

    private void addGeneralHeader(ViewModelBuilder viewModel) {
        // A section header row with no action, marked with setSectionHeader so it can be styled
        // apart from the setting rows.
        viewModel.row(RowOrder.GeneralHeader.toString())
            .setComponent(ComponentIdentifier.DefaultHeader)
            .setIdentifier(ModelIdentifier.general_header.name())
            .setOrder(RowOrder.GeneralHeader.ordinal())
            .setTitle(BaseApplication.instance.getString(R.string.carSettings_sectionTitle_general))
            .setSectionHeader(true)
            .commit();
    }

    private void addAndroidWearRow(ViewModelBuilder viewModel) {
        // A switch row whose checked state comes from the stored vehicle id. Toggling it raises
        // predictions, which handleActions routes to togglePredictions.
        viewModel.row(RowOrder.AndroidWear.toString())
            .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
            .setIdentifier(ModelIdentifier.android_wear.name())
            .setOrder(RowOrder.AndroidWear.ordinal())
            .setTitle(BaseApplication.instance.getString(R.string.carSettings_androidWear))
            .setDetail(context.getString(R.string.carSettings_androidWear_detail))
            .setChecked(isNotificationsEnabledForVehicle())
            .setAction(new ActionBuilder()
                .add(ActionIdentifier.predictions)
                .build())
            .commit();
    }

    private void addSmartPredictionsHeader(ViewModelBuilder viewModel) {
        viewModel.row(RowOrder.SmartPredictionsHeader.toString())
            .setComponent(ComponentIdentifier.DefaultHeader)
            .setIdentifier(ModelIdentifier.smart_predictions_header.name())
            .setOrder(RowOrder.SmartPredictionsHeader.ordinal())
            .setTitle(BaseApplication.instance.getString(R.string.carSettings_sectionTitle_smartPredictions))
            .setSectionHeader(true)
            .commit();
    }

    private void addEndOwnershipRow(ViewModelBuilder viewModel) {
        // Like the disconnect row, its title uses the Negative_clickable color state list, marking
        // the action as destructive.
        viewModel.row(RowOrder.EndDorveTra.toString())
            .setComponent(ComponentIdentifier.LabelRow)
            .setIdentifier(ModelIdentifier.end_ownership.name())
            .setOrder(RowOrder.EndDorveTra.ordinal())
            .setTitle(context.getString(R.string.carSettings_endOwnership))
            .setAction(new ActionBuilder()
                .add(ActionIdentifier.end_ownership).build())
            .putCustomData(CustomDataKey.TitleColorStateType, ColorStateListType.Negative_clickable)
            .commit();
    }

    private void addDisconnectCarRow(ViewModelBuilder viewModel) {
        viewModel.row(RowOrder.DisconnectCarFromAccount.toString())
            .setComponent(ComponentIdentifier.LabelRow)
            .setIdentifier(ModelIdentifier.disconnect_car.name())
            .setOrder(RowOrder.DisconnectCarFromAccount.ordinal())
            .setTitle(context.getString(R.string.carSettings_disconnectCar))
            .setAction(new ActionBuilder()
                .add(ActionIdentifier.disconnect_car).build())
            .putCustomData(CustomDataKey.TitleColorStateType, ColorStateListType.Negative_clickable)
            .commit();
    }

    private void addOtherAccountsRow(ViewModelBuilder viewModel) {
        // The title carries the number of other accounts once loadAccountRelationCount has
        // succeeded. The action opens the disconnected accounts screen in its Settings mode.
        viewModel.row(RowOrder.OtherAccountAccounts.toString())
            .setComponent(ComponentIdentifier.LabelRow)
            .setIdentifier(ModelIdentifier.other_accounts.name())
            .setOrder(RowOrder.OtherAccountAccounts.ordinal())
            .setTitle(getOtherAccountsLabel())
            .setAction(new ActionBuilder().add(ActionIdentifier.disconnect_accounts).build())
            .commit();
    }

    private void addAccountConnectionsHeader(ViewModelBuilder viewModel) {
        viewModel.row(RowOrder.AccountConnectionsHeader.toString())
            .setComponent(ComponentIdentifier.DefaultHeader)
            .setIdentifier(ModelIdentifier.account_connection_header.name())
            .setOrder(RowOrder.AccountConnectionsHeader.ordinal())
            .setTitle(BaseApplication.instance.getString(R.string.carSettings_sectionTitle_accounts))
            .setSectionHeader(true)
            .commit();
    }

    /**
     * Uses -1 as "not loaded yet". For example, a count of 2 fills the otherAccounts pattern with
     * "2", while -1, left by a failed or pending load, selects the no-count text.
     */
    private String getOtherAccountsLabel() {
        return (accountRelationCount >= 0) ?
            MessageFormat.format(context.getString(R.string.carSettings_otherAccounts), String.valueOf(accountRelationCount)) :
            context.getString(R.string.carSettings_otherAccounts_nocount);
    }

    /**
     * Both conditions must hold: the given package must be installed, and the vehicle must support
     * a climate feature that predictions can use.
     */
    private boolean isAndroidWearInstalled() {
        return new AppInstallChecker().isInstalled("com.google.android.wearable.app", context) && isPredictionSupported();
    }

    /**
     * True only when attributes exist and at least one of the remote heater or preclimatization
     * flags is exactly TRUE. Null flags count as unsupported.
     */
    public boolean isPredictionSupported() {
        return vehicleData.getAttributes() != null && (
            Boolean.TRUE.equals(vehicleData.getAttributes().isRemoteHeaterSupported()) ||
                Boolean.TRUE.equals(vehicleData.getAttributes().isPreclimatizationSupported()));
    }

    private String getSubscriptionLabel() {
        ServiceChecker serviceChecker = new ServiceChecker();
        // The expiry comes from ServiceChecker and is wrapped in a Joda DateTime so it can be
        // formatted with the app's date pattern.
        DateTime subscriptionExpiryDate = new DateTime(serviceChecker.getSubscriptionExpiry(appSession));
        if (subscriptionExpiryDate == null) {
            return context.getString(R.string.unknown_value);
        } else {
            String date = subscriptionExpiryDate.toString(DateFormats.getDatePattern());
            // The formatted date fills the first placeholder of the expires pattern.
            return MessageFormat.format(context.getString(R.string.carSettings_vocSubscription_expires), date);
        }
    }

    private String getNicknameLabel() {
        DataSharingChecker dataSharingChecker = new DataSharingChecker();
        String nickname = dataSharingChecker.getNickname(appSession);
        // An empty nickname is shown as the unknown text. The same label also pre-fills the
        // nickname dialog.
        if (nickname.isEmpty()) {
            return context.getString(R.string.unknown_value);
        } else {
            return nickname;
        }
    }

    /**
     * Used as the subtitle of the PIN dialog. An empty username falls back to the unknown text.
     */
    private String getUsernameLabel() {
        String username = appSession.getAccountInfo().getUsername();
        if (username.isEmpty()) {
            return context.getString(R.string.unknown_value);
        } else {
            return username;
        }
    }

    /**
     * Three outcomes: no attributes or a null journal flag gives the unknown text, and otherwise
     * the flag picks the enabled or disabled string.
     */
    private String getValleVelLabel() {
        String notAvailable = context.getString(R.string.unknown_value);
        if (vehicleData.getAttributes() != null && vehicleData.getAttributes().isJournalLogEnabled() != null) {
            if (vehicleData.getAttributes().isJournalLogEnabled()) {
                return context.getString(R.string.valleVel_enabled);
            } else {
                return context.getString(R.string.valleVel_disabled);
            }
        }
        return notAvailable;
    }

    /**
     * Each constant's name is used as a row key and its ordinal as the row order. Inserting or
     * moving a constant therefore changes the order values of every later row.
     */
    private enum RowOrder {
        GeneralHeader,
        Subscription,
        Nickname,
        PushNotifications,
        ValleVel,
        Diagnostics,
        SmartPredictionsHeader,
        AndroidWear,
        AccountConnectionsHeader,
        OtherAccountAccounts,
        DisconnectCarFromAccount,
        ManageSubscription,
        EndDorveTra
    }

    /**
     * Stays -1 until the relation list loads, and the other accounts label reads -1 as "no count".
     */
    private int accountRelationCount = -1;
    /**
     * Filled by disconnectCar with the user's own relation, then handed to disconnectAccounts.
     * Each disconnect attempt clears it first.
     */
    private List<AccountRelationItem> accountRelations = new ArrayList<>();
    private final String logTag = getClass().getSimpleName();

    /**
     * Needs a user session on appSession, because the vehicle data and the relation count load are
     * both read from it here.
     */
    public CarSettingsViewModelLoader(Context context, ComponentHost fragmentHost, AccountManager appSession, ISettings settings,
                                      IAnalyticsTracker analyticsTracker, Logger logger, String modelKey) {
        this.context = context;
        this.fragmentHost = fragmentHost;
        this.appSession = appSession;
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.logger = logger;
        this.modelKey = modelKey;
        vehicleData = appSession.getUserSession().getVehicleData();
        // Starts the count load at construction, so the value is usually ready by the time rows
        // are built or rebuilt.
        loadAccountRelationCount();
    }

    private void loadAccountRelationCount() {
        // The callback sets the count but does not rebuild, so the new label appears on the next
        // buildViewModel.
        appSession.getUserSession().getVehicleInformationService().loadVehicleInformation(new ResultCallback<VehicleInformation>() {
            @Override
            public void onSuccess(VehicleInformation vehicleInformation) {
                List<String> relationList = vehicleInformation.getVehicleAccountRelations();
                // The own account is not counted as another account
                accountRelationCount = (relationList == null) ? 0 : relationList.size() - 1;
            }

            // Leaves the count at -1, so the label keeps its no-count text.
            @Override
            public void onError(ApiError error) {
                //Do nothing
            }
        });
    }

    private void configureViewModel(ViewModelBuilder viewModelBuilder) {
        // Copies the current loading flag, so a rebuild made while a request is pending shows the
        // loading state.
        viewModelBuilder.setScrollable(true).setLoading(loading);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes match the target request codes set when the dialogs are shown. 2007
        // comes from the nickname dialog, 3007 from the PIN dialog and 2067 from the
        // enable-journal dialog. On OK, 3008 opens the PIN dialog.
        switch (requestCode) {
            case 2007:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The entered text is read from the result extra. Any exception, such as a
                        // missing data intent, is logged instead of thrown, leaving the nickname
                        // as it was.
                        try {
                            changeNickname(data.getStringExtra("se.evtanor.vcc.RESULT_INPUT"));
                        } catch (Exception e) {
                            LogFacade.getInstance().debug(logTag, "Not getting data for change nickname");
                            LogFacade.getInstance().error(logTag, e);
                        }
                        break;
                    default:
                }
                break;
            case 3007:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            // The PIN from the dialog result is passed to disconnectCar, which
                            // looks up and removes the user's own relation.
                            disconnectCar(data.getStringExtra("se.evtanor.vcc.RESULT_INPUT"));
                        } catch (Exception e) {
                            LogFacade.getInstance().debug(logTag, "Not getting data for disconnect car");
                            LogFacade.getInstance().error(logTag, e);
                        }
                        break;
                    default:
                }
                break;
            case 3008:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        showDisconnectCarDialog();
                        break;
                    default:
                }
                break;
            case 2067: {
                final boolean isJournalEnabled = true;
                // Enables the driving journal. Only when that succeeds are prediction
                // notifications turned on. The model is rebuilt whenever the inner callback runs
                // so the switch shows the new state.
                setJournalLogEnabled(isJournalEnabled, new ChargingLocationsCallback() {
                    @Override
                    public void onComplete(ApiError apiError) {
                        if (apiError == null) {
                            enableNotifications(true);
                        }
                        buildViewModel();
                    }
                });
                break;
            }
            default:
        }
    }

    /**
     * On an error the error dialog is shown and the caller's callback is never called. On success
     * the cached attribute is updated and the session persisted before the callback, so a rebuild
     * inside it sees the journal as enabled.
     */
    private void setJournalLogEnabled(final boolean isJournalEnabled, final ChargingLocationsCallback callback) {
        appSession.getUserSession().getAccountSession().getJournalService().setJournalLogEnabled(isJournalEnabled, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError apiError) {
                loading = false;
                if (apiError != null) {
                    showError(apiError);
                } else {
                    vehicleData.getAttributes().setJournalLogEnabled(isJournalEnabled);
                    appSession.getUserSession().persist();
                    callback.onComplete(apiError);
                }
            }
        });
        // Marks the screen as loading. The response callback clears the flag again.
        loading = true;
    }

    @Override
    public void handleActions(ActionEvent event) {
        // A null action is ignored. Otherwise each identifier is handled in turn, so one event can
        // open several things, and identifiers not listed are skipped.
        if (event.getAction() != null) {
            for (ActionIdentifier identifier : event.getAction().getIdentifiers()) {
                switch (identifier) {
                    case change_nickname:
                        showNicknameDialog();
                        break;
                    case disconnect_car:
                        showDisconnectCarDialog();
                        break;
                    case disconnect_accounts:
                        fragmentHost.open(DisconnectedAccountsFragmentFactory.create(DisconnectedAccountsFragmentType.Settings));
                        break;
                    case subscription:
                        openSubscriptionPage();
                        break;
                    case end_ownership:
                        // Open the End Ownership screen
                        fragmentHost.open(EndOwnershipFragmentFactory.create());
                        break;
                    case push_notifications:
                        fragmentHost.open(FragmentFactory.create(ViewIdentifier.push_notifications_view));
                        break;
                    case predictions:
                        togglePredictions(event);
                        break;
                    case driving_journal_settings:
                        fragmentHost.open(FragmentFactory.create(ViewIdentifier.driving_journal_settings_view));
                        break;
                    case diagnostics:
                        fragmentHost.open(DiagnosticsFragmentFactory.create());
                        break;
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return false;
    }

    public void togglePredictions(final ActionEvent event) {
        // The tapped model's enabled flag is the current switch state. Turning predictions off
        // always succeeds right away and updates the row in place.
        if (event.getModel().isEnabled()) {
            enableNotifications(false);
            event.getModel().setEnabled(false);
            event.getViewModel().update(event.getModel());
        } else {
            final ServiceChecker serviceChecker = new ServiceChecker();
            // Predictions need the journal. A null journal state counts as off and leads to the
            // enable-journal dialog, whose answer comes back as request code 2067.
            Boolean journalLogEnabled = serviceChecker.getJournalEnabled(appSession);
            if (Boolean.TRUE.equals(journalLogEnabled)) {
                enableNotifications(true);
                event.getModel().setEnabled(true);
                event.getViewModel().update(event.getModel());
            } else {
                showEnableValleVelDialog();
            }
        }
    }

    public void enableNotifications(boolean enable) {
        // Only one vehicle id is stored. Enabling stores the current vehicle's id and replaces any
        // other, and disabling stores null.
        String vehicleId = enable ? appSession.getUserSession().getVehicleRelation().getVehicle().getVehicleId() : null;
        settings.putString("se.evtanor.vcc.settings.NOTIFICATIONS_ENABLED_FOR_VEHICLE_ID", vehicleId);

        // Starts the prediction service with the changed-car extra set to true, telling it the
        // notification setting has changed.
        Intent changeNotification = new Intent(context, ClimateControlPredictionIntentService.class);
        changeNotification.putExtra("se.evtanor.vcc.wear.prediction.services.INTENT_CHANGED_CAR", true);
        context.startService(changeNotification);
    }

    public boolean isNotificationsEnabledForVehicle() {
        // Compares the current vehicle's id with the stored one. A missing or null setting, or an
        // id stored for another vehicle, gives false.
        String enabledForVehicleId = settings.getString("se.evtanor.vcc.settings.NOTIFICATIONS_ENABLED_FOR_VEHICLE_ID", null);
        return appSession.getUserSession().getVehicleRelation().getVehicle().getVehicleId().equals(enabledForVehicleId);
    }

    public void openSubscriptionPage() {
        HelpUrlBuilder helpUrlBuilder = new HelpUrlBuilder(appSession);
        // The page URL is built from the vehicle attributes. It opens in a custom tab when one is
        // available, and otherwise through a generic ACTION_VIEW intent.
        String helpUrl = helpUrlBuilder.build(vehicleData.getAttributes());
        if (ExternalLinkHelper.isCustomTabAvailable(context)) {
            ExternalLinkHelper.openCustomTab(context, Uri.parse(helpUrl));
        } else {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(helpUrl));
            context.startActivity(intent);
        }

        // Each link in the chain is null-checked before subscriptions are asked to refresh, so the
        // data can update when the user returns from the page.
        if (appSession != null && appSession.getUserSession() != null && appSession.getUserSession().getAccountSession() != null &&
            appSession.getUserSession().getAccountSession().getSubscriptions() != null) {
            appSession.getUserSession().getAccountSession().getSubscriptions().refresh();
        }
    }


    private void showNicknameDialog() {
        String nickname = context.getString(R.string.multiplevehicles_nickname_title);
        EnterTextDialogIntentData nicknameIntentData = new EnterTextDialogIntentData(nickname, null);
        // Pre-fills the field with the shown label, which is the unknown text when no nickname is
        // set.
        nicknameIntentData.setEditString(getNicknameLabel());
        nicknameIntentData.setMaxLength(10);
        nicknameIntentData.setSingleLine(true);
        nicknameIntentData.setAnimateHint(true);
        EnterTextDialogFragment nicknameDialog = EnterTextDialogFragment.newInstance(nicknameIntentData);
        // Request code 2007 brings the entered text back to onActivityResult and then to
        // changeNickname.
        nicknameDialog.setTargetFragment(fragmentHost.getFragment(), 2007);
        nicknameDialog.show(fragmentHost.getFragmentManager(), "Change nickname");
    }

    /**
     * Updates optimistically. The new nickname is set on the session and shown with the loading
     * flag before the server call. On error the old nickname is restored and a nickname-specific
     * error is shown, and in every case loading is cleared and the model rebuilt.
     */
    public void changeNickname(String nickname) {
        final UserSession session = appSession.getUserSession();
        final String oldNickname = session.getVehicleRelation().getNickName();

        // A null or empty entry is replaced with the default nickname from DataSharingChecker, so
        // the relation always ends up with some nickname.
        if (nickname == null || nickname.isEmpty()) {
            nickname = new DataSharingChecker().getDefaultNickname(appSession);
        }

        session.getVehicleRelation().setNickName(nickname);
        loading = true;
        buildViewModel();
        analyticsTracker.trackEvent("event", "change", "nickname");
        appSession.getVehicleRelationService().updateNickname(session.getVehicleRelation().getRelation(), nickname, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError apiError) {
                if (apiError != null) {
                    session.getVehicleRelation().setNickName(oldNickname);
                    apiError.setTitleRes(R.string.multiplevehicles_change_nickname_alert_title);
                    apiError.setBodyRes(R.string.multiplevehicles_change_nickname_alert_body);
                    showError(apiError);
                }
                loading = false;
                buildViewModel();
            }
        });
    }

    /**
     * Shows the error's title and message in a dialog on the host's fragment manager.
     */
    public void showError(ApiError error) {
        new ErrorDialogHelper().show(fragmentHost.getFragmentManager(), error.getTitle(), error.getMessage());
    }


    /**
     * Works in two asynchronous stages. It loads the vehicle information, then loads each listed
     * relation and removes only the one matching the current user's relation. The loading flag is
     * cleared after each relation reply and whenever a stage cannot go on.
     */
    public void disconnectCar(final String pin) {
        loading = true;
        accountRelations.clear();
        appSession.getUserSession().getVehicleInformationService().loadVehicleInformation(new ResultCallback<VehicleInformation>() {
            @Override
            public void onSuccess(VehicleInformation vehicleInformation) {

                List<String> relationList = vehicleInformation.getVehicleAccountRelations();
                // Cleared again when the information arrives, so relations from an earlier attempt
                // never reach the removal.
                accountRelations.clear();
                if (relationList == null) {
                    loading = false;
                    return;
                }
                for (String relation : relationList) {
                    appSession.getVehicleRelationService().loadRelation(relation, new ResultCallback<VehicleAccountRelation>() {
                        @Override
                        public void onSuccess(VehicleAccountRelation vehicleAccountRelation) {
                            // Only the own relation is removed
                            boolean isYourOwnRelation = appSession.getUserSession().getVehicleRelation().getRelation().equals(vehicleAccountRelation.getRelation());

                            if (isYourOwnRelation) {
                                accountRelations.add(new AccountRelationItem(vehicleAccountRelation, isYourOwnRelation));
                                // Starts the removal as soon as the own relation is found, without
                                // waiting for the other relation lookups.
                                disconnectAccounts(pin, accountRelations);
                            }
                            loading = false;
                        }

                        @Override
                        public void onError(ApiError error) {
                            loading = false;
                        }
                    });
                }
            }

            @Override
            public void onError(ApiError apiError) {
                loading = false;
                showError(apiError);
            }
        });
    }

    /**
     * Reduces the items to their relation strings and removes them all with the given PIN. Success
     * signs the user out with RESTART_ONLY. An InvalidCredentials error is shown with the
     * wrong-PIN title and body instead of the server's text.
     */
    public void disconnectAccounts(String pin, List<AccountRelationItem> accountRelations) {
        List<String> relations = new ArrayList<>();
        for (AccountRelationItem item : accountRelations) {
            relations.add(item.getAccountRelation().getRelation());
        }
        loading = true;
        removeAccountRelations(relations, pin, new ChargingLocationsCallback() {
            @Override
            public void onComplete(ApiError apiError) {
                loading = false;
                if (apiError == null) {
                    logger.debug(logTag, "Removed vehicle");
                    BaseApplication.instance.signOut(SignOutType.RESTART_ONLY);
                } else {
                    if (apiError.getErrorType() == VOCErrorType.InvalidCredentials) {
                        apiError.setTitleRes(R.string.unverifiedCarRelation_error_pin_header);
                        apiError.setBodyRes(R.string.unverifiedCarRelation_error_pin_text);
                    }
                    showError(apiError);
                }
            }
        });
    }

    /**
     * Runs the removals in parallel and calls back once, when the last reply arrives, with that
     * reply's error. For example, with two relations the counter goes 2, 1, 0 and only the second
     * reply reaches the callback.
     */
    private void removeAccountRelations(List<String> relations, String pin, final ChargingLocationsCallback callback) {
        // Calls back once all removals have finished
        final int[] counter = new int[]{relations.size()};
        for (String relation : relations) {
            appSession.getVehicleRelationService().removeRelation(relation, pin, new ChargingLocationsCallback() {
                @Override
                public void onComplete(ApiError apiError) {
                    counter[0] -= 1;
                    if (counter[0] == 0) {
                        callback.onComplete(apiError);
                    }
                }
            });
        }
    }

    private void showDisconnectCarDialog() {
        final String username = getUsernameLabel();
        // The dialog is titled with the disconnect text and shows the username label as its
        // subtitle.
        final EnterPINDialogIntentData enterPINDialogIntentData = new EnterPINDialogIntentData(context.getString(R.string.carSettings_disconnectCar), username);
        enterPINDialogIntentData.setHint(fragmentHost.getActivity().getString(R.string.carDetailsAddCar_vocPin));
        enterPINDialogIntentData.setDescription(context.getString(R.string.createAccount_account_pin_message));
        // Limits input to four characters, and request code 3007 returns the entered PIN to
        // onActivityResult.
        enterPINDialogIntentData.setMaxLength(4);
        enterPINDialogIntentData.setAnimateHint(true);
        EnterPinDialog enterPinDialog = EnterPinDialog.newInstance(enterPINDialogIntentData);
        enterPinDialog.setTargetFragment(fragmentHost.getFragment(), 3007);
        enterPinDialog.show(fragmentHost.getFragmentManager(), "Disconnect car");
    }

    private void showEnableValleVelDialog() {
        ConfirmCancelIntentData intentData = new ConfirmCancelIntentData(
            fragmentHost.getActivity().getString(R.string.wear_settings_smart_predictions_enable_driving_journal),
            fragmentHost.getActivity().getString(R.string.wear_settings_smart_predictions_enable_driving_journal_info),
            fragmentHost.getActivity().getString(R.string.global_button_enable),
            fragmentHost.getActivity().getString(R.string.global_cancel_button));
        final ConfirmCancelDialog enableJournalDialog = ConfirmCancelDialog.newInstance(intentData);
        // Request code 2067 sends the answer to onActivityResult, which enables the journal and
        // then predictions.
        enableJournalDialog.setTargetFragment(fragmentHost.getFragment(), 2067);
        enableJournalDialog.show(fragmentHost.getFragmentManager(), "Enable driving journal");
    }
}
