/*
 * Builds the statistics screen's view model and hands it to the host. The model has a header and
 * up to two sections of rows, performance and distances, read from vehicle data. buildViewModel
 * fills a fresh builder in a fixed sequence: addHeader, then addDataRows, then applyDefaults. It
 * publishes the result and also returns it, and refresh just reruns it. Each row's screen position
 * comes from its RowOrder ordinal, not from the order of the addRow calls. A reading of -1 drops a
 * row, and drops a whole section when every reading in it is -1, while null keeps the row and
 * shows "-".
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.UnitFormatter;
import se.evtanor.vcc.utils.vehicle.VehicleDataReader;

public class StatisticsViewModelLoader implements ViewModelLoader, ViewModelListener {

    private final Context context;
    /**
     * Passed to every VehicleDataReader and DataSharingChecker call, so all readings and the
     * header subtitle come from this one object.
     */
    private final AccountManager vehicle;
    /**
     * Receives each newly built model through publish; this is how the screen gets updated,
     * including on refresh.
     */
    private ComponentHost publisher;
    private ISettings settings;
    private Logger userAccount;
    private String loaderId;
    private IAnalyticsTracker analyticsTracker;

    public StatisticsViewModelLoader(
            final Context context,
            final ComponentHost publisher,
            final AccountManager vehicle,
            final ISettings settings,
            final IAnalyticsTracker analyticsTracker,
            final Logger userAccount,
            final String loaderId) {

        this.context = context;
        this.publisher = publisher;
        this.vehicle = vehicle;
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.userAccount = userAccount;
        this.loaderId = loaderId;
    }

    @Override
    public ViewModel buildViewModel() {
        // A new builder on each call means rows from an earlier build never carry over, so a row
        // whose value turned -1 simply disappears on refresh.
        final ViewModelBuilder viewModelBuilder = new ViewModelBuilder();
        addHeader(viewModelBuilder);
        addDataRows(viewModelBuilder);
        applyDefaults(viewModelBuilder);
        // The host is given one built model and the caller gets a second build of the same
        // builder.
        publisher.publish(this, viewModelBuilder.build());
        return viewModelBuilder.build();
    }

    private void addHeader(final ViewModelBuilder viewModelBuilder) {
        viewModelBuilder.header()
                .setComponentIdentifier(ComponentIdentifier.ViewHeader)
                .setTitle(context.getString(R.string.statistics_title))
                .setSubtitle(new DataSharingChecker().getHeaderSubtitle(vehicle))
                .setIcon(R.drawable.ic_app_statistics);
    }

    @Override
    public void refresh() {
        // Rebuilding is the whole refresh: data is read again, the model is republished, and the
        // returned model is discarded.
        buildViewModel();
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
    public void onActionResult(final ActionEvent resultActionEvent) {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returning false tells Android the menu item was not handled here.
        return false;
    }

    @Override
    public void onAction(final ActionIdentifier actionIdentifier, final ActionEvent actionEvent) {

    }

    @Override
    public String getLoaderId() {
        return loaderId;
    }

    private void applyDefaults(final ViewModelBuilder viewModelBuilder) {
        viewModelBuilder
                .setScrollable(true)
                .setRefreshable(true);
    }

    /**
     * Each section's header is added only when its check passes, and the rows are then filtered
     * one by one. For example, with odometer 1200 and both trips -1, the distances header and the
     * odometer row appear but neither trip row does.
     */
    private void addDataRows(final ViewModelBuilder viewModelBuilder) {
        if (hasPerformanceData()) {
            addPerformanceHeader(viewModelBuilder);
            addAverageFuelConsumptionRow(viewModelBuilder);
            addAverageSpeedRow(viewModelBuilder);
        }
        if (hasDistanceData()) {
            addDistancesHeader(viewModelBuilder);
            addOdometerRow(viewModelBuilder);
            addTripOneRow(viewModelBuilder);
            addTripTwoRow(viewModelBuilder);
        }
    }

    private void addDistancesHeader(final ViewModelBuilder viewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.DistancesHeader.toString())
                .setComponentIdentifier(ComponentIdentifier.DefaultHeader)
                .setModelIdentifier(RowOrder.DistancesHeader.toString())
                .setOrder(RowOrder.DistancesHeader.ordinal())
                .setSectionHeader(true)
                .setTitle(context.getString(R.string.statistics_sectionTitle_meters));
    }

    private void addPerformanceHeader(final ViewModelBuilder viewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.PerformanceHeader.toString())
                .setComponentIdentifier(ComponentIdentifier.DefaultHeader)
                .setModelIdentifier(RowOrder.PerformanceHeader.toString())
                .setOrder(RowOrder.PerformanceHeader.ordinal())
                .setSectionHeader(true)
                .setTitle(context.getString(R.string.statistics_sectionTitle_performance));
    }

    // A value of -1 means the vehicle does not report it; the section is hidden only when all are -1
    private boolean hasDistanceData() {
        final Long odometer = new VehicleDataReader().getOdometer(vehicle);
        final Long trip1 = new VehicleDataReader().getTripMeter1(vehicle);
        final Long trip2 = new VehicleDataReader().getTripMeter2(vehicle);
        // The null checks come first so the later comparisons never unbox a null Long. For
        // example, odometer -1, trip1 -1 and trip2 null returns true, so the section is shown and
        // the Trip2 row shows "-".
        return odometer == null ||
                trip1 == null ||
                trip2 == null ||
                !(odometer == -1 &&
                        trip1 == -1 &&
                        trip2 == -1);
    }

    private boolean hasPerformanceData() {
        final Float averageFuelConsumption = new VehicleDataReader().getAverageFuelConsumption(vehicle);
        final Long averageSpeed = new VehicleDataReader().getAverageSpeed(vehicle);
        // Same rule as the distance check: the section is hidden only when fuel consumption is -1f
        // and average speed is -1. For example, fuel -1f with speed 50 keeps the section, and only
        // the speed row appears in it.
        return averageFuelConsumption == null || averageSpeed == null || !(averageFuelConsumption == -1f && averageSpeed == -1);
    }

    private void addTripTwoRow(final ViewModelBuilder viewModelBuilder) {
        final boolean dataShared = new DataSharingChecker().isDataShared(vehicle);
        final Long distance = new VehicleDataReader().getTripMeter2(vehicle);
        // Null passes this check and becomes "-" below. Only an exact -1 hides the row, so other
        // negative values would still be formatted.
        if (distance == null || distance != -1) {
            // Trip distances are formatted with 1 as the second argument, while the odometer uses
            // 0.
            final String value = distance == null ? "-" : new UnitFormatter(context).formatDistance(distance, 1);
            final String label;
            final int iconResId;
            // The data-sharing state picks the TA label and icon over the T2 ones. The row key,
            // order and value are the same either way.
            if (dataShared) {
                label = context.getString(R.string.statistics_tripmeter_TA);
                iconResId = R.drawable.ic_list_trip_ta;
            } else {
                label = context.getString(R.string.statistics_tripmeter_T2);
                iconResId = R.drawable.ic_list_trip_2;
            }
            viewModelBuilder.addRow(RowOrder.Trip2.toString())
                    .setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                    .setModelIdentifier(RowOrder.Trip2.toString())
                    .setOrder(RowOrder.Trip2.ordinal())
                    .setTitle(label)
                    .setSubtitle(value)
                    .putCustomData(CustomDataKey.UseMediumFontForSubtitle, true)
                    .setIcon(iconResId);
        }
    }

    private void addTripOneRow(final ViewModelBuilder viewModelBuilder) {
        final boolean dataShared = new DataSharingChecker().isDataShared(vehicle);
        final Long distance = new VehicleDataReader().getTripMeter1(vehicle);
        // Mirrors the Trip2 row, with TM and T1 as the shared and unshared label and icon choices.
        if (distance == null || distance != -1) {
            final String value = distance == null ? "-" : new UnitFormatter(context).formatDistance(distance, 1);
            final String label;
            final int iconResId;
            if (dataShared) {
                label = context.getString(R.string.statistics_tripmeter_TM);
                iconResId = R.drawable.ic_list_trip_tm;
            } else {
                label = context.getString(R.string.statistics_tripmeter_T1);
                iconResId = R.drawable.ic_list_trip_1;
            }
            viewModelBuilder.addRow(RowOrder.Trip1.toString())
                    .setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                    .setModelIdentifier(RowOrder.Trip1.toString())
                    .setOrder(RowOrder.Trip1.ordinal())
                    .setTitle(label)
                    .setSubtitle(value)
                    .putCustomData(CustomDataKey.UseMediumFontForSubtitle, true)
                    .setIcon(iconResId);
        }
    }

    private void addOdometerRow(final ViewModelBuilder viewModelBuilder) {
        final Long odometer = new VehicleDataReader().getOdometer(vehicle);
        // A null odometer still produces a row showing "-".
        if (odometer == null || odometer != -1) {
            final String value = odometer == null ? "-" : new UnitFormatter(context).formatDistance(odometer, 0);
            viewModelBuilder.addRow(RowOrder.Odometer.toString())
                    .setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                    .setModelIdentifier(RowOrder.Odometer.toString())
                    .setOrder(RowOrder.Odometer.ordinal())
                    .setTitle(context.getString(R.string.statistics_odometer))
                    .setSubtitle(value)
                    .putCustomData(CustomDataKey.UseMediumFontForSubtitle, true)
                    .setIcon(R.drawable.ic_list_odo);
        }
    }

    private void addAverageSpeedRow(final ViewModelBuilder viewModelBuilder) {
        final Long averageSpeed = new VehicleDataReader().getAverageSpeed(vehicle);
        // Unlike the other rows, this one is always added once the performance section is shown.
        // Any negative value, not only -1, shows "-" instead of a formatted speed.
        final String value = averageSpeed == null || averageSpeed < 0 ? "-" : new UnitFormatter(context).formatSpeed(averageSpeed, 1);
        viewModelBuilder.addRow(RowOrder.AverageSpeed.toString())
                .setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .setModelIdentifier(RowOrder.AverageSpeed.toString())
                .setOrder(RowOrder.AverageSpeed.ordinal())
                .setTitle(context.getString(R.string.statistics_averageSpeed))
                .setSubtitle(value)
                .putCustomData(CustomDataKey.UseMediumFontForSubtitle, true)
                .setIcon(R.drawable.ic_list_average);
    }

    private void addAverageFuelConsumptionRow(final ViewModelBuilder viewModelBuilder) {
        final Float averageFuelConsumption = new VehicleDataReader().getAverageFuelConsumption(vehicle);
        // The Float is unboxed for the comparison with -1, so a reading of -1.0 hides the row; the
        // null check first avoids unboxing a null.
        if (averageFuelConsumption == null || averageFuelConsumption != -1) {
            final String value = averageFuelConsumption == null ? "-" : new UnitFormatter(context).formatFuelConsumption(averageFuelConsumption, 1);
            viewModelBuilder.addRow(RowOrder.AverageFuelConsumption.toString())
                    .setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                    .setModelIdentifier(RowOrder.AverageFuelConsumption.toString())
                    .setOrder(RowOrder.AverageFuelConsumption.ordinal())
                    .setTitle(context.getString(R.string.statistics_averageFuelConsumption))
                    .setSubtitle(value)
                    .putCustomData(CustomDataKey.UseMediumFontForSubtitle, true)
                    .setIcon(R.drawable.ic_list_consumption);
        }
    }

    /**
     * The ordinals set the display order, from PerformanceHeader 0 through Trip2 6. The constant
     * names double as row keys and model identifiers, so reordering or renaming constants changes
     * the screen.
     */
    private enum RowOrder {
        PerformanceHeader,
        AverageFuelConsumption,
        AverageSpeed,
        DistancesHeader,
        Odometer,
        Trip1,
        Trip2
    }
}
