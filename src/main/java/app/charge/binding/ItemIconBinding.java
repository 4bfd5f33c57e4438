/*
 * Abstract binding base that holds an ImageView icon plus presenter and item fields; a subclass
 * supplies the icon to the constructor and sets both fields itself.
 */
package app.charge.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ui.adapter.AdapterItem;
import ui.adapter.AdapterItemPresenter;

public abstract class ItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  public AdapterItemPresenter mPresenter;

  public AdapterItem mItem;

  public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
