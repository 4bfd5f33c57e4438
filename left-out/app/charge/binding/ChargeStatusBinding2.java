/*
 * Abstract data-binding base for a charge status layout, holding final references to a title, a
 * subtitle, a container and an action button, along with six bindable variables: a click listener,
 * three strings, a presenter and view data. Each variable is stored through an abstract setter
 * that a concrete subclass implements, so the subclass decides which changes mark the views for a
 * rebind.
 */
package app.charge.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.legacy.ui.views.VOCTextView;

import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData;

public abstract class ChargeStatusBinding2 extends ViewDataBinding {
  @NonNull
  public final VOCTextView titleView;

  @NonNull
  public final VOCTextView subtitleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final VOCButton actionButton;

  public View.OnClickListener mClickListener;

  public String mSubtitle;

  public String mTitle;

  public String mButtonText;

  public ChargeStatusPresenter mPresenter;

  public ChargeStatusViewData mViewData;

  public ChargeStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      VOCTextView titleView, VOCTextView subtitleView, ConstraintLayout container,
      VOCButton actionButton) {
    // _localFieldCount reserves the observable slots the subclass may register; the view fields
    // are assigned after the base is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.actionButton = actionButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setPresenter(@Nullable ChargeStatusPresenter presenter);

  public abstract void setViewData(@Nullable ChargeStatusViewData viewData);
}
