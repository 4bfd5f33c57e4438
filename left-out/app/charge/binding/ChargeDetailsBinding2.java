/*
 * Abstract data-binding base for a charge details layout: it keeps final references to six views
 * (an action button, header and footer layouts, title and subtitle text views, and a details
 * layout) plus presenter and view-data variables. A concrete subclass finds the views and passes
 * them to the constructor, and must implement the two setters, which are the only way the
 * variables get stored.
 */
package app.charge.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.evtanor.vcc.plugins.vocwidgets.VOCButtonV2;
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData;

public abstract class ChargeDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final VOCButtonV2 actionButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final VOCTextView titleView;

  @NonNull
  public final VOCTextView subtitleView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  public ChargeStatusPresenter mPresenter;

  public ChargeStatusViewData mViewData;

  public ChargeDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      VOCButtonV2 actionButton, RelativeLayout headerLayout, VOCTextView titleView,
      VOCTextView subtitleView, LinearLayout detailsLayout, RelativeLayout footerLayout) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setPresenter(@Nullable ChargeStatusPresenter presenter);

  public abstract void setViewData(@Nullable ChargeStatusViewData viewData);
}
