/*
 * Abstract binding base for the guide feed layout, with final references to a title, a
 * RecyclerView list and a divider, plus presenter and view-model fields. Its static inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package app.charge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.GuideFeedPresenter;
import app.guide.GuideFeedViewData;

import com.galrebex.legacy.ui.components.VOCTextView;

public abstract class ChargeListBinding extends ViewDataBinding {
  @NonNull
  public final VOCTextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  public GuideFeedPresenter mPresenter;

  public GuideFeedViewData mViewModel;

  public ChargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VOCTextView title, RecyclerView list, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.list = list;
    this.divider = divider;
  }

  /** The guide feed layout's id, by its resource name, so the resource build keeps this number for it. */
  public static final int guides_feed_layout = 2131559128;

  @NonNull
  public static ChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargeListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id yielding a binding of this type; attachToRoot decides
    // whether the inflated view is added to root.
    return (ChargeListBinding)ViewDataBinding.inflateInternal(inflater, guides_feed_layout, root, attachToRoot, component);
  }
}
