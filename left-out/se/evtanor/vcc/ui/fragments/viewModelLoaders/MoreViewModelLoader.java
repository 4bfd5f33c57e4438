/*
 * Builds the list of rows for a "More" screen and reacts when one of them is tapped. loadViewModel
 * assembles rows in a ViewModelBuilder, with some rows added only when the session allows them,
 * and binds the result to the ComponentHost. Taps come back through onAction, which either pushes
 * a settings screen onto the host or opens an external page. Pages open in the app when
 * ExternalLinkHelper allows it and otherwise through an ACTION_VIEW intent. The support link is
 * fetched through the session's API client, with a fixed fallback address when that call fails.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentEntry;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.model.ModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DividerType;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ResultCallback;
import se.evtanor.vcc.ui.fragments.postLogin.debug.feedback.FeedbackFragment;
import se.evtanor.vcc.ui.fragments.postLogin.generic.FragmentFactory;
import se.evtanor.vcc.ui.fragments.postLogin.generic.ViewIdentifier;
import se.evtanor.vcc.utils.DeliveryHelper;
import se.evtanor.vcc.utils.ExternalLinkHelper;
import se.evtanor.vcc.utils.URLManager;
import se.evtanor.vcc.utils.service.ServiceChecker;

/**
 * Serves as both the loader that produces the model and the listener the host calls back, because
 * it passes itself to bindViewModel.
 */
public class MoreViewModelLoader implements ViewModelLoader, ViewModelListener {

    /**
     * The ordinal of each constant is the order value given to its row, so the values are Feedback
     * 0, InCarDelivery 1, Account 2, AppSettings 3, ConnectedApps 4 and the support site 5,
     * whatever sequence the rows are added in. The name of each constant is also the key passed to
     * addModel.
     */
    private enum RowOrder {
        Feedback, InCarDelivery, Account, AppSettings, ConnectedApps, VolvoSupportSite
    }

    private final Context context;
    /**
     * Supplies the session, the demo-mode flag and the connected apps that decide which rows
     * appear, and it feeds the support and promotion URL requests.
     */
    private final AccountManager sessionManager;
    /**
     * Stored only so that getLoaderId can return it.
     */
    private String loaderId;
    private ComponentHost componentHost;
    /**
     * Used only to clear the promotion flag when the in-car delivery link is opened.
     */
    private ISettings settings;
    private IAnalyticsTracker analyticsTracker;
    /**
     * Used only when building the promotion URI.
     */
    private Logger logger;

    public MoreViewModelLoader(Context context, ComponentHost componentHost,
                               AccountManager sessionManager, ISettings settings,
                               IAnalyticsTracker analyticsTracker, Logger logger,
                               String loaderId) {
        this.context = context;
        this.componentHost = componentHost;
        this.sessionManager = sessionManager;
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.logger = logger;
        this.loaderId = loaderId;
    }

    /**
     * Rebuilds every row from current session state on each call, then binds the model to the host
     * before returning it.
     */
    @Override
    public ViewModel loadViewModel() {
        ViewModelBuilder builder = new ViewModelBuilder();

        addRows(builder);

        // Hides the screen title and turns off pull-to-refresh for the whole model.
        setDefaults(builder);

        componentHost.bindViewModel(this, builder.build());

        return builder.build();
    }

    /**
     * Runs the full load again, so the demo mode, the connected apps count and delivery
     * availability are checked anew.
     */
    @Override
    public void reloadViewModel() {
        loadViewModel();
    }

    /**
     * Handles a tap in two passes. The target's view URI may push or open a fragment, and then
     * every action on the same target runs. A single target can therefore both navigate and open a
     * link. Nothing happens when the target is null.
     */
    @Override
    public void onAction(ActionEvent actionEvent) {
        if (actionEvent.getTarget() != null) {
            // The account, app settings and connected apps screens are pushed using the transition
            // carried by the tapped model. The feedback screen is opened without one.
            switch (actionEvent.getTarget().getViewUri()) {
                case Fragment_feedback:
                    componentHost.openFragment(FeedbackFragment.newInstance());
                    break;
                case Fragment_account:
                    componentHost.pushFragment(FragmentFactory.create(ViewIdentifier.account_view),
                            actionEvent.getModel().getTransition());
                    break;
                case Fragment_app_settings:
                    ComponentEntry componentEntry = FragmentFactory
                            .create(ViewIdentifier.app_settings_view);
                    componentHost.pushFragment(componentEntry, actionEvent.getModel().getTransition());
                    break;
                case Fragment_connected_apps:
                    componentHost.pushFragment(FragmentFactory
                                    .create(ViewIdentifier.connected_apps_settings_view),
                            actionEvent.getModel().getTransition());
                    break;
                default:
                    break;
            }

            // Runs each action in list order. Any identifier not listed here is ignored.
            for (ActionIdentifier actionIdentifier : actionEvent.getTarget().getActions()) {
                switch (actionIdentifier) {
                    case OpenExternalUrl:
                        // The address comes from the tapped model itself, not from this class.
                        Uri url = Uri.parse(actionEvent.getModel().getUrl());
                        if (ExternalLinkHelper.canOpenInApp(context)) {
                            ExternalLinkHelper.openInApp(context, url);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(url);
                            context.startActivity(intent);
                        }
                        break;
                    case Open_link_support:
                        openSupportSite();
                        break;
                    case Open_link_in_car_delivery:
                        openInCarDelivery();
                        break;
                }
            }
        }
    }

    /**
     * Returns false, so this loader never consumes a menu selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public String getLoaderId() {
        return loaderId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // intentionally empty
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Sends the source component's identifier name as the category, and that name joined to the
     * action name with a pipe as the label. For example, component MoreRow with action
     * Open_link_support gives the label "MoreRow|Open_link_support".
     */
    @Override
    public void trackAction(ActionIdentifier actionIdentifier, ActionEvent actionEvent) {
        String action = actionEvent.getSource().getComponentIdentifier().name();
        analyticsTracker.trackEvent(action, action + "|" + actionIdentifier.name());
    }

    /**
     * Every row sets its order explicitly, so in-car delivery gets order 1 even though it is added
     * last. The divider style is set on the whole model as well as on each row.
     */
    private void addRows(ViewModelBuilder builder) {
        addFeedbackRow(builder);

        addAccountRow(builder);

        addAppSettingsRow(builder);

        addConnectedAppsRow(builder);

        addSupportSiteRow(builder);

        addInCarDeliveryRow(builder);

        builder.setCustomData(CustomDataKey.DividerType, DividerType.DarkDividerLargePadding);
    }

    /**
     * Shows the row only when DeliveryHelper reports delivery as available for the current
     * session. Its target carries an action rather than a view URI, so onAction reaches
     * openInCarDelivery through the action loop.
     */
    private void addInCarDeliveryRow(ViewModelBuilder builder) {
        DeliveryHelper deliveryHelper = new DeliveryHelper();
        if (deliveryHelper.isInCarDeliveryAvailable(sessionManager.getSession())) {
            ModelBuilder notificationsModelBuilder = builder
                    .addModel(RowOrder.InCarDelivery.toString());

            notificationsModelBuilder.setComponent(ComponentIdentifier.MoreRow)
                    .setIdentifier(ModelIdentifier.in_car_delivery.name())
                    .setOrder(RowOrder.InCarDelivery.ordinal())
                    .setTitle(BaseApplication.appContext
                            .getString(R.string.tabRoot_moreTab_inCarDelivery_title))
                    .setSubtitle(BaseApplication.appContext
                            .getString(R.string.tabRoot_moreTab_inCarDelivery_subtitle))
                    .setIcon(R.drawable.ic_more_delivery).setTarget(new ActionBuilder()
                    .addAction(ActionIdentifier.Open_link_in_car_delivery).build());

            notificationsModelBuilder.setCustomData(CustomDataKey.DividerType,
                    DividerType.DarkDividerLargePadding);
        }
    }

    /**
     * Always added. Its target is the Open_link_support action, which leads to the asynchronous
     * URL lookup in openSupportSite.
     */
    private void addSupportSiteRow(ViewModelBuilder builder) {
        ModelBuilder notificationsModelBuilder = builder
                .addModel(RowOrder.VolvoSupportSite.toString());

        notificationsModelBuilder.setComponent(ComponentIdentifier.MoreRow)
                .setIdentifier(ModelIdentifier.support_site.name())
                .setOrder(RowOrder.VolvoSupportSite.ordinal())
                .setTitle(BaseApplication.appContext.getString(R.string.tabRoot_moreTab_supportSite_title))
                .setSubtitle(BaseApplication.appContext
                        .getString(R.string.tabRoot_moreTab_supportSite_subtitle))
                .setIcon(R.drawable.ic_more_volvoironmark)
                .setTarget(new ActionBuilder().addAction(ActionIdentifier.Open_link_support)
                        .build());

        notificationsModelBuilder.setCustomData(CustomDataKey.DividerType,
                DividerType.DarkDividerLargePadding);
    }

    /**
     * Always added, and it navigates through the Fragment_app_settings view URI handled in
     * onAction.
     */
    private void addAppSettingsRow(ViewModelBuilder builder) {
        ModelBuilder notificationsModelBuilder = builder
                .addModel(RowOrder.AppSettings.toString());

        notificationsModelBuilder.setComponent(ComponentIdentifier.MoreRow)
                .setIdentifier(ModelIdentifier.app_settings.name())
                .setOrder(RowOrder.AppSettings.ordinal())
                .setTitle(BaseApplication.appContext.getString(R.string.appSettings_title))
                .setSubtitle(BaseApplication.appContext.getString(R.string.appSettings_subtitle))
                .setIcon(R.drawable.ic_more_app_settings)
                .setTarget(new ActionBuilder().setViewUri(ViewURI.Fragment_app_settings).build());

        notificationsModelBuilder.setCustomData(CustomDataKey.DividerType,
                DividerType.DarkDividerLargePadding);
    }

    /**
     * Left out in demo mode.
     */
    private void addAccountRow(ViewModelBuilder builder) {
        if (!sessionManager.isDemoMode()) {
            ModelBuilder notificationsModelBuilder = builder
                    .addModel(RowOrder.Account.toString());

            notificationsModelBuilder.setComponent(ComponentIdentifier.MoreRow)
                    .setIdentifier(ModelIdentifier.account.name())
                    .setOrder(RowOrder.Account.ordinal())
                    .setTitle(BaseApplication.appContext.getString(R.string.accountSettings_title))
                    .setSubtitle(BaseApplication.appContext.getString(R.string.accountSettings_subtitle))
                    .setIcon(R.drawable.ic_more_volvoid)
                    .setTarget(new ActionBuilder().setViewUri(ViewURI.Fragment_account).build());

            notificationsModelBuilder.setCustomData(CustomDataKey.DividerType,
                    DividerType.DarkDividerLargePadding);
        }
    }

    private void addFeedbackRow(ViewModelBuilder builder) {
        // The feedback row is currently not shown.
    }

    /**
     * Needs both a non-demo session and at least one connected app. With an empty list the row is
     * left out.
     */
    private void addConnectedAppsRow(ViewModelBuilder builder) {
        if (!sessionManager.isDemoMode() && sessionManager.getConnectedAppsManager().getConnectedApps().size() > 0) {
            ModelBuilder notificationsModelBuilder = builder
                    .addModel(RowOrder.ConnectedApps.toString());

            // Uses the enum constant's name as the identifier, where the other rows use
            // ModelIdentifier names. Its strings come from the injected context rather than
            // BaseApplication.appContext.
            notificationsModelBuilder.setComponent(ComponentIdentifier.MoreRow)
                    .setIdentifier(RowOrder.ConnectedApps.toString())
                    .setOrder(RowOrder.ConnectedApps.ordinal())
                    .setTitle(context.getString(R.string.hse_moreTab_connectedApps_title))
                    .setSubtitle(context.getString(R.string.hse_moreTab_connectedApps_subtitle))
                    .setIcon(R.drawable.ic_app_connected_apps)
                    .setTarget(new ActionBuilder().setViewUri(ViewURI.Fragment_connected_apps).build());

            notificationsModelBuilder.setCustomData(CustomDataKey.DividerType,
                    DividerType.DarkDividerLargePadding);
        }
    }

    private void setDefaults(ViewModelBuilder builder) {
        builder.setRefreshEnabled(false).setTitle("").setTitleVisible(false);
    }

    /**
     * Creates a new DeliveryHelper and URLManager on every call, and the URI is built from the
     * current session manager state.
     */
    public Uri getPromotionUri() {
        DeliveryHelper deliveryHelper = new DeliveryHelper();
        return deliveryHelper.buildPromotionUri(sessionManager, logger, new URLManager());
    }

    /**
     * Clears the stored promotion flag and records the tap before the link opens. Both therefore
     * happen even if opening the page fails.
     */
    public void openInCarDelivery() {
        settings.putBoolean("promotion_card_is_valid", false);
        analyticsTracker.trackEvent("menu", "tapped",
                "menu_in_car_delivery_promotion");

        Uri url = getPromotionUri();
        if (ExternalLinkHelper.canOpenInApp(context)) {
            ExternalLinkHelper.openInApp(context, url);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(url);
            context.startActivity(intent);
        }
    }

    /**
     * Returns before any page opens, because the page is opened from the callback once the support
     * URL request finishes.
     */
    public void openSupportSite() {
        loadSupportUrl(new ResultCallback<String>() {
            @Override
            public void onSuccess(String t) {
                Uri url = Uri.parse(t);
                if (ExternalLinkHelper.canOpenInApp(context)) {
                    ExternalLinkHelper.openInApp(context, url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(t));
                    context.startActivity(intent);
                }
            }

            // Any API error opens a fixed support address instead, using the same choice between
            // in-app and external opening.
            @Override
            public void onError(ApiError error) {
                Uri url = Uri.parse("http://support.carmaker.example/");
                if (ExternalLinkHelper.canOpenInApp(context)) {
                    ExternalLinkHelper.openInApp(context, url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://support.carmaker.example/"));
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Needs a current session with an API client. The request is built from the session manager,
     * and the caller's callback is passed straight through to getSupportUrl.
     */
    public void loadSupportUrl(ResultCallback<String> completionCallback) {
        sessionManager.getSession().getApiClient().getSupportApi()
                .getSupportUrl(new ServiceChecker().buildSupportUrlRequest(sessionManager), completionCallback);
    }
}
