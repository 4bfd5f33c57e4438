/*
 * Builds the app settings screen as a view model and handles the user's actions on it.
 * loadViewModel adds a header, then unit, calendar, version and credits rows. Each row takes its
 * key and position from a RowOrder constant, and the finished model goes to the ComponentHost.
 * handleAction either opens a fragment by view URI or starts a unit dialog, a calendar toggle or a
 * debug tap countdown. Dialog choices come back through onActivityResult under request codes 2057
 * and 2058. They are saved through UnitFormatter and the model is rebuilt. The calendar switch and
 * the debug counter keep their state in fields shared across calls.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v13.app.FragmentCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.Locale;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.settings.CalendarSettings;
import se.evtanor.vcc.plugins.logging.LogFacade;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;
import se.evtanor.vcc.plugins.vocinternal.wear.UnitSystem;
import se.evtanor.vcc.ui.fragments.dialogs.options.OptionDialogFragment;
import se.evtanor.vcc.ui.fragments.postLogin.debug.toolsFragment.DebugToolsFragmentFactory;
import se.evtanor.vcc.ui.fragments.postLogin.flic.overview.FlicFragmentFactory;
import se.evtanor.vcc.ui.fragments.postLogin.generic.FragmentFactory;
import se.evtanor.vcc.ui.fragments.postLogin.generic.ViewIdentifier;
import se.evtanor.vcc.ui.fragments.postLogin.settings.units.UnitTemperature;
import se.evtanor.vcc.utils.UnitFormatter;

public class AppSettingsViewModelLoader implements ViewModelLoader, ViewModelListener
{

	/**
	 * Simple class name, used as the tag when getAppVersionName logs a failed package lookup.
	 */
	private final String logTag;
	private final Context context;
	private final AccountManager sessionManager;
	private ISettings settings;
	private IAnalyticsTracker analytics;
	private Logger telemetry;
	private ComponentHost host;
	private String viewKey;
	/**
	 * Unit writes go through this instance, while the label helpers read the current units through
	 * new UnitFormatter instances.
	 */
	private final UnitFormatter unitPreferences;

	/**
	 * Tap countdown for unlocking debug mode; only onDebugTapped changes it, and only by
	 * decrementing, so it keeps going below zero after the unlock.
	 */
	private int debugClicksLeft = 7;
	/**
	 * The last toast shown, kept so it can be cancelled before the next debug message appears.
	 */
	private Toast toast = null;
	/**
	 * Fetched once at construction; the calendar row and the toggle both read and write this same
	 * object.
	 */
	private final CalendarSettings calendarSettings;

	public AppSettingsViewModelLoader(Context context, ComponentHost host, AccountManager sessionManager,
			ISettings settings, IAnalyticsTracker analyticsTracker, Logger telemetry, String viewKey)
	{
		this.logTag = this.getClass().getSimpleName();
		this.context = context;
		this.host = host;
		this.sessionManager = sessionManager;
		this.settings = settings;
		this.analytics = analyticsTracker;
		this.telemetry = telemetry;
		this.viewKey = viewKey;
		// The user session and its settings must already exist here; a null at any step throws
		// before the loader is usable.
		this.calendarSettings = sessionManager.getUserSession().getSettings().getCalendarSettings();
		unitPreferences = new UnitFormatter(BaseApplication.instance);
	}

	/**
	 * Each constant's name is a row's component key and its ordinal is the row's order, so
	 * UnitsHeader is 0, DistanceVolume 1 and Temperature 2. Reordering the constants moves the
	 * rows.
	 */
	private enum RowOrder
	{
		UnitsHeader, DistanceVolume, Temperature, ContentHeader, CalendarAppointments, OtherHeader, FlicButton, AppVersion, Credits, DebugHeader, ExtendedAppVersion, DeviceId, ServerRegion, DebugTools
	}

	/**
	 * Runs header, rows, then load flags, and passes a built model to the host before returning.
	 * Callers such as refresh and onActivityResult rely on that host call and ignore the return
	 * value.
	 */
	@Override
	public ViewModel loadViewModel()
	{
		ViewModelBuilder viewModelBuilder = new ViewModelBuilder();
		addViewHeader(viewModelBuilder);
		buildRows(viewModelBuilder);
		applyLoadFlags(viewModelBuilder);
		host.onViewModelLoaded(this, viewModelBuilder.build());
		return viewModelBuilder.build();
	}


	private void addViewHeader(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addHeader().setComponentIdentifier(ComponentIdentifier.ViewHeader)
				.setTitle(context.getString(R.string.appSettings_appName))
				.setDetail(context.getString(R.string.appSettings_title))
				.setIcon(R.drawable.ic_app_appsettings);
	}


	/**
	 * Marks the model as loaded and visible so the host can show it straight away.
	 */
	private void applyLoadFlags(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.setLoaded(true).setVisible(true);
	}

	/**
	 * The call order here groups the rows by section, but each row's position comes from the
	 * RowOrder ordinal it passes to setOrder.
	 */
	private void buildRows(ViewModelBuilder viewModelBuilder)
	{
		addUnitsHeader(viewModelBuilder);
		addDistanceRow(viewModelBuilder);
		addTemperatureRow(viewModelBuilder);

		addContentHeader(viewModelBuilder);
		addCalendarRow(viewModelBuilder);

		addOtherHeader(viewModelBuilder);
		addDebugRow(viewModelBuilder);
		addAppVersionRow(viewModelBuilder);
		addCreditsRow(viewModelBuilder);
	}



	private void addOtherHeader(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addComponent(RowOrder.OtherHeader.toString())
				.setComponentIdentifier(ComponentIdentifier.DefaultHeader)
				.setModelIdentifier(ModelIdentifier.other_header.name())
				.setOrder(RowOrder.OtherHeader.ordinal())
				.setTitle(BaseApplication.instance.getString(R.string.appSettings_sectionTitle_other))
				.setSectionHeader(true)
				.commit();
	}

	private void addContentHeader(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addComponent(RowOrder.ContentHeader.toString())
				.setComponentIdentifier(ComponentIdentifier.DefaultHeader)
				.setModelIdentifier(ModelIdentifier.content_header.name())
				.setOrder(RowOrder.ContentHeader.ordinal())
				.setTitle(BaseApplication.instance.getString(R.string.appSettings_sectionTitle_content))
				.setSectionHeader(true)
				.commit();
	}

	private void addUnitsHeader(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addComponent(RowOrder.UnitsHeader.toString())
				.setComponentIdentifier(ComponentIdentifier.DefaultHeader)
				.setModelIdentifier(ModelIdentifier.units_header.name())
				.setOrder(RowOrder.UnitsHeader.ordinal())
				.setTitle(BaseApplication.instance.getString(R.string.appSettings_sectionTitle_units))
				.setSectionHeader(true)
				.commit();
	}

	/**
	 * The detail shows the current temperature unit. Tapping the row triggers
	 * Change_temperature_units, which opens the temperature dialog.
	 */
	private void addTemperatureRow(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addComponent(RowOrder.Temperature.toString())
				.setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow)
				.setModelIdentifier(ModelIdentifier.temperature.name())
				.setOrder(RowOrder.Temperature.ordinal())
				.setTitle(BaseApplication.instance.getString(R.string.appSettings_units_temperature))
				.setDetail(getTemperatureLabel())
				.setTarget(new ActionBuilder().addAction(ActionIdentifier.Change_temperature_units).create())
				.commit();
	}

	/**
	 * The detail names the current unit system. Tapping the row triggers Change_distance_units,
	 * which opens the distance dialog.
	 */
	private void addDistanceRow(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addComponent(RowOrder.DistanceVolume.toString())
				.setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow)
				.setModelIdentifier(ModelIdentifier.distance_and_volume.name())
				.setOrder(RowOrder.DistanceVolume.ordinal())
				.setTitle(BaseApplication.instance.getString(R.string.appSettings_units_distanceAndVolume))
				.setDetail(getDistanceLabel())
				.setTarget(new ActionBuilder().addAction(ActionIdentifier.Change_distance_units).create())
				.commit();
	}

	/**
	 * The switch shows on only when sync is stored as enabled and READ_CALENDAR is granted. With
	 * sync enabled but the permission revoked, it shows off.
	 */
	private void addCalendarRow(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addComponent(RowOrder.CalendarAppointments.toString())
				.setComponentIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
				.setModelIdentifier(ModelIdentifier.calendar_appointments.name())
				.setOrder(RowOrder.CalendarAppointments.ordinal())
				.setTitle(BaseApplication.instance.getString(R.string.appSettings_calendar))
				.setSubtitle(BaseApplication.instance.getString(R.string.appSettings_calendar_subtitle))
				.setSwitchChecked((calendarSettings.isSyncEnabled() && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED))
				.setTarget(new ActionBuilder().addAction(ActionIdentifier.Switch_calendar_appointments_setting).create())
				.commit();
	}

	/**
	 * Uses a view URI target instead of an action, so handleAction opens the credits fragment.
	 */
	private void addCreditsRow(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addComponent(RowOrder.Credits.toString())
				.setComponentIdentifier(ComponentIdentifier.LabelRow)
				.setModelIdentifier(ModelIdentifier.credits.name())
				.setOrder(RowOrder.Credits.ordinal())
				.setTitle(BaseApplication.instance.getString(R.string.appSettings_credits))
				.setTarget(new ActionBuilder().setViewUri(ViewURI.Fragment_credits).create())
				.commit();
	}
	
	private void addDebugRow(ViewModelBuilder viewModelBuilder)
	{
	}

	/**
	 * The detail is the installed version name, or "-" when the package lookup fails.
	 */
	private void addAppVersionRow(ViewModelBuilder viewModelBuilder)
	{
		viewModelBuilder.addComponent(RowOrder.AppVersion.toString())
				.setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow)
				.setModelIdentifier(ModelIdentifier.app_version.name())
				.setOrder(RowOrder.AppVersion.ordinal())
				.setTitle(BaseApplication.instance.getString(R.string.appSettings_appVersion))
				.setDetail(getAppVersionName())
				.setTarget(new ActionBuilder().setViewUri(ViewURI.Fragment_whats_new).create())
				.commit();
	}

	/**
	 * Rebuilds the whole model from current settings; no state is cached between loads.
	 */
	@Override
	public void refresh()
	{
		loadViewModel();
	}


	/**
	 * The request codes match the ones set as target codes in showDistanceDialog and
	 * showTemperatureDialog.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 2057:
				// A cancelled dialog, or one with no data, changes nothing.
				if (resultCode == Activity.RESULT_OK && data != null) {
					// A missing index extra yields -1, which the check below treats as no
					// selection.
					int selectedOption = data.getIntExtra(OptionDialogFragment.EXTRA_SELECTED_INDEX, -1);
					if (selectedOption > -1) {
						UnitSystem unitSystem = UnitSystem.METRIC;
						// Index order must match R.array.units_entries: 0 is metric, 1 is US, 2 is
						// imperial. Any other non-negative index, for example 5, keeps the METRIC
						// default and is still saved.
						switch (selectedOption) {
							case 0:
								unitSystem = UnitSystem.METRIC;
								break;
							case 1:
								unitSystem = UnitSystem.US;
								break;
							case 2:
								unitSystem = UnitSystem.IMPERIAL;
								break;
						}
						// Save first so the rebuild reads the new unit system into the row label.
						this.saveUnitSystem(unitSystem);
						this.loadViewModel();
					}
				}
				break;
			case 2058:
				if (resultCode == Activity.RESULT_OK && data != null) {
					int selectedOption = data.getIntExtra(OptionDialogFragment.EXTRA_SELECTED_INDEX, -1);
					if (selectedOption > -1) {
						UnitTemperature unitTemperature = UnitTemperature.CELSIUS;
						// 0 is Celsius and 1 is Fahrenheit. Any higher index keeps the CELSIUS
						// default and is saved as Celsius.
						switch (selectedOption) {
							case 0:
								unitTemperature = UnitTemperature.CELSIUS;
								break;
							case 1:
								unitTemperature = UnitTemperature.FAHRENHEIT;
								break;
						}
						this.saveTemperatureUnit(unitTemperature);
						this.loadViewModel();
					}
				}
				break;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return false;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{

	}

	/**
	 * Does two separate passes over the same target: first it navigates by view URI, then it runs
	 * each listed action. One target can therefore do both, and an event with no target is
	 * ignored.
	 */
	@Override
	public void handleAction(ActionEvent actionEvent)
	{
		if (actionEvent.getTarget() != null)
		{
			switch (actionEvent.getTarget().getViewUri())
			{
				case Fragment_flic:
                    // In demo mode an error dialog is shown instead of the fragment.
                    if (!sessionManager.isDemoMode())
                        host.showFragment(FlicFragmentFactory.newFlicFragment());
                    else {
                        ErrorDialog errorDialog = new ErrorDialog();
                        errorDialog.showError(host.getFragmentManager(), BaseApplication.instance.getString(R.string.status_demo), BaseApplication.instance.getString(R.string.heater_unavailableInDemoTitle));
                    }
                    break;
				case Fragment_terms_and_conditions:
					host.showFragment(FragmentFactory.newFragment(ViewIdentifier.TermsAndConditions));
					break;
				case Fragment_debug_tools:
					host.showFragment(DebugToolsFragmentFactory.newDebugToolsFragment());
					break;
				case Fragment_credits:
					host.showFragment(FragmentFactory.newFragment(ViewIdentifier.credits_view));
					break;
			}

			// Actions run in list order; identifiers not listed here fall through with no effect.
			for (ActionIdentifier actionIdentifier : actionEvent.getTarget().getActions())
			{
				switch (actionIdentifier)
				{
					case Unlock_debug_mode:
						onDebugTapped();
						break;
					case Switch_calendar_appointments_setting:
						toggleCalendarAppointments(actionEvent);
						break;
					case Change_distance_units:
						showDistanceDialog();
						break;
					case Change_temperature_units:
						showTemperatureDialog();
						break;
				}
			}
		}
	}

	@Override
	public String getViewKey() { return this.viewKey; }

	@Override
	public void onAction(ActionIdentifier actionIdentifier, ActionEvent source)
	{
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults)
	{

	}

	/**
	 * Returns an empty string if the unit system matches none of the three cases.
	 */
	private String getDistanceLabel()
	{
		String distanceLabel = "";
		UnitSystem unitSystem = new UnitFormatter(BaseApplication.instance).getUnitSystem();
		switch (unitSystem)
		{
			case METRIC:
				distanceLabel = BaseApplication.instance.getString(R.string.appSettings_units_distanceAndVolume_metric);
				break;
			case IMPERIAL:
				distanceLabel = BaseApplication.instance.getString(R.string.appSettings_units_distanceAndVolume_imperial);
				break;
			case US:
				distanceLabel = BaseApplication.instance.getString(R.string.appSettings_units_distanceAndVolume_us);
				break;
		}

		return distanceLabel;
	}

	/**
	 * Returns an empty string if the unit matches neither case.
	 */
	private String getTemperatureLabel()
	{
		String label = "";
		UnitTemperature unitTemperature = new UnitFormatter(BaseApplication.instance).getUnitTemperature();
		switch (unitTemperature)
		{
			case FAHRENHEIT:
				label = BaseApplication.instance.getString(R.string.appSettings_units_temperature_fahrenheit);
				break;
			case CELSIUS:
				label = BaseApplication.instance.getString(R.string.appSettings_units_temperature_celsius);
				break;
		}

		return label;
	}

	/**
	 * Starts with "-" so the row still has a detail when the lookup throws. On that path the error
	 * and the exception are both logged.
	 */
	private String getAppVersionName()
	{
		String versionName = "-";
		try
		{
			PackageInfo pInfo = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e)
		{
			LogFacade.getLogger().logError(logTag, "Can't find package info");
			LogFacade.getLogger().logException(logTag, e);
		}

		return versionName;
	}

	/**
	 * Persists through the shared UnitFormatter; the caller rebuilds the model afterwards to
	 * refresh the label.
	 */
	private void saveUnitSystem(UnitSystem unitSystem)
	{
		unitPreferences.setUnitSystem(unitSystem);
	}

	private void saveTemperatureUnit(UnitTemperature unitTemperature) {
		unitPreferences.setUnitTemperature(unitTemperature);
	}

	/**
	 * Targeting the host fragment with code 2057 sends the selection back into onActivityResult.
	 * The entries come from R.array.units_entries, whose order sets the indexes handled there.
	 */
	private void showDistanceDialog() {
		OptionDialogFragment dialog = OptionDialogFragment
				.newInstance(R.string.appSettings_sectionTitle_units,
						R.array.units_entries);
		dialog.setTargetFragment(host.getHostFragment(),
				2057);
		dialog.show(host.getFragmentManager(), "Unit_select_dialog");
	}

	/**
	 * Uses code 2058 and R.array.temperature_units_entries, whose order sets the indexes that
	 * onActivityResult maps to Celsius and Fahrenheit.
	 */
	private void showTemperatureDialog() {
		OptionDialogFragment dialog = OptionDialogFragment
				.newInstance(R.string.appSettings_units_temperature,
						R.array.temperature_units_entries);
		dialog.setTargetFragment(host.getHostFragment(),
				2058);
		dialog.show(host.getFragmentManager(), "Temperature_select_dialog");
	}

	// Counts down taps on the unlock action; debug mode is enabled when the counter reaches zero
	private void onDebugTapped()
	{
		debugClicksLeft--;
		// Starting at 7, taps one and two (counter 6 and 5) show nothing. Taps three to six show
		// the countdown toast for 4 down to 1. Tap seven reaches 0 and enables debug mode. Every
		// later tap goes negative and reports that it is already enabled.
		if (debugClicksLeft < 5 && debugClicksLeft > 0)
		{
			String text = String.format(Locale.getDefault(),
					"You are %d click away from enabling debug mode",
					debugClicksLeft);

			// Cancelling the previous toast stops rapid taps from queueing messages behind one
			// another.
			if (toast != null)
			{
				toast.cancel();
			}

			toast = Toast.makeText(host.getActivity(), text, Toast.LENGTH_SHORT);
			toast.show();
		} else if (debugClicksLeft == 0)
		{
			String text = String.format(Locale.getDefault(),
					"Debug mode is now enabled");
			// Enables the flag before rebuilding so the new model is loaded after the change.
			BaseApplication.instance.getDebugSettings().setDebugModeEnabled(true);
			this.loadViewModel();

			if (toast != null)
			{
				toast.cancel();
			}

			toast = Toast.makeText(host.getActivity(), text, Toast.LENGTH_SHORT);
			toast.show();
		} else if (debugClicksLeft < 0)
		{
			String text = String.format(Locale.getDefault(),
					"Debug mode is already enabled");
			if (toast != null)
			{
				toast.cancel();
			}

			toast = Toast.makeText(host.getActivity(), text, Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * Decides from the tapped component's current checked state, not from the stored setting. The
	 * new state is written back to the component so the view updates without a full reload.
	 */
	private void toggleCalendarAppointments(ActionEvent actionEvent)
	{
		if (actionEvent.getComponentViewModel().isChecked()) { // Switched from on to off
			setCalendarSync(false);
			actionEvent.getComponentViewModel().setChecked(false);
			actionEvent.getComponent().updateViewModel(actionEvent.getComponentViewModel());
		} else {
			// Turning sync on requires READ_CALENDAR. Without it, the code requests the permission
			// with code 2018 and leaves both the switch and the stored setting unchanged here.
			int status = ContextCompat.checkSelfPermission(host.getActivity(), Manifest.permission.READ_CALENDAR);
			if (status == PackageManager.PERMISSION_GRANTED) {
				// Switched from off to on
				setCalendarSync(true);
				actionEvent.getComponentViewModel().setChecked(true);
				actionEvent.getComponent().updateViewModel(actionEvent.getComponentViewModel());
			} else {

				String[] permissions = {Manifest.permission.READ_CALENDAR};

				FragmentCompat.requestPermissions(host.getHostFragment(), permissions, 2018);
			}
		}
	}

	/**
	 * Null-guarded, so without calendar settings the call stores nothing and the switch state is
	 * only changed in the view.
	 */
	private void setCalendarSync(boolean b)
	{
		if(calendarSettings != null)
		{
			calendarSettings.setSyncEnabled(b);
		}
	}

}
