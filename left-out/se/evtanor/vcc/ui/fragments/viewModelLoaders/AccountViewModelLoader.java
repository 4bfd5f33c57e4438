/*
 * Builds the account settings screen as a view model and runs the actions its rows trigger.
 * buildViewModel puts a header with the user's name, one options header, four label rows (manage
 * account, connected cars, terms, sign out) and toolbar options into a ViewModelBuilder, hands the
 * result to the host fragment and returns it. Each row carries an ActionIdentifier, and
 * handleAction switches on those identifiers to open a link, start the car selection activity or
 * sign out. Row order comes from the RowOrder enum's ordinals, so the declaration order of that
 * enum is the on-screen order.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.text.MessageFormat;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.events.LoadingEvent;
import se.evtanor.vcc.events.SignOutType;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.model.ModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;
import se.evtanor.vcc.ui.activities.SelectCarActivity;
import se.evtanor.vcc.ui.fragments.postLogin.manageCars.ManageVehiclesViewType;
import se.evtanor.vcc.utils.ExternalLinkHelper;
import se.evtanor.vcc.utils.LinkClickHandler;
import se.evtanor.vcc.utils.URLManager;
import se.evtanor.vcc.utils.push.PushTokenReader;
import se.evtanor.vcc.wear.prediction.services.ClimateControlPredictionIntentService;
import se.evtanor.vcc.wear.prediction.services.ClimateControlScheduleType;

public class AccountViewModelLoader implements ViewModelLoader, ViewModelListener
{
    /**
     * Read for the user name and vehicle count each time the model is built, and for the push
     * manager on sign-out.
     */
    private final AccountManager accountManager;
    private final Context context;
    private ComponentHost fragment;
    private ISettings settings;
    private IAnalyticsTracker analyticsTracker;
    private Logger pluginHost;
    private String loaderId;

    public AccountViewModelLoader(final Context context,
	final ComponentHost fragment,
	final AccountManager accountManager,
	final ISettings settings,
	final IAnalyticsTracker analyticsTracker,
	final Logger pluginHost,
	final String loaderId)
    {
	this.context = context;
	this.fragment = fragment;
	this.accountManager = accountManager;
	this.settings = settings;
	this.analyticsTracker = analyticsTracker;
	this.pluginHost = pluginHost;
	this.loaderId = loaderId;
    }

    /**
     * Builds the whole model in one synchronous pass and also delivers it to the host through
     * onViewModelLoaded, so callers that ignore the return value, such as refresh, still update
     * the screen.
     */
    @Override
    public ViewModel buildViewModel()
    {
	ViewModelBuilder builder = new ViewModelBuilder();
	addViewHeader(builder);
	addSections(builder);
	this.setViewOptions(builder);
	// The host receives one build of the builder and the caller receives another build of the same
	// builder contents.
	fragment.onViewModelLoaded(this, builder.build());
	return builder.build();
    }

    private void addViewHeader(ViewModelBuilder builder)
    {
	builder
		.headerModel()
		.setComponent(ComponentIdentifier.ViewHeader)
		.setTitle(context.getString(R.string.accountSettings_title))
		.setSubtitle(getUsername())
		.setIcon(R.drawable.ic_app_volvoid);
    }

    /**
     * Rebuilds from the current account state; the host is notified inside buildViewModel.
     */
    @Override
    public void refresh()
    {
	buildViewModel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strings, int[] ints)
    {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
    }

    @Override
    public void onAction(ActionIdentifier actionIdentifier, ActionEvent actionEvent)
    {

    }

    @Override
    public String getLoaderId()
    {
	return loaderId;
    }

    /**
     * The order of these calls matters for sections: the header ends a section, and the terms row
     * ends one too, so the sign-out row is placed after that section break.
     */
    private void addSections(ViewModelBuilder builder)
    {
	addAccountHeader(builder);
	addManageAccountRow(builder);
	addConnectedCarRow(builder);
	addTermsRow(builder);
	addSignOutRow(builder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    /**
     * A target can carry several actions, and each is handled in the order given. Events without a
     * target are ignored.
     */
    @Override
    public void handleAction(ActionEvent actionEvent)
    {
	if (actionEvent.getTarget() != null)
	{
	    for (ActionIdentifier actionId : actionEvent.getTarget().getActions())
	    {
		switch (actionId)
		{
		    case Terms_and_conditions_open_browser:
		    {
			LinkClickHandler linkHandler = new LinkClickHandler(pluginHost, settings);
			linkHandler.openTermsAndConditions(context, new URLManager());
			break;
		    }
		    case Open_link_manage_account:
		    {
			openManageAccount();
			break;
		    }
		    case Open_fragment_switch_car:
		    {
			// The extra tells SelectCarActivity which list to show, and the transition override
			// must follow startActivity to apply to that launch.
			new LoadingEvent().sendSwitchCarEvent();
			Intent selectCarIntent = new Intent(fragment.getActivity(), SelectCarActivity.class);
			selectCarIntent.putExtra("se.evtanor.vcc.ui.activities.ManageVehiclesView",
				ManageVehiclesViewType.CONNECTED_CARS);
			fragment.getActivity().startActivity(selectCarIntent);
			fragment.getActivity().overridePendingTransition(R.anim.pull_in_up, R.anim.view_no_fade);
			break;
		    }
		    // Sign-out steps run in this order: schedule the logout with the climate prediction
		    // service, unregister this device's push token, send the sign-out event, and only then
		    // sign the application out.
		    case Sign_out:
		    {
			Intent intentService = new Intent(fragment.getActivity(),
				ClimateControlPredictionIntentService.class);
			intentService.putExtra("se.evtanor.vcc.wear.prediction.services.INTENT_SCHEDULE_TYPE",
				ClimateControlScheduleType.LOGOUT);
			fragment.getActivity().startService(intentService);

			String token = new PushTokenReader(context).getToken();
			accountManager.getPushManager().unregisterToken(token, "BAIDU", null);
			new LoadingEvent().sendSignOutEvent();
			BaseApplication.instance.signOut(SignOutType.NORMAL);
			break;
		    }
		}
	    }
	}
    }

    /**
     * Opens the manage-account URL inside the app when ExternalLinkHelper allows it, otherwise
     * hands it to any activity that handles ACTION_VIEW for that URI.
     */
    public void openManageAccount()
    {
	Uri uri = Uri.parse(new URLManager().getAccountUrl(URLManager.Type.MANAGE_ACCOUNT));
	if (ExternalLinkHelper.canOpenInApp(context))
	{
	    ExternalLinkHelper.openInApp(context, uri);
	}
	else
	{
	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(uri);
	    context.startActivity(intent);
	}
    }

    /**
     * The vehicle count is passed as a String so MessageFormat inserts it as text rather than
     * number-formatting it; with 2 vehicles the first placeholder becomes "2".
     */
    public String getConnectedCarsTitle()
    {
	return MessageFormat.format(context.getString(R.string.connectedCars_title),
		String.valueOf((accountManager.getVehicles().size())));
    }

    /**
     * Returns "-" when there is no account manager or no signed-in user, so the header subtitle is
     * never empty for those cases.
     */
    public String getUsername()
    {
	if (accountManager != null && accountManager.getUser() != null)
	{
	    return accountManager.getUser().getUsername();
	}
	else
	{
	    return "-";
	}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
	return false;
    }

    private void addAccountHeader(ViewModelBuilder builder)
    {
	ModelBuilder modelBuilder = builder.addModel(RowOrder.Header.toString()).setComponent(ComponentIdentifier.DefaultHeader)
		.setModelId(ModelIdentifier.account_header.name()).setOrder(RowOrder.Header.ordinal())
		.setTitle(BaseApplication.instance.getString(R.string.accountSettings_sectionTitle_options))
		.setHeaderStyle(true);
	// Closes the section right after the options header.
	modelBuilder.endSection();
    }

    /**
     * Ordinals give the row order: Header 0, ManageAccount 1, ConnectedCar 2, TermsAndConditions
     * 3, SignOut 4. Names double as the model keys.
     */
    private enum RowOrder
    {
	Header,
	ManageAccount,
	ConnectedCar,
	TermsAndConditions,
	SignOut;
    }

    private void addManageAccountRow(ViewModelBuilder builder)
    {
	builder.addModel(RowOrder.ManageAccount.toString())
		.setComponent(ComponentIdentifier.LabelRow).setModelId(ModelIdentifier.manage_account.name())
		.setOrder(RowOrder.ManageAccount.ordinal())
		.setTitle(context.getString(R.string.accountSettings_manageAccount))
		.setAction(new ActionBuilder().addAction(ActionIdentifier.Open_link_manage_account).build());
    }

    private void addTermsRow(ViewModelBuilder builder)
    {
	ModelBuilder modelBuilder = builder.addModel(RowOrder.TermsAndConditions.toString())
		.setComponent(ComponentIdentifier.LabelRow).setModelId(ModelIdentifier.terms.name())
		.setOrder(RowOrder.TermsAndConditions.ordinal())
		.setTitle(context.getString(R.string.accountSettings_termsAndConditions))
		.setAction(new ActionBuilder().addAction(ActionIdentifier.Terms_and_conditions_open_browser).build());
	modelBuilder.endSection();
    }

    /**
     * The title is computed when the model is built, so the count changes on screen only after a
     * rebuild.
     */
    private void addConnectedCarRow(ViewModelBuilder builder)
    {
	builder.addModel(RowOrder.ConnectedCar.toString())
		.setComponent(ComponentIdentifier.LabelRow).setModelId(ModelIdentifier.connected_cars.name())
		.setOrder(RowOrder.ConnectedCar.ordinal()).setTitle(getConnectedCarsTitle())
		.setAction(new ActionBuilder().addAction(ActionIdentifier.Open_fragment_switch_car).build());
    }

    private void addSignOutRow(ViewModelBuilder builder)
    {
	builder.addModel(RowOrder.SignOut.toString())
		.setComponent(ComponentIdentifier.LabelRow).setModelId(ModelIdentifier.sign_out.name())
		.setOrder(RowOrder.SignOut.ordinal())
		.setTitle(context.getString(R.string.accountSettings_signOut))
		.setAction(new ActionBuilder().addAction(ActionIdentifier.Sign_out).build());
    }

    private void setViewOptions(ViewModelBuilder builder)
    {
	builder
		.setToolbarEnabled(true)
		.setHomeAsUp(true);
    }
}
