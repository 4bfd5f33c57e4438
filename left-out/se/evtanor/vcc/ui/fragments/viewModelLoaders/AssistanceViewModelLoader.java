/*
 * Builds the roadside-assistance screen's view model and hands it to the host. The model has a
 * view header, four ordered rows (section header, explanatory text, registration number, VIN), an
 * optional request footer and layout options. On construction it checks fine-location permission:
 * if the permission is missing it asks for it, otherwise it runs the vehicle use case at once.
 * When the permission is later granted, the result callback runs the use case. Row placement comes
 * from RowOrder ordinals, so the enum order is the on-screen order. The vehicle is read from the
 * session once, in the constructor, so later session changes do not reach this instance.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import usecase.GetVehicleUseCase;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.Menu;
import android.view.MenuInflater;

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import component.ComponentBuilder;
import host.ViewModelHost;
import logging.Logger;
import se.evtanor.vcc.R;
import se.evtanor.vcc.managers.SessionImpl;
import se.evtanor.vcc.managers.Vehicle;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.components.TextButtonFooterComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier;
import se.evtanor.vcc.ui.fragments.compnentHandlers.AssistanceComponentHandler;
import viewmodel.ComponentBinder;
import viewmodel.ComponentBinderDefaults;
import viewmodel.EnvironmentProviderFactory;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;

public class AssistanceViewModelLoader implements ComponentBinder {
    public final Context context;
    public final boolean permissionGranted;
    public final ViewModelHost host;
    public final Vehicle vehicle;
    /**
     * Passed into the footer's custom data as is; nothing in this class assigns it, so it stays
     * null unless set from outside.
     */
    public Location location = null;
    public final String tag = this.getClass().getSimpleName();
    public final GetVehicleUseCase useCase;

    public AssistanceViewModelLoader(Context context, ViewModelHost host, GetVehicleUseCase useCase) {
        this.context = context;
        this.host = host;
        this.useCase = useCase;
        // May be null; the registration and VIN subtitles then fall back to "-" and loadViewModel
        // skips the footer.
        this.vehicle = SessionImpl.getInstance().getVehicle();

        // Captured only once; fetchVehicleData checks again because the permission can be granted
        // after construction.
        permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!permissionGranted) {
            // Request code 3006 is matched in onRequestPermissionsResult, which runs the use case
            // once the user grants access.
            host.getFragment().requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 3006);

        } else {
            fetchVehicleData();
        }
    }

    public final void addAssistanceText(ViewModelBuilder builder) {
        // The enum constant supplies both the row name and its order, so AssistanceText sorts at
        // ordinal 1, after the section header at 0.
        RowOrder row = RowOrder.AssistanceText;
        builder.row(row
                .toString())
                .component(ComponentIdentifier.LabelRow)
                .modelId(DeprecatedModelIdentifier.ASSISTANCE_TEXT.name())
                .order(row.ordinal())
                .title(context.getString(R.string.assistance_text))
                .add();
    }
    
    @Override
    public EnvironmentProviderFactory loadViewModel() {
        ViewModelBuilder builder = new ViewModelBuilder();
        addViewHeader(builder);
        addHeaderRows(builder);
        // The footer is added only when the session had a vehicle at construction; the rows still
        // appear, with dashes as subtitles.
        if (this.vehicle != null) {
            addFooter(builder);
        }
        addLayoutOptions(builder);

        // The host gets the model before it is returned; build() is called separately for the host
        // and for the return value.
        host.onViewModelLoaded(this, builder.build());

        return builder.build();
    }

    public final void addAssistanceHeader(ViewModelBuilder enviromentProvider) {
        RowOrder row = RowOrder.AssistanceHeader;
        enviromentProvider.row(row.toString())
                .component(ComponentIdentifier.DefaultHeaderV2)
                .modelId(DeprecatedModelIdentifier.ASSISTANCE_HEADER.name())
                .order(row.ordinal())
                .title(context.getString(R.string.assistance_sectionTitle))
                .highlighted(true)
                .add();
    }

    public final void addRegistrationNumber(ViewModelBuilder enviromentProvider) {
        RowOrder row = RowOrder.RegistrationNumber;
        enviromentProvider.row(row.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .modelId(DeprecatedModelIdentifier.REGISTRATION_NUMBER.name())
                .order(row.ordinal())
                .customData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
                .customData(VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
                .title(context.getString(R.string.assistance_registrationNo))
                .subtitle(registrationNumberOrDash())
                .add();
    }

    public final void addVin(ViewModelBuilder enviromentProvider) {
        RowOrder row = RowOrder.VIN;
        enviromentProvider.row(row.toString())
                .component(ComponentIdentifier.VerticalLabelPairRow)
                .modelId(DeprecatedModelIdentifier.VIN.name())
                .order(row.ordinal())
                .customData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
                .customData(VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
                .title(context.getString(R.string.assistance_VIN))
                .subtitle(vinOrDash())
                .add();
    }

    public final String registrationNumberOrDash() {
        // Returns "-" when either the vehicle or its registration number is null. For example, a
        // vehicle with no registration shows "-" as the row subtitle.
        return vehicle != null && vehicle.getRegistrationNumber() != null ? vehicle.getRegistrationNumber() : "-";
    }

    public final String vinOrDash(){
        return vehicle != null && vehicle.getVin() != null ? vehicle.getVin() : "-";
    }

    public final void addHeaderRows(ViewModelBuilder enviromentProvider) {
        addAssistanceHeader(enviromentProvider);
        addAssistanceText(enviromentProvider);
        addRegistrationNumber(enviromentProvider);
        addVin(enviromentProvider);
    }

    public final void addFooter(ViewModelBuilder builder) {
        ComponentBuilder footer = builder.footer();
        // The null check repeats loadViewModel's guard, so a direct call with no vehicle falls to
        // the default-text branch instead of throwing.
        if (this.vehicle != null && this.vehicle.isPrivacyPolicyAccepted()) {
            footer.customData(TextButtonFooterComponent.CustomDataKey.PRIVACY_POLICY_ENABLED.toString(), true);
            // With the privacy policy accepted, the footer enables the privacy-policy flag and
            // turns off its default text.
            footer.useDefaultText(false);
        } else {
            footer.useDefaultText(true);
        }
        // The button carries the REQUEST_ASSISTANCE action, plus the current location (possibly
        // null) under AssistanceComponentHandler's LOCATION key.
        footer.component(ComponentIdentifier.TextButtonFooter)
                .title(context.getString(R.string.assistance_request))
                .customData(AssistanceComponentHandler.CustomDataKey.LOCATION.toString(), this.location)
                .action(new ActionBuilder().identifier(DeprecatedActionIdentifier.REQUEST_ASSISTANCE).build())
                .add();
    }

    public final void addViewHeader(ViewModelBuilder builder) {
        builder.viewHeader()
                .component(ComponentIdentifier.ViewHeader)
                .title(context.getString(R.string.assistance_title))
                .subtitle(context.getString(R.string.assistance_subtitle))
                .icon(R.drawable.ic_app_roadsideassistance)
                .add();
    }

    public final void addLayoutOptions(ViewModelBuilder enviromentProvider) {
        // The builder's own title is empty; the visible title and subtitle are set on the view
        // header in addViewHeader.
        enviromentProvider.showHeader(true)
                .title("")
                .updatable(true);
    }

    public final void fetchVehicleData() {
        // The permission is checked again at call time because reload and the permission callback
        // call this without knowing the current state. Without the permission nothing runs.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                useCase.execute();
            } catch (Exception e) {
                // Use-case failures are logged by message only and not rethrown, so the caller
                // carries on.
                Logger.log(tag, e.getMessage());
            }
        }
    }

    @Override
    public void reload() {
        // Rebuilds the model before starting the fetch; the rebuilt rows still use the vehicle
        // captured at construction.
        loadViewModel();
        fetchVehicleData();
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 3006) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults.length < i) {
                    return;
                }
                // Only fine location triggers work; any other permission in the result matches no
                // case and is skipped.
                switch (permissions[i]) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            fetchVehicleData();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate() {
        ComponentBinderDefaults.onCreate(this);
    }

    @Override
    public void onDestroy() {
        ComponentBinderDefaults.onDestroy(this);
    }

    @Override
    public void onStart() {
        ComponentBinderDefaults.onStart(this);
    }

    @Override
    public void onStop() {
        ComponentBinderDefaults.onStop(this);
    }

    @Override
    public void prepareOptionsMenu(Menu menu) {
        // No menu
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // No menu
    }

    /**
     * Constant order is display order: the ordinals 0 to 3 are passed to order() on each row.
     */
    public enum RowOrder {
        AssistanceHeader,
        AssistanceText,
        RegistrationNumber,
        VIN
    }
}
