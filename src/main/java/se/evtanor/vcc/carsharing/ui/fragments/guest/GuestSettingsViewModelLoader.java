/*
 * Builds the guest settings screen: a view header with the current user's display name, an account
 * section with manage-account, connected-cars, terms and sign-out rows, and a support section with
 * a support-site link. Each load first sends a DISPLAY analytics event, then fills one
 * ViewModelBuilder, passes one build to the renderer and returns another. Every clickable row
 * carries a TargetBuilder action, so a tap surfaces as an action identifier and is not handled
 * here; onChildAction is empty. reload simply reruns loadViewModel, and lifecycle calls go to
 * BookingViewModelSourceDefaults.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import handlers.ChildActionHandler;

import org.koin.java.KoinJavaComponent;

import se.evtanor.vcc.R;
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker;
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker;
import se.evtanor.vcc.domain.user.UserRepository;
import se.evtanor.vcc.plugins.voccomponentframework.components.CarSharingLabelRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.user.User2;

import targets.TargetBuilder;

import viewmodel.BookingViewModelSource;
import viewmodel.BookingViewModelSourceDefaults;
import viewmodel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;

public class GuestSettingsViewModelLoader implements BookingViewModelSource {


    /**
     * Resolves every title string shown on this screen.
     */
    public final Context context;
    /**
     * Given each built view model, so a reload renders again through it.
     */
    public final ChildActionHandler renderer;
    /**
     * Receives one DISPLAY event per loadViewModel call, including each call made by reload.
     */
    public final AnalyticsTracker tracker;
    public final ViewURI viewUri;

    public GuestSettingsViewModelLoader(Context context, ChildActionHandler renderer, AnalyticsTracker tracker, ViewURI viewUri) {
        this.context = context;
        this.renderer = renderer;
        this.tracker = tracker;
        this.viewUri = viewUri;
    }


    @Override
    public void reload() {
        // Rebuilds the whole model from scratch, which re-reads the current user and sends another
        // DISPLAY event. The returned model is dropped because rendering already happens inside
        // loadViewModel.
        loadViewModel();
    }

    @Override
    public ViewModel loadViewModel() {

        // Sent at the start of every load, before any part of the model is built, with null as the
        // event argument.
        tracker.track(CarSharingTracker.GuestSettings.DISPLAY.event(null));

        ViewModelBuilder builder = new ViewModelBuilder();
        // View header first, then the seven settings rows, then the toolbar flags, all on the same
        // builder.
        addViewHeader(builder);
        addSettingsRows(builder);
        addFooterSpacing(builder);

        // The renderer and the caller each get a build() of the completed builder.
        renderer.render(this, builder.build());
        return builder.build();
    }

    @Override
    public String getViewName() {
        return viewUri.name();
    }

    @Override
    public void onChildAction(String actionId, ComponentWrapper componentHost, Object arg) {}

    @Override
    public void onCreate() {
        BookingViewModelSourceDefaults.onCreate(this);
    }

    @Override
    public void onStart() {
        BookingViewModelSourceDefaults.onStart(this);
    }

    @Override
    public void onStop() {
        BookingViewModelSourceDefaults.onStop(this);
    }

    @Override
    public void onDestroy() {
        BookingViewModelSourceDefaults.onDestroy(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] results) {}

    public final void addAccountHeader(ViewModelBuilder builder) {
        // DefaultHeaderV2 header rows open both sections; this one takes ordinal 0 and the support
        // header takes ordinal 5.
        builder.addRow(RowOrder.AccountHeader.toString()).type(ComponentIdentifier.DefaultHeaderV2)
                .id(RowOrder.AccountHeader.toString())
                .order(RowOrder.AccountHeader.ordinal())
                .header(true).title(context.getString(R.string.carSharing_account));
    }

    public final void addConnectedCarsRow(ViewModelBuilder builder) {
        // TITLE_COLOR is given as a theme attribute id (R.attr), the same as on the other link
        // rows.
        builder.addRow(RowOrder.ConnectedCarsRow.toString()).type(ComponentIdentifier.CarSharingLabelRow)
                .id(RowOrder.ConnectedCarsRow.toString())
                .order(RowOrder.ConnectedCarsRow.ordinal())
                .customData(CarSharingLabelRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_clickable)
                .title(context.getString(R.string.carSharing_connected_cars))
                .target(new TargetBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_OPEN_CONNECTED_CARS).build())
                .build();
    }

    public final void addSettingsRows(ViewModelBuilder builder) {
        // The call order mirrors the RowOrder constants, and each row's order value is its
        // ordinal; for example, SignOutRow gets 4 and SupportSiteRow gets 6.
        addAccountHeader(builder);
        addManageAccountRow(builder);
        addConnectedCarsRow(builder);
        addTermsRow(builder);
        addSignOutRow(builder);
        addSupportHeader(builder);
        addSupportSiteRow(builder);
    }

    public final void addViewHeader(ViewModelBuilder builder) {

        // UserRepository is looked up from Koin at call time instead of being passed in, so a Koin
        // definition for it must exist before the first load.
        UserRepository repository = KoinJavaComponent.get(UserRepository.class);

        // A null user gives an empty subtitle instead of an error.
        User2 user = repository.getCurrentUser();

        builder.addHeader().type(ComponentIdentifier.ViewHeader)
                .title(context.getString(R.string.carSharing_settings))
                .subtitle(user != null ? user.getDisplayName() : "")
                .icon(R.drawable.icon_profile);
    }

    public final void addManageAccountRow(ViewModelBuilder builder) {
        // Manage account, terms and support site carry RIGHT_ICON with the open-in-new drawable;
        // connected cars and sign out do not.
        builder.addRow(RowOrder.ManageAccountRow.toString()).type(ComponentIdentifier.CarSharingLabelRow)
                .id(RowOrder.ManageAccountRow.toString())
                .order(RowOrder.ManageAccountRow.ordinal())
                .title(context.getString(R.string.carSharing_manage_account))
                .customData(CarSharingLabelRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_clickable)
                .customData(LabelRowComponent.CustomDataKey.RIGHT_ICON.toString(), R.drawable.ic_open_in_new_black_24dp_vcc)
                .target(new TargetBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_MANAGE_ACCOUNT).build())
                .build();
    }

    public final void addFooterSpacing(ViewModelBuilder builder) {

        // Only toolbar flags are set here, visible and closable; this screen sets no toolbar
        // title.
        builder
                .toolbarVisible(true)
                .closable(true);

    }

    public final void addSignOutRow(ViewModelBuilder builder) {

        // This row only dispatches CAR_SHARING_SIGN_OUT through its target; the sign-out itself is
        // not performed in this class.
        builder.addRow(RowOrder.SignOutRow.toString()).type(ComponentIdentifier.CarSharingLabelRow)
                .id(RowOrder.SignOutRow.toString())
                .order(RowOrder.SignOutRow.ordinal())
                .title(context.getString(R.string.carSharing_sign_out))
                .customData(CarSharingLabelRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_clickable)
                .target(new TargetBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_SIGN_OUT).build())
                .build();
    }

    /**
     * Ordinals 0 to 6 become the rows' order values, so inserting or moving a constant shifts the
     * order value of every row after it.
     */
    public enum RowOrder {
        AccountHeader,
        ManageAccountRow,
        ConnectedCarsRow,
        TermsConditionsRow,
        SignOutRow,
        SupportHeader,
        SupportSiteRow
    }

    public final void addSupportHeader(ViewModelBuilder builder) {

        // Starts the second section at ordinal 5, right after SignOutRow.
        builder.addRow(RowOrder.SupportHeader.toString()).type(ComponentIdentifier.DefaultHeaderV2)
                .id(RowOrder.SupportHeader.toString())
                .order(RowOrder.SupportHeader.ordinal())
                .header(true).title(context.getString(R.string.carSharing_support));
    }

    public final void addSupportSiteRow(ViewModelBuilder builder) {

        // Opens the support site through the CAR_SHARING_OPEN_SUPPORT_SITE action.
        builder.addRow(RowOrder.SupportSiteRow.toString()).type(ComponentIdentifier.CarSharingLabelRow)
                .id(RowOrder.SupportSiteRow.toString())
                .order(RowOrder.SupportSiteRow.ordinal())
                .title(context.getString(R.string.carSharing_support_site))
                .customData(LabelRowComponent.CustomDataKey.RIGHT_ICON.toString(), R.drawable.ic_open_in_new_black_24dp_vcc)
                .customData(CarSharingLabelRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_clickable)
                .target(new TargetBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_OPEN_SUPPORT_SITE).build())
                .build();
    }

    public final void addTermsRow(ViewModelBuilder builder) {
        // The terms row sits at ordinal 3, between connected cars and sign out, and opens through
        // CAR_SHARING_OPEN_TOC.
        builder.addRow(RowOrder.TermsConditionsRow.toString()).type(ComponentIdentifier.CarSharingLabelRow)
                .id(RowOrder.TermsConditionsRow.toString())
                .order(RowOrder.TermsConditionsRow.ordinal())
                .title(context.getString(R.string.carSharing_terms_conditions))
                .customData(CarSharingLabelRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_clickable)
                .customData(LabelRowComponent.CustomDataKey.RIGHT_ICON.toString(), R.drawable.ic_open_in_new_black_24dp_vcc)
                .target(new TargetBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_OPEN_TOC).build())
                .build();
    }

}
