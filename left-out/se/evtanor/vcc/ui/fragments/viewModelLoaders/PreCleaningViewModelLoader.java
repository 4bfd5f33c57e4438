/*
 * Builds the component view model for a cleaning screen: a header whose detail is a summary,
 * header and content rows for outside and inside the car, and a footer with start and stop
 * buttons. loadViewModel fills one ViewModelBuilder in that order, marks it refreshable and
 * scrollable, hands the built model to the component host, then returns a build of its own.
 * Cleaning and air state is read afresh through the account manager on each load, so reload simply
 * repeats the whole build. The remaining listener callbacks do nothing, and getSubtitle returns
 * null.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import java.text.MessageFormat;

import se.evtanor.vcc.R;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.model.ModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.ui.fragments.PreCleaning.PreCleaningInfo;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.DateFormats;
import se.evtanor.vcc.utils.vehicle.VehicleDataReader;

public class PreCleaningViewModelLoader implements ViewModelListener {
    private final String tag = getClass().getSimpleName();
    private final Context context;
    /**
     * Despite its name, this is the component host that receives each finished model through
     * onViewModelLoaded; the builders are created locally in each load.
     */
    private ComponentHost viewModelBuilder;
    private final AccountManager dataManager;
    private ISettings settings;
    private IAnalyticsTracker analyticsTracker;
    private Logger pluginHost;
    private String extra;

    public PreCleaningViewModelLoader(
            Context context,
            ComponentHost viewModelBuilder,
            AccountManager accountManager,
            ISettings settings,
            IAnalyticsTracker analyticsTracker,
            Logger pluginHost,
            String extra) {
        this.context = context;
        this.viewModelBuilder = viewModelBuilder;
        this.dataManager = accountManager;
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.pluginHost = pluginHost;
        this.extra = extra;
    }

    @Override
    public ViewModel loadViewModel() {
        // State of charge is read once here and passed down for the outside row title; the header
        // detail reads it again separately in getTitle.
        Integer soc = new DataSharingChecker().getStateOfCharge(dataManager);
        pluginHost.debug(tag, "loadViewModel");
        // This local shadows the host field of the same name, so the host is reached only through
        // this.viewModelBuilder below.
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder();
        addViewHeader(viewModelBuilder);
        addRows(viewModelBuilder, soc);
        addFooterButtons(viewModelBuilder);
        configureState(viewModelBuilder);
        // The host gets the model before the method returns; the caller receives the result of a
        // further build() call on the same builder.
        this.viewModelBuilder.onViewModelLoaded(this, viewModelBuilder.build());
        return viewModelBuilder.build();
    }

    private void addFooterButtons(ViewModelBuilder viewModelBuilder) {
        // Read once per load, so the start button's enabled state reflects the cleaning state at
        // build time until the next reload.
        boolean isCleaning = new PreCleaningInfo().isCleaning(dataManager);
        ModelBuilder footerModel = viewModelBuilder.footer();
        // Only the start button is disabled while cleaning is under way, so cleaning can still be
        // stopped.

        ComponentModel striClean =
                new ModelBuilder()
                        .setIcon(R.drawable.ic_app_calendar)
                        .setTitle(context.getString(R.string.ers_buttonStart))
                        .setCustomData(CustomDataKey.NeedDivider, false)
                        .setEnabled(!isCleaning)
                        .setTarget(new ActionBuilder().setAction(ActionIdentifier.start_pre_cleaning).build())
                        .build();
        // Both buttons go into the same footer model with the same component, start first and then
        // stop. Only the stop button asks for a divider, and it sets no enabled flag of its own.
        footerModel
                .setComponent(ComponentIdentifier.MultipleButtonsFooter)
                .addChild(striClean);
        ComponentModel stopClean =
                new ModelBuilder()
                        .setIcon(R.drawable.ic_car_manual)
                        .setTitle(context.getString(R.string.ers_buttonStop))
                        .setCustomData(CustomDataKey.NeedDivider, true)
                        .setTarget(new ActionBuilder().setAction(ActionIdentifier.stop_pre_cleaning).build())
                        .build();
        footerModel
                .setComponent(ComponentIdentifier.MultipleButtonsFooter)
                .addChild(stopClean)
                .build();

    }

    private void configureState(
            ViewModelBuilder viewModelBuilder) {
        // Refreshable lets the host trigger reload, which rebuilds everything from current data.
        viewModelBuilder.setRefreshable(true).setScrollable(true);
    }

    /**
     * Names key the rows and ordinals give their order values: TitleRow 0, OutsideCarHeaderRow 1,
     * OutsideCarRow 2, InsideCarHeaderRow 3, InsideCarRow 4.
     */
    private enum RowOrder {
        TitleRow,
        OutsideCarHeaderRow,
        OutsideCarRow,
        InsideCarHeaderRow,
        InsideCarRow;
    }


    private void addRows(
            ViewModelBuilder viewModelBuilder,
            Integer soc) {
        // Each header is added just before its content row, and the ordinals match that pairing:
        // header 1 before row 2, header 3 before row 4.
        addOutsideCarHeader(viewModelBuilder);
        addOutsideCarRow(viewModelBuilder, soc);
        addInsideCarHeader(viewModelBuilder);
        addInsideCarRow(viewModelBuilder);
    }

    private void addOutsideCarRow(
            ViewModelBuilder viewModelBuilder,
            Integer soc) {
        // The row is fetched by the enum name, so it uses the same key its order value comes from.
        ModelBuilder outsideCarRowBuilder = viewModelBuilder.row(RowOrder.OutsideCarRow.toString());
        outsideCarRowBuilder
                .setComponent(ComponentIdentifier.VerticalLabelPairRow)
                .setIdentifier(ModelIdentifier.outside_car_row.name())
                .setOrder(RowOrder.OutsideCarRow.ordinal())
                .setTitle(new PreCleaningInfo().getLevelText(soc).toString())
                .setIcon(R.drawable.ic_list_battery_consumption);
        String lastCleaned = new DataSharingChecker().getLastCleanedText(dataManager);
        // The detail line is set only when last-cleaned text is available; otherwise the row shows
        // its level title alone.
        if (lastCleaned != null) {
            outsideCarRowBuilder
                    .setDetail(lastCleaned);
        }
    }

    private void addOutsideCarHeader(
            ViewModelBuilder viewModelBuilder) {
        // Header titles are literal strings here rather than string resources, unlike the other
        // texts on this screen.
        viewModelBuilder
                .row(RowOrder.OutsideCarHeaderRow.toString())
                .setComponent(
                        ComponentIdentifier.DefaultHeader)
                .setIdentifier(ModelIdentifier.outside_car_header_row.name())
                .setOrder(RowOrder.OutsideCarHeaderRow.ordinal())
                .setTitle("Outside car **")
                .setHighlighted(true);
    }

    private void addInsideCarHeader(
            ViewModelBuilder viewModelBuilder) {
        viewModelBuilder
                .row(RowOrder.InsideCarHeaderRow.toString())
                .setComponent(
                        ComponentIdentifier.DefaultHeader)
                .setIdentifier(ModelIdentifier.inside_car_header_row.name())
                .setOrder(RowOrder.InsideCarHeaderRow.ordinal())
                .setTitle("Inside car **")
                .setHighlighted(true);
    }

    private void addInsideCarRow(
            ViewModelBuilder viewModelBuilder) {
        // The status text is worked out before the row builder is fetched; see getStatusText for
        // which state wins.
        String statusText = getStatusText();
        ModelBuilder insideCarRowBuilder = viewModelBuilder.row(RowOrder.InsideCarRow.toString());
        insideCarRowBuilder
                .setComponent(
                        ComponentIdentifier.VerticalLabelPairRow)
                .setIdentifier(ModelIdentifier.inside_car_row.name())
                .setOrder(RowOrder.InsideCarRow.ordinal())
                .setIcon(R.drawable.ic_list_battery_consumption)
                .setTitle(statusText);
        // The air-clean check is made again here for the detail line. So when air is clean but
        // cleaning is still running, the title shows the cleaning text while the detail still
        // shows the particulate message.
        if (new PreCleaningInfo().isAirClean(dataManager)) {
            insideCarRowBuilder.setDetail(context.getString(R.string.airQuality_pm_lessThan50));
        }
    }

    private String getStatusText() {
        // Checks run in order and the first match wins. Cleaning in progress beats clean air,
        // clean air beats a known last cleaning time, and with none of these the text stays "--".
        String statusText = "--";
        if (new PreCleaningInfo().isCleaningInProgress(dataManager)) {
            statusText = context.getString(R.string.airQuality_card_text_cleaning);
        } else if (new PreCleaningInfo().isAirClean(dataManager)) {
            statusText = context.getString(R.string.airQuality_pollutionLevel_excellent);
        } else if (new VehicleDataReader().getLastCleaningTime(dataManager) != null) {
            // The last cleaning time is read twice, once for the null check and once for its
            // millis. The formatted date and time fill the resource pattern through MessageFormat.
            statusText = MessageFormat.format(context.getString(R.string.airQuality_lastCleaned), DateFormats.formatDateTime(new VehicleDataReader().getLastCleaningTime(dataManager).getMillis()));
        }
        return statusText;
    }

    private void addViewHeader(ViewModelBuilder viewModelBuilder) {
        viewModelBuilder
                .header()
                .setComponent(
                        ComponentIdentifier.ViewHeader)
                .setTitle(context.getString(R.string.airQuality_title))
                .setDetail(getTitle())
                .setIcon(R.drawable.ic_app_rangehybrid);
    }

    private String getTitle() {
        // Uses a fresh state-of-charge read rather than the value loadViewModel passed to the
        // rows.
        return new PreCleaningInfo().getSummary(context, dataManager, new DataSharingChecker().getStateOfCharge(dataManager));
    }

    @Override
    public void reload() {
        // The returned model is discarded here; the host still receives it through
        // onViewModelLoaded inside loadViewModel.
        loadViewModel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * This ignores every action, including the footer targets start_pre_cleaning and
     * stop_pre_cleaning.
     */
    @Override
    public void onAction(
            ActionIdentifier identifier,
            ActionEvent event) {
    }

    @Override
    public String getSubtitle() {
        // No subtitle is supplied for this screen.
        return null;
    }
}
