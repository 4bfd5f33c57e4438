/*
 * Fills a car location panel from a ComponentModel: the car icon, title and subtitle, a location
 * row driven by the explanation, and rows built from the model's children. A child whose action
 * opens the calendar fills a separate calendar row, while the first two children fill two marker
 * rows. Each tappable view gets a ComponentWrapper captured in its click lambda, and each handler
 * passes that wrapper to the delegate's `recyclerViewItemAction`. A disabled model hides the
 * location row and the secondary container and skips all child handling.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;
import app.resources.ThemedDrawableResolver;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.evtanor.vcc.R;
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

/**
 * Panel showing the car icon, car model name, car position and child rows.
 *
 */
public class CarLocatorComponent extends AbstractComponent implements IComponent {

  /**
   * Inflated with the parent passed to the constructor; `bind` looks up every child view through
   * it.
   */
  public final View rootView;
  public final ComponentDelegate listener;

  /**
   * A Boolean value that picks which icon the driving button shows.
   */
  public enum CustomDataKey {
    DRIVING_DISTANCE,
  }

  @Override
  public View getView() {
    return rootView;
  }

  @Override
  public void bind(final ComponentModel model) {

    ImageView carImage = (ImageView) rootView.findViewById(R.id.car_image);
    carImage.setImageDrawable(new ThemedDrawableResolver(getContext())
        .loadThemedDrawable(R.drawable.ic_vehicle_car_40x));

    TextView carModel = (TextView) rootView.findViewById(R.id.text_car_model);
    TextView carPosName = (TextView) rootView.findViewById(R.id.text_car_pos_name_old);
    TextView carPosDate = (TextView) rootView.findViewById(R.id.text_car_pos_date_old);
    TextView childModel = (TextView) rootView.findViewById(R.id.other_loc_title);
    TextView childName = (TextView) rootView.findViewById(R.id.other_loc_name);
    ImageView carPosImage = (ImageView) rootView
        .findViewById(R.id.car_pos_image);
    ImageView childPosImage = (ImageView) rootView
        .findViewById(R.id.other_loc_image);

    carPosImage.setImageDrawable(new ThemedDrawableResolver(getContext())
        .loadThemedDrawable(R.drawable.ic_map_location_40x));
    LinearLayout rowCarLocation = (LinearLayout) rootView
        .findViewById(R.id.row_car_location);
    RelativeLayout rowOtherLocation = (RelativeLayout) rootView
        .findViewById(R.id.row_other_location);
    ImageView drivingDirectionIcon = (ImageView) rootView
        .findViewById(R.id.driving_directon_icon);

    // This replaces the default car drawable set above, so the model's icon is what ends up shown.
    carImage.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(model
        .getIconResId()));
    carModel.setText(model.getTitle());
    carPosName.setText(model.getSubtitle());

    // A null or empty explanation hides the whole location row; otherwise the explanation becomes
    // the date text.
    if (model.getExplanation() != null && !model.getExplanation().isEmpty()) {
      carPosDate.setText(model.getExplanation());
      rowCarLocation.setVisibility(View.VISIBLE);
    } else {
      rowCarLocation.setVisibility(View.GONE);
    }

    // The driving icon needs both an explanation and the key. Without them it is INVISIBLE, which
    // keeps its space in the row.
    if (model.getExplanation() != null && !model.getExplanation().isEmpty()
        && model.getCustomData().containsKey(CustomDataKey.DRIVING_DISTANCE.toString())) {
      drivingDirectionIcon.setVisibility(View.VISIBLE);

      // True shows the distance icon and false shows the calendar icon. Both open the model's own
      // action.
      if ((Boolean) model.getCustomData().get(CustomDataKey.DRIVING_DISTANCE.toString())) {
        //Show the driving_distance_blue icon
        drivingDirectionIcon.setImageDrawable(new ThemedDrawableResolver(getContext())
            .loadThemedDrawable(R.drawable.ic_driving_distance_blue_24x));
      } else {
        //Show the driving_calendar_blue icon
        drivingDirectionIcon.setImageDrawable(new ThemedDrawableResolver(getContext())
            .loadThemedDrawable(R.drawable.ic_driving_calendar_blue_24x));
      }
      final ComponentWrapper wrapper = new ComponentWrapper(CarLocatorComponent.this, model,
          model.getAction());
      drivingDirectionIcon
          .setOnClickListener(v -> onDistanceClicked(wrapper, v));
    } else {
      drivingDirectionIcon.setVisibility(View.INVISIBLE);
    }

    LinearLayout markerInfo02 = (LinearLayout) rootView.findViewById(R.id.marker_info_02);
    RelativeLayout markerInfo03 = (RelativeLayout) rootView.findViewById(R.id.marker_info_03);

    // A disabled model hides the location row even when it has an explanation, and its children
    // are ignored.
    if (!model.isEnabled()) {
      rowCarLocation.setVisibility(View.GONE);
      hideSecondaryContainer();
    } else {
      showSecondaryContainer();
      if (model.getChildren() != null && model.getChildren().size() > 0 && model.isEnabled()) {

        // Every child with a calendar action overwrites the row's text, icon and listener, so the
        // last such child wins. This row is only ever set VISIBLE here.
        for (ComponentModel modelChild : model.getChildren()) {
          //Calendar
          if (modelChild.getAction() != null
              && modelChild.getAction().getViewURI() == ViewURI.FRAGMENT_CALENDAR) {
            rowOtherLocation.setVisibility(View.VISIBLE);
            final ComponentWrapper wrapper = new ComponentWrapper(CarLocatorComponent.this,
                modelChild, modelChild.getAction());
            rowOtherLocation.setOnClickListener(e -> onCalendarClicked(wrapper, e));

            childName.setText(modelChild.getSubtitle());
            childModel.setText(modelChild.getTitle());
            childPosImage.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(R.drawable.ic_car_calendar_40x));
          }
        }
      }

      // With no children, the container shown just above is hidden again.
      if (model.getChildren().size() == 0) {
        hideSecondaryContainer();
      }


      if (model.getChildren().size() > 0) {
        // The wrapper pairs the parent model with the child's action, unlike the calendar row,
        // which wraps the child model itself.
        final ComponentModel child = model.getChildren().get(0);
        markerInfo02.setVisibility(View.VISIBLE);

        ImageView otherLocImage = (ImageView) rootView.findViewById(R.id.location_image);
        otherLocImage.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(child.getIconResId()));
        TextView locName = (TextView) rootView.findViewById(R.id.location_name);
        locName.setText(child.getTitle());

        setClickableBackground(markerInfo02,
            new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));

        final ComponentWrapper wrapper = new ComponentWrapper(CarLocatorComponent.this, model,
            child.getAction());
        markerInfo02.setOnClickListener(v -> onFirstChildClicked(wrapper, v));
      }

      // A second child fills marker_info_03; with one child or none, that row is GONE.
      if (model.getChildren().size() > 1) {
        markerInfo03.setVisibility(View.VISIBLE);
        final ComponentModel child = model.getChildren().get(1);
        markerInfo03.setVisibility(View.VISIBLE);

        setClickableBackground(markerInfo03,
            new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));

        ImageView calendarImage = (ImageView) rootView.findViewById(R.id.calendar_image);
        calendarImage.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(child.getIconResId()));
        TextView histTitle = (TextView) rootView.findViewById(R.id.calendar_name);
        histTitle.setText(child.getTitle());

        final ComponentWrapper wrapper = new ComponentWrapper(CarLocatorComponent.this, model,
            child.getAction());
        markerInfo03.setOnClickListener(v -> onSecondChildClicked(wrapper, v));

      } else {
        markerInfo03.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The container is looked up on each call because no field holds it.
   */
  public final void hideSecondaryContainer() {
    LinearLayout markerInfoContainer02 = (LinearLayout) rootView.findViewById(R.id.sub_marker_info_container);
    markerInfoContainer02.setVisibility(View.GONE);
  }

  public final void showSecondaryContainer() {
    LinearLayout markerInfoContainer02 = (LinearLayout) rootView.findViewById(R.id.sub_marker_info_container);
    markerInfoContainer02.setVisibility(View.VISIBLE);
  }

  //Driving directions clicked
  public final void onDistanceClicked(final ComponentWrapper model, final View view) {
    // All four click handlers ignore the view argument and forward the wrapper captured at bind
    // time to the delegate.
    listener.recyclerViewItemAction(model);
  }

  //Calendar row clicked
  public final void onCalendarClicked(final ComponentWrapper model, final View view) {
    listener.recyclerViewItemAction(model);
  }

  //First child row clicked
  public final void onFirstChildClicked(final ComponentWrapper model, final View view) {
    listener.recyclerViewItemAction(model);
  }

  //Second child row clicked
  public final void onSecondChildClicked(final ComponentWrapper model, final View view) {
    listener.recyclerViewItemAction(model);
  }

  public CarLocatorComponent(final Context context,
      final ComponentDelegate listener, final ViewGroup parent) {
    super(context);
    // With a non-null parent, `View.inflate` attaches the layout and returns the parent itself.
    rootView = View.inflate(context, R.layout.component_car_locator, parent);
    this.listener = listener;
  }

  /**
   * Gives a tappable row a background whose colour follows the row's pressed and enabled states.
   */
  private static void setClickableBackground(View view, ColorStateList colors) {
    Drawable background = new ColorDrawable(Color.WHITE);
    // The tint list recolours the white drawable for each view state, for example pressed or
    // disabled.
    background.setTintList(colors);
    view.setBackground(background);
    view.setClickable(true);
  }
}
