/*
 * Shows an opening-hours row and a place rating, each switched on by a custom-data key. Only the
 * presence of HAS_OPENING_HOURS is checked: it shows the title as the label, coloured by
 * TITLE_COLOR, with the subtitle as the hours. PLACE_RATING holds a Float that fills both the
 * rating bar and a number. When both are present the rating sits at the right; with the rating
 * alone, the number moves to the left and the bar follows it. Each `bind` rewrites the layout
 * rules in both directions, so a view bound again ends up with a consistent arrangement.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.evtanor.vcc.R;
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

public class SearchResultDetailsOpeningHourAndRatingRowComponent extends
    AbstractComponent implements
    IComponent {

  public final View rootView;
  public final ComponentDelegate listener;

  public enum CustomDataKey {
    HAS_OPENING_HOURS, TITLE_COLOR, PLACE_RATING;
  }

  @Override
  public View getView() {
    return rootView;
  }

  @Override
  public void bind(final ComponentModel model) {

    TextView openingHoursText = (TextView) rootView
        .findViewById(R.id.opening_hours_text);

    TextView openingHours = (TextView) rootView
        .findViewById(R.id.opening_hours);
    RatingBar ratingBar = (RatingBar) rootView
        .findViewById(R.id.rating_bar);
    TextView ratingText = (TextView) rootView
        .findViewById(R.id.rating_row);

    // Only the key's presence counts; its value is never read. TITLE_COLOR is read here as an
    // Integer.
    if (model.getCustomData()
        .containsKey(CustomDataKey.HAS_OPENING_HOURS.toString())) {
      openingHoursText.setText(model.getTitle());
      setTextColorAttr(
          openingHoursText,
          (Integer) model
              .getCustomData()
              .get(
                  CustomDataKey.TITLE_COLOR
                      .toString()));
      openingHours.setText(model.getSubtitle());
      openingHoursText.setVisibility(View.VISIBLE);
      // A null or empty subtitle hides the hours value but keeps the label visible.
      if (model.getSubtitle() != null && !model.getSubtitle().isEmpty()) {
        openingHours.setVisibility(View.VISIBLE);
      } else {
        openingHours.setVisibility(View.GONE);
      }
    } else {
      openingHoursText.setVisibility(View.GONE);
      openingHours.setVisibility(View.GONE);
    }

    if (model.getCustomData()
        .containsKey(CustomDataKey.PLACE_RATING.toString())) {
      // Example: 4.5 sets the bar to 4.5 and the text to "4.5".
      final float place_rating = (Float) model.getCustomData().get(
          CustomDataKey.PLACE_RATING.toString());
      ratingBar.setRating(place_rating);
      ratingText.setText(String.valueOf(place_rating));
      ratingBar.setVisibility(View.VISIBLE);
      ratingText.setVisibility(View.VISIBLE);

      // set xml layout based on available fields in the component
      if (!model.getCustomData().containsKey(CustomDataKey.HAS_OPENING_HOURS.toString())) {

        // Without opening hours, the number aligns to the parent's left and the bar is placed to
        // its right.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ratingText.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.removeRule(RelativeLayout.LEFT_OF);
        ratingText.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.rating_row);
        ratingBar.setLayoutParams(params);

      } else {

        // With opening hours, the bar aligns to the right and the number sits to its left. Each
        // branch removes the other branch's rule, because the rules set in an earlier bind stay on
        // the LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        params.removeRule(RelativeLayout.RIGHT_OF);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ratingBar.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) ratingText.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.LEFT_OF, R.id.rating_bar);
        ratingText.setLayoutParams(params);
      }
    } else {
      // Without a rating, the bar and the number are both GONE.
      ratingBar.setVisibility(View.GONE);
      ratingText.setVisibility(View.GONE);
    }
  }

  public SearchResultDetailsOpeningHourAndRatingRowComponent(final Context context,
      final ComponentDelegate listener, final ViewGroup parent) {
    super(context);
    rootView = View.inflate(context,
        R.layout.component_address_opening_hours_rating_row,
        parent);
    this.listener = listener;
  }
}
