/*
 * Shows the user's saved charging locations and lets them select and delete some. In normal mode
 * each location is a plain row; after the edit_locations action the loader switches editMode on
 * and rebuilds with checkbox rows, a selection-count title and an edit menu. Locations are fetched
 * once through ChargingLocationFetcher and cached in chargingLocations; refresh rebuilds
 * synchronously from that cache. Deletion copies and clears the selection, sends one request per
 * location, and each reply updates the cache, leaves edit mode and rebuilds. editMode and
 * selectedLocations are shared state that every rebuild reads.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.ArrayList;
import java.util.List;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.ResultCallback;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.charging.ChargingLocations;
import se.evtanor.vcc.common.model.models.ChargingHelper;
import se.evtanor.vcc.events.LoadingEvent;
import se.evtanor.vcc.managers.AccountManager;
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
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialog;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData;
import se.evtanor.vcc.utils.ChargingLocationFetcher;

public class AddEvteRelViewModelLoader implements ViewModelListener
{

    /**
     * Cache filled by loadChargingLocations; stays null until the first fetch succeeds, and
     * refresh reads it without fetching again.
     */
    private ChargingLocations chargingLocations;
    private final String tag = getClass().getSimpleName();
    private ComponentHost fragment;
    private final Context context;
    private final AccountManager dataManager;
    private ISettings settings;
    private IAnalyticsTracker analyticsTracker;
    private Logger pluginHost;
    /**
     * Starts false. Switched on by edit_locations and off by Home or after a delete reply; each
     * change is followed by a rebuild and, for the action cases, a menu invalidation.
     */
    private boolean editMode;
    /**
     * Locations ticked in edit mode; matching relies on List contains and remove, so it depends on
     * how ChargingLocation compares instances.
     */
    List<ChargingLocation> selectedLocations = new ArrayList<>();
    private ChargingHelper locationFormatter;

    public AddEvteRelViewModelLoader(Context context, ComponentHost fragment, AccountManager dataManager,
	 ISettings settings, IAnalyticsTracker analyticsTracker,
	Logger pluginHost)
    {
	this.fragment = fragment;
	this.context = context;
	this.dataManager = dataManager;
	this.settings = settings;
	this.analyticsTracker = analyticsTracker;
	this.pluginHost = pluginHost;
	this.locationFormatter = new ChargingHelper(context, pluginHost);
    }

    /**
     * The returned model holds only the header, title and menu. The explanation and location rows
     * are added in the fetch callback, and that fuller model reaches the host through
     * onViewModelLoaded.
     */
    @Override
    public ViewModel buildViewModel()
    {
	pluginHost.log(tag, "loadViewModel");
	ViewModelBuilder builder = new ViewModelBuilder();
	addHeaderRows(builder);
	addTitleRow(builder);
	if (editMode)
	{
	    builder.setMenu(R.menu.fragment_add_charge_location_edit_menu);
	}
	else
	{
	    builder.setMenu(R.menu.fragment_add_charge_location_menu);
	}
	return builder.build();
    }

    /**
     * On a fetch error nothing more is added here; the error dialog comes from
     * loadChargingLocations.
     */
    private void addHeaderRows(final ViewModelBuilder builder)
    {
	addRecentHeader(builder);
	loadChargingLocations(new ChargingLocationsCallback()
	{
	    @Override
	    public void onComplete(ApiError error)
	    {
		if (error == null)
		{
		    addExplanationRow(builder);
		    addEvteRelRows(builder);
		    fragment.onViewModelLoaded(AddEvteRelViewModelLoader.this, builder.build());
		}
	    }
	});
    }

    private enum RowOrder
    {
	Header, ExplanationRow, EvteRel;
    }

    /**
     * Row keys add the index ("EvteRel0", "EvteRel1", …) so each key is unique. All
     * rows share one order value, placed after the header and explanation.
     */
    private void addEvteRelRows(ViewModelBuilder builder)
    {
	if (chargingLocations != null && chargingLocations.getChargingLocations() != null)
	{
	    for (int i = 0; i < chargingLocations.getChargingLocations().size(); i++)
	    {
		ChargingLocation currentLocation = chargingLocations.getChargingLocations().get(i);
		// A location is flagged as having a service when its service string is non-null and
		// non-empty.
		boolean isReverseEvteRel = currentLocation.getService() != null
			&& !currentLocation.getService().isEmpty();
		ModelBuilder modelBuilder = builder.addModel(RowOrder.EvteRel.toString() + i);
		modelBuilder.setModelId(ModelIdentifier.add_charging_location.name())
			.setOrder(RowOrder.EvteRel.ordinal())
			.setTitle(locationFormatter.formatTitle(currentLocation))
			.setSubtitle(locationFormatter.formatSubtitle(currentLocation))
			.putCustomData(CustomDataKey.Charging_location, currentLocation)
			.setServiceAvailable(isReverseEvteRel);

		// In edit mode the row is a checkbox, ticked if the location is already in
		// selectedLocations, and tapping it sends charging_location instead of
		// Add_Charging_Location.
		if (editMode)
		{
		    modelBuilder.setComponent(ComponentIdentifier.VerticalLabelPairCheckboxRow)
			    .setChecked(selectedLocations.contains(currentLocation))
			    .setAction(new ActionBuilder()
				    .addAction(ActionIdentifier.charging_location).build());
		}
		else
		{
		    modelBuilder.setComponent(ComponentIdentifier.VerticalLabelPairRow)
			    .setAction(new ActionBuilder()
				    .addAction(ActionIdentifier.Add_Charging_Location).build());
		}

	    }
	}
    }

    private void addRecentHeader(ViewModelBuilder builder)
    {
	builder.addModel(RowOrder.Header.toString()).setComponent(ComponentIdentifier.DefaultHeader)
		.setModelId(ModelIdentifier.charge_location_header.name()).setOrder(RowOrder.Header.ordinal())
		.setTitle(context.getString(R.string.range_sectionTitle_recent))
		.setHeaderStyle(true);
    }



    /**
     * Same content as the fetch callback builds, but taken from the cached locations without a
     * network call.
     */
    @Override
    public void refresh()
    {
	pluginHost.log(tag, "loadViewModel");
	ViewModelBuilder builder = new ViewModelBuilder();
	addRecentHeader(builder);
	addExplanationRow(builder);
	addEvteRelRows(builder);
	if (editMode)
	{
	    builder.setMenu(R.menu.fragment_add_charge_location_edit_menu);
	}
	else
	{
	    builder.setMenu(R.menu.fragment_add_charge_location_menu);
	}
	addTitleRow(builder);
	fragment.onViewModelLoaded(this, builder.build());
    }

    /**
     * Edit mode gets no explanation row. Otherwise the tip text depends on whether the cache holds
     * at least one location: a null cache or an empty list both show the no-locations tip.
     */
    private void addExplanationRow(ViewModelBuilder builder)
    {
	if (!editMode)
	{
	    ModelBuilder modelBuilder = builder.addModel(RowOrder.ExplanationRow.toString());
	    if (chargingLocations != null && chargingLocations.getChargingLocations() != null
		    && chargingLocations.getChargingLocations().size() > 0)
	    {
		modelBuilder.setComponent(ComponentIdentifier.LongText)
			.setModelId(ModelIdentifier.explanation_row.name()).setOrder(RowOrder.ExplanationRow.ordinal())
			.setText(context.getString(R.string.charging_interactionTip));
	    }
	    else
	    {
		modelBuilder.setComponent(ComponentIdentifier.LongText)
			.setModelId(ModelIdentifier.explanation_row.name()).setOrder(RowOrder.ExplanationRow.ordinal())
			.setText(context.getString(R.string.chargingDetails_tip_no_charging_locations));
	    }
	}
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strings, int[] ints)
    {

    }

    /**
     * Reinflated after invalidateOptionsMenu, so the menu follows the current editMode.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
	if (editMode)
	{
	    menuInflater.inflate(R.menu.fragment_add_charge_location_edit_menu, menu);
	}
	else
	{
	    menuInflater.inflate(R.menu.fragment_add_charge_location_menu, menu);
	}
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {

    }

    @Override
    public void onAction(ActionIdentifier actionIdentifier, ActionEvent actionEvent)
    {
	switch (actionIdentifier)
	{
	    // Home acts as "close" in edit mode, leaving edit mode while keeping the screen, and as
	    // back navigation otherwise.
	    case Home:
	    {
		if (editMode)
		{
		    // cancel edit mode
		    editMode = false;
		    fragment.getActivity().invalidateOptionsMenu();
		    refresh();
		}
		else
		{
		    // go back to previous screen
		    fragment.getActivity().onBackPressed();
		}
		break;
	    }
	    case edit_locations:
	    {
		editMode = true;
		fragment.getActivity().invalidateOptionsMenu();
		refresh();
		break;
	    }
	    case charging_location:
	    {
		toggleLocationSelection(actionEvent);
		break;
	    }
	    case Delete:
	    {
		showDeleteConfirmation();
		break;
	    }
	    case Delete_confirmed:
	    {
		deleteSelectedLocations();
		break;
	    }
	    default:
	    {
		break;
	    }
	}
    }

    @Override
    public String getLoaderId()
    {
	return null;
    }

    /**
     * Sends one delete request per selected location. Each completion removes that location from
     * the cache on success, leaves edit mode and refreshes, so the list redraws once per response.
     */
    private void deleteSelectedLocations()
    {
	// The copy is taken before clearing, so the callbacks' refreshes show an empty selection count
	// while the requests run over the copied list.
	List<ChargingLocation> toDelete = new ArrayList<>(selectedLocations);
	selectedLocations.clear();
	for (ChargingLocation location : toDelete){
	    BaseApplication.instance.getAppComponent().getDataManager().getVehicleManager().getChargingService()
		    .deleteChargingLocation(location, new ChargingLocationsCallback(){
		@Override
		public void onComplete(ApiError error)
		{
		    if (error != null)
		    {
			showError(error);
		    }
		    else
		    {
			// Only successful deletes are removed from the cache; a failed one stays listed and an
			// error dialog is shown.
			chargingLocations.getChargingLocations().remove(location);
		    }
		    editMode = false;
		    refresh();
		}
	    });
	}
    }

    /**
     * Does nothing with an empty selection. One selected location uses the singular title, two or
     * more use the plural one.
     */
    private void showDeleteConfirmation()
    {
	if(selectedLocations.size() != 0)
	{
	    int titleResId;
	    if(selectedLocations.size() == 1){
		titleResId = R.string.battery_delete_item;
	    }
	    else{
		titleResId = R.string.battery_delete_these_items;
	    }
	    
	    // show the delete dialog
	    ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(
		    new ConfirmCancelIntentData(
			    context.getString(titleResId),
			    context.getString(R.string.chargingDetails_deleteTip_visited),
			    context.getString(R.string.chargingDetails_deleteLocation),
			    context.getString(R.string.chargingDetails_cancel)));
    	
	    // The dialog's result is sent back to the host fragment under this request code.
	    dialog.setTargetFragment(fragment.getFragment(), 2044);
	    dialog.show(fragment.getFragmentManager(), "Delete charging locations");
	}
    }

    /**
     * The model's current checked flag decides the direction: a checked row is unchecked and
     * removed from the selection, an unchecked one is checked and added. The row is updated in the
     * adapter first, then refresh rebuilds so the title count follows, e.g. going from 2 to 3
     * selected.
     */
    public void toggleLocationSelection(ActionEvent actionEvent)
    {
	ChargingLocation chargingLocation = (ChargingLocation) actionEvent.getModel().getCustomData().get(CustomDataKey.Charging_location);
	
	if (actionEvent.getModel().isChecked())
	{
	    selectedLocations.remove(chargingLocation);
	    actionEvent.getModel().setChecked(false);
	    actionEvent.getAdapter().updateModel(actionEvent.getModel());
	}
	else
	{
	    selectedLocations.add(chargingLocation);
	    actionEvent.getModel().setChecked(true);
	    actionEvent.getAdapter().updateModel(actionEvent.getModel());
	}
	refresh();
    }

    /**
     * The loading indicator is switched on before the fetch and off in both the success and error
     * paths, before the caller's callback runs.
     */
    private void loadChargingLocations(final ChargingLocationsCallback callback)
    {
	new LoadingEvent().sendLoadingEvent(true);
	new ChargingLocationFetcher().fetch(dataManager, new ResultCallback<ChargingLocations>()
	{

	    @Override
	    public void onSuccess(final ChargingLocations result)
	    {
		// Cached before the callback runs, so the rows built there and in later refreshes see the
		// new list.
		chargingLocations = result;
		new LoadingEvent().sendLoadingEvent(false);
		callback.onComplete(null);
	    }

	    @Override
	    public void onError(final ApiError error)
	    {
		new LoadingEvent().sendLoadingEvent(false);
		callback.onComplete(error);
		showError(error);
	    }
	});
    }



    /**
     * In edit mode the title is the selection count formatted into a string resource with a close
     * button, e.g. 3 selected passes 3 to String.format; otherwise a fixed title with up
     * navigation.
     */
    private void addTitleRow(ViewModelBuilder builder)
    {
	builder.setToolbarEnabled(true);
	if (editMode)
	{
	    builder.setTitle(String.format(context.getString(R.string.journal_numberOfItemsSelected),
		    selectedLocations.size())).setHomeAsClose(true);
	}
	else
	{
	    builder.setTitle(context.getString(R.string.range_addLocations)).setHomeAsUp(true);
	}
    }

    public void showError(ApiError error)
    {
	new ErrorDialog().showError(fragment.getFragmentManager(), error.getTitle(), error.getMessage());
    }

}
