/*
 * Builds the vehicle-details screen model: a header, two section-header rows, seven label/value
 * rows filled from ServiceChecker queries against the account manager, and a visible empty footer.
 * The VIN and registration rows carry a copy action. load registers this loader with the
 * ComponentHost together with the built model, so the host's later action events reach
 * onActionEvent, which copies the tapped row's subtitle to the clipboard. reload simply runs load
 * again. The menu, activity-result and permission callbacks do nothing here.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import se.evtanor.vcc.DrawableIds;
import se.evtanor.vcc.R;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.vehicle.FuelType;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.ResourceResolver;
import se.evtanor.vcc.utils.UnitFormatter;
import se.evtanor.vcc.utils.vehicle.ServiceChecker;

public class VehicleDetailsViewModelLoader implements ViewModelLoader, ViewModelListener {

    private String loaderId;

    /**
     * Each constant's name is used as a row key and its ordinal as the row's order value:
     * Identifiers 0, Vin 1, RegistrationNumber 2, TechnicalInformation 3, Model 4, Weight 5,
     * FuelType 6, TankVolume 7, Doors 8. Reordering the constants therefore changes every order
     * value.
     */
    private enum RowOrder {
        Identifiers, Vin, RegistrationNumber, TechnicalInformation, Model, Weight, FuelType, TankVolume, Doors,
    }

    private final Context context;
    private final AccountManager vehicleManager;
    private ComponentHost componentTarget;
    private ISettings settings;
    private IAnalyticsTracker analyticsTracker;
    private Logger dataStore;

    public VehicleDetailsViewModelLoader(Context context, ComponentHost componentTarget,
                                         AccountManager vehicleManager, ISettings settings,
                                         IAnalyticsTracker analyticsTracker, Logger dataStore, String loaderId) {
        super();
        this.context = context;
        this.componentTarget = componentTarget;
        this.vehicleManager = vehicleManager;
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.dataStore = dataStore;
        this.loaderId = loaderId;
    }

    @Override
    public ViewModel load() {
        // Header, sections and footer are added to the same builder before anything is built, so
        // both build() calls below see the complete model.
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder();

        addHeader(viewModelBuilder);

        addSections(viewModelBuilder);

        addFooter(viewModelBuilder);

        // register the view model with the current host,
        // so we are notified when certain events occur
        componentTarget.register(this, viewModelBuilder.build());

        return viewModelBuilder.build();
    }

    private void addHeader(ViewModelBuilder viewModelBuilder) {
        viewModelBuilder
                .viewHeader()
                .component(ComponentIdentifier.ViewHeader)
                .title(context.getString(R.string.vehicleDetails_title))
                .subtitle(new DataSharingChecker().getVehicleSubtitle(vehicleManager))
                .icon(R.drawable.ic_app_vehicle);

    }

    @Override
    public String getLoaderId() {
        return loaderId;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returning false leaves every menu item for other handlers to process.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    /**
     * The call order here only controls the order in which rows are added; each row sets its own
     * order value from RowOrder.
     */
    private void addSections(ViewModelBuilder viewModelBuilder) {
        addIdentifiers(viewModelBuilder);
        addVin(viewModelBuilder);
        addRegistrationNumber(viewModelBuilder);
        addTechnicalInformation(viewModelBuilder);
        addModel(viewModelBuilder);
        addWeight(viewModelBuilder);
        addFuelType(viewModelBuilder);
        addTankVolume(viewModelBuilder);
        addDoors(viewModelBuilder);
    }

    /**
     * Section-header rows use the same RowOrder name for both the row key and the identifier, and
     * sectionHeader(true) marks them as group titles. Here the group is the one that spans Model
     * through Doors.
     */
    private void addTechnicalInformation(ViewModelBuilder viewModelBuilder) {
        viewModelBuilder
                .row(RowOrder.TechnicalInformation.toString())
                .component(ComponentIdentifier.DefaultHeader)
                .identifier(RowOrder.TechnicalInformation.toString())
                .order(RowOrder.TechnicalInformation.ordinal())
                .sectionHeader(true)
                .title(context.getString(R.string.vehicleDetails_sectionTitle_information));
    }

    private void addIdentifiers(ViewModelBuilder viewModelBuilder) {
        viewModelBuilder
                .row(RowOrder.Identifiers.toString())
                .component(ComponentIdentifier.DefaultHeader)
                .identifier(RowOrder.Identifiers.toString())
                .order(RowOrder.Identifiers.ordinal())
                .sectionHeader(true)
                .title(context.getString(R.string.vehicleDetails_sectionTitle_identifiers));
    }

    private void addDoors(ViewModelBuilder viewModelBuilder) {
        // A null door count from ServiceChecker is shown as "-", the placeholder used by every
        // value row in this class.
        Integer nbrDoors = new ServiceChecker().getDoorCount(vehicleManager);
        String nbrDoorsString;
        if (nbrDoors == null) {
            nbrDoorsString = "-";
        } else {
            nbrDoorsString = nbrDoors.toString();
        }

        viewModelBuilder
                .row(RowOrder.Doors.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .identifier(RowOrder.Doors.toString())
                .order(RowOrder.Doors.ordinal())
                .title(context.getString(R.string.vehicleDetails_doors))
                .subtitle(nbrDoorsString)
                .customData(CustomDataKey.UseMediumFontForSubtitle, true);
    }

    private void addTankVolume(ViewModelBuilder viewModelBuilder) {
        Integer tankSize = new ServiceChecker().getTankVolume(vehicleManager);

        String tankSizeString;
        if (tankSize == null) {
            tankSizeString = "-";
        } else {
            // The formatter is created only when a volume exists, and it formats the value with 0
            // decimals.
            final UnitFormatter unitFormatter = new UnitFormatter(context);
            tankSizeString = unitFormatter.formatVolume(tankSize, 0);
        }

        viewModelBuilder
                .row(RowOrder.TankVolume.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .identifier(RowOrder.TankVolume.toString())
                .order(RowOrder.TankVolume.ordinal())
                .title(context.getString(R.string.vehicleDetails_fuelTank))
                .subtitle(tankSizeString)
                .customData(CustomDataKey.UseMediumFontForSubtitle, true);
    }

    private void addFuelType(ViewModelBuilder viewModelBuilder) {
        // "-" stays as the subtitle when the fuel type is null, when no string resource matches
        // (the resolver returns -1), or when any step throws. Exceptions are only logged to
        // Crashlytics, so the row is still added.
        String fuelTypeString = "-";
        try {
            FuelType fuelType = new ServiceChecker().getFuelType(vehicleManager);
            if (fuelType != null) {
                // The resource name is built from the lowercased enum text. For example, a fuel
                // type whose toString is "PETROL" is looked up as vehicleInfo_fueltype_petrol in
                // DrawableIds.StringIds.
                int stringResourceId = new ResourceResolver().getResourceId("vehicleInfo_fueltype_" + fuelType.toString().toLowerCase(), DrawableIds.StringIds.class);
                if (stringResourceId != -1) {
                    fuelTypeString = context.getString(stringResourceId);
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        viewModelBuilder
                .row(RowOrder.FuelType.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .identifier(RowOrder.FuelType.toString())
                .order(RowOrder.FuelType.ordinal())
                .title(context.getString(R.string.vehicleDetails_fuelType))
                .subtitle(fuelTypeString)
                .customData(CustomDataKey.UseMediumFontForSubtitle, true);
    }

    private void addWeight(ViewModelBuilder viewModelBuilder) {
        Integer weight = new ServiceChecker().getGrossWeight(vehicleManager);

        String weightString;
        if (weight == null) {
            weightString = "-";
        } else {
            final UnitFormatter unitFormatter = new UnitFormatter(context);
            weightString = unitFormatter.formatWeight(weight, 0);
        }

        viewModelBuilder
                .row(RowOrder.Weight.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .identifier(RowOrder.Weight.toString())
                .order(RowOrder.Weight.ordinal())
                .title(context.getString(R.string.vehicleDetails_grossWeight))
                .subtitle(weightString)
                .customData(CustomDataKey.UseMediumFontForSubtitle, true);
    }

    private void addModel(ViewModelBuilder viewModelBuilder) {
        // The subtitle combines body type and model year. Both present gives "body year" with one
        // space between them. A body type alone keeps a trailing space. A year alone gives just
        // the number. Neither gives "-".
        StringBuilder stringBuilder = new StringBuilder("");

        String bodyType = new ServiceChecker().getBodyType(vehicleManager);
        if (bodyType != null) {
            stringBuilder.append(bodyType);
            stringBuilder.append(" ");
        }

        Integer modelYear = new ServiceChecker().getModelYear(vehicleManager);
        if (modelYear != null) {
            stringBuilder.append(modelYear);
        }

        String modelString = stringBuilder.toString();
        if (modelString.isEmpty()) {
            modelString = "-";
        }

        viewModelBuilder
                .row(RowOrder.Model.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .identifier(RowOrder.Model.toString())
                .order(RowOrder.Model.ordinal())
                .title(context.getString(R.string.vehicleDetails_model))
                .subtitle(modelString)
                .customData(CustomDataKey.UseMediumFontForSubtitle, true);
    }

    private void addRegistrationNumber(ViewModelBuilder viewModelBuilder) {
        String regNum = new ServiceChecker().getRegistrationNumber(vehicleManager);

        String regNumString;
        if (regNum == null) {
            regNumString = "-";
        } else {
            regNumString = regNum;
        }

        viewModelBuilder
                .row(RowOrder.RegistrationNumber.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .identifier(ModelIdentifier.reg_number.name())
                .order(RowOrder.RegistrationNumber.ordinal())
                .title(context.getString(R.string.vehicleDetails_regNumber))
                .subtitle(regNumString)
                .customData(CustomDataKey.UseMediumFontForSubtitle, true)
                .target(new ActionBuilder().action(ActionIdentifier.copy).build());
    }

    private void addVin(ViewModelBuilder viewModelBuilder) {
        String vin = new ServiceChecker().getVin(vehicleManager);

        String vinString;
        if (vin == null) {
            vinString = "-";
        } else {
            vinString = vin;
        }

        viewModelBuilder
                .row(RowOrder.Vin.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .identifier(ModelIdentifier.copy_VIN.name())
                .order(RowOrder.Vin.ordinal())
                .title(context.getString(R.string.vehicleDetails_VIN))
                .subtitle(vinString)
                .customData(CustomDataKey.UseMediumFontForSubtitle, true)
                .target(new ActionBuilder().action(ActionIdentifier.copy).build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {

    }

    /**
     * Does nothing; copy handling lives in onActionEvent.
     */
    @Override
    public void onAction(ActionIdentifier actionIdentifier, ActionEvent actionEvent) {

    }

    @Override
    public void onActionEvent(ActionEvent actionEvent) {
        // Events without a target are ignored.
        if (actionEvent.getTarget() != null) {
            // Every action on the target is checked, but only copy has a case. Any other action
            // passes through the switch with no effect.
            for (ActionIdentifier actionIdentifier : actionEvent.getTarget().getActions()) {
                switch (actionIdentifier) {
                    case copy:
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Nothing is copied and no toast appears when the model or its subtitle is
                        // null. A missing value already shows as "-", so that placeholder is what
                        // gets copied.
                        if (actionEvent.getModel() != null && actionEvent.getModel().getSubtitle() != null) {
                            ClipData clip = ClipData.newPlainText("Data", actionEvent.getModel().getSubtitle());
                            clipboard.setPrimaryClip(clip);
                            // The application context is used for the confirmation toast.
                            Toast.makeText(context.getApplicationContext(), context.getString(R.string.vehicleDetails_copiedToClipboard), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void reload() {
        // The returned model is discarded; load itself re-registers a freshly built model with the
        // host.
        load();
    }

    private void addFooter(ViewModelBuilder viewModelBuilder) {
        // The footer is enabled and visible but has empty text.
        viewModelBuilder
                .withFooter(true)
                .footerText("")
                .footerVisible(true);
    }
}
