/*
 * Abstract binding base for the spinner overlay layout, holding final references to a container,
 * an icon, a close button, a spinner and a message view. The static inflate methods inflate the
 * layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.charge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrebex.torravan.feedback.spinner.VolvoSpinnerCompat;

import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;

public abstract class SpinnerOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final VolvoSpinnerCompat spinner;

  @NonNull
  public final VOCTextView message;

  public SpinnerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, ImageButton closeButton,
      VolvoSpinnerCompat spinner, VOCTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.closeButton = closeButton;
    this.spinner = spinner;
    this.message = message;
  }

  /** The spinner overlay layout's id, by its resource name, so the resource build keeps this number for it. */
  public static final int fragment_voc5_ux_indeterminate_status = 2131558825;

  @NonNull
  public static SpinnerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null if none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerOverlayBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view hierarchy; the caller has to add it.
    return (SpinnerOverlayBinding)ViewDataBinding.inflateInternal(inflater, fragment_voc5_ux_indeterminate_status, null, false, component);
  }
}
