/*
 * Builds the screen a guest sees before returning a shared car: a header row, a long text of
 * return instructions, a warning row, a two-button footer and toolbar settings, all collected on
 * one ViewModelBuilder. loadViewModel runs the steps in order: rows, then footer, then toolbar
 * flags. It then hands one build of the builder to the renderer and returns another. Lifecycle
 * calls are forwarded to BookingViewModelSourceDefaults, while the menu, permission, reload and
 * child-action callbacks do nothing here. The instruction text depends on CarSharingManager:
 * whether the car is the owner's, and whether a session exists while CarSharingConfig2 is enabled.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import components.Component;
import components.ComponentBuilder;

import handlers.ChildActionHandler;

import se.evtanor.vcc.R;
import se.evtanor.vcc.carsharing.CarSharingManager;
import se.evtanor.vcc.config.CarSharingConfig2;
import se.evtanor.vcc.managers.Session;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.LongTextComponent;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;

import targets.TargetBuilder;

import viewmodel.BookingViewModelSource;
import viewmodel.BookingViewModelSourceDefaults;
import viewmodel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;

public class GuestReturningViewModelLoader implements BookingViewModelSource {

    /**
     * Used only to resolve the string resources for titles and text.
     */
    public final Context context;
    /**
     * Receives the built view model in loadViewModel; no other method in this class uses it.
     */
    public final ChildActionHandler renderer;
    /**
     * Queried on each load for owner status and the current session, which together decide the
     * return message.
     */
    public final CarSharingManager carSharing;
    /**
     * Supplies the name returned by getViewName.
     */
    public final ViewURI viewUri;

    public GuestReturningViewModelLoader(Context context, ChildActionHandler renderer, CarSharingManager carSharing, ViewURI viewUri) {
        this.context = context;
        this.renderer = renderer;
        this.carSharing = carSharing;
        this.viewUri = viewUri;
    }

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
    public ViewModel loadViewModel() {

        // A new builder is made on each call, so rows from an earlier load are not carried over.
        ViewModelBuilder builder = new ViewModelBuilder();
        addRows(builder);
        addFooterButtons(builder);
        addFooterSpacing(builder);

        // Rows, footer and toolbar flags must all be set before this point, because both the
        // rendered model and the returned one come from build() on the finished builder.
        renderer.render(this, builder.build());
        return builder.build();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] results) {}

    @Override
    public String getViewName() {
        return viewUri.name();
    }

    @Override
    public void reload() {}

    @Override
    public void onChildAction(String actionId, ComponentWrapper componentWrapper, Object arg) {}

    public final void addBookingHeader(ViewModelBuilder builder) {
        // The order value is the enum ordinal: BookingHeader is 0, ahead of ContentRow at 1 and
        // WarningRow at 2.
        builder.addRow(RowOrder.BookingHeader.toString()).type(ComponentIdentifier.DefaultHeader)
                .id(RowOrder.BookingHeader.toString())
                .order(RowOrder.BookingHeader.ordinal())
                .header(true).title("To add booked until 12:00");
    }

    public final void addContentRow(ViewModelBuilder builder) {

        ComponentBuilder item = builder.addRow(RowOrder.ContentRow.toString());

        // Both fixed items end with a blank line. For the owner's car the text therefore ends in
        // two newlines; for other cars the return message follows after that blank line.
        String message = context.getString(R.string.carSharing_before_return_car_item_1) + "\n\n"
                + context.getString(R.string.carSharing_before_return_car_item_2) + "\n\n";

        // Return instructions are appended only when the car is not the owner's.
        if (!carSharing.isOwnerCar()) {
            message += getReturnMessage();
        }

        item.type(ComponentIdentifier.LongText)
                .id(RowOrder.ContentRow.toString())
                .order(RowOrder.ContentRow.ordinal())
                .fullWidth(true)
                .customData(LongTextComponent.CustomDataKey.TITLE_TYPE_FACE.toString(), 1)
                .title(context.getString(R.string.carSharing_before_return_car))
                .text(message);
    }

    public final String getReturnMessage() {

        // Defaults to the plain third item. It is replaced by the care-key variant only when a
        // session exists and CarSharingConfig2 reports enabled, so a null session always yields
        // the default.
        String message = context.getString(R.string.carSharing_before_return_car_item_3);

        Session session = carSharing.getSession();

        if (session != null && CarSharingConfig2.instance.isEnabled()) {
            message = context.getString(R.string.carSharing_before_return_car_item_3_care_key);
        }

        return message;
    }


    public final void addRows(ViewModelBuilder builder) {
        addBookingHeader(builder);
        addContentRow(builder);
        addWarningRow(builder);
    }


    public final void addFooterButtons(ViewModelBuilder builder) {

        // Each button carries only a title and an action target; they are added to the
        // DoubleButtonsFooter with lock-and-return first.
        Component lockAndReturnButton = new ComponentBuilder().title(context.getString(R.string.carSharing_lock_and_return))
                .target(new TargetBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_LOCK_AND_RETURN).build())
                .build();

        Component continueUsingButton = new ComponentBuilder().title(context.getString(R.string.carSharing_continue_using_car))
                .target(new TargetBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_CONTINUE_USING).build())
                .build();


        builder.addFooter().type(ComponentIdentifier.DoubleButtonsFooter)
                .addChild(lockAndReturnButton)
                .addChild(continueUsingButton)
                .build();
    }

    public final void addFooterSpacing(ViewModelBuilder builder) {

        // Adds no rows; it only shows the toolbar with a title and marks the view closable.
        builder.toolbarVisible(true)
                .toolbarTitle("to add Car name")
                .closable(true);

    }

    public final void addWarningRow(ViewModelBuilder builder) {

        // Full-width label on a light gray background with a warning icon; the colour and the
        // dimension are passed as resource ids inside customData.
        builder.addRow(RowOrder.WarningRow.toString()).type(ComponentIdentifier.LabelRow)
                .id(RowOrder.WarningRow.toString())
                .order(RowOrder.WarningRow.ordinal())
                .fullWidth(true)
                .customData(LabelRowComponent.CustomDataKey.BACKGROUND_COLOR.toString(), R.color.light_gray)
                .customData(LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.font_size_tagline)
                .icon(R.drawable.icon_warning)
                .title(context.getString(R.string.carSharing_before_return_car_warning));
    }

    /**
     * Ordinals feed each row's order value, so reordering the constants changes the order values
     * of the rows that use them.
     */
    public enum RowOrder {
        BookingHeader,
        ContentRow,
        WarningRow,
        LockAndReturn,
        ContinueUsing
    }
}
