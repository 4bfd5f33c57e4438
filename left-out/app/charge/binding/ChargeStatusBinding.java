/*
 * Abstract data-binding class that holds final references to the views of one inflated layout,
 * among them seven ComposeViews, text labels, icons, two rows and the iconText binding, plus two
 * bindable variables, presenter and viewData. The constructor hands the component, root and local
 * field count to ViewDataBinding and stores each view as given. inflate() fetches the default
 * DataBindingComponent and passes it to inflateWithComponent, which has
 * ViewDataBinding.inflateInternal inflate one fixed layout resource and casts the result to this
 * type.
 */
package app.charge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.components.VOCTextView;

import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData;

public abstract class ChargeStatusBinding extends ViewDataBinding {
   public final ComposeView firstComposeView;
   public final VOCTextView firstLabel;
   public final View spacerView;
   public final ImageView firstIcon;
   public final LinearLayout firstRow;
   public final ImageView secondIcon;
   public final FrameLayout frameContainer;
   public final ComposeView secondComposeView;
   public final ComposeView thirdComposeView;
   public final se.evtanor.vcc.plugins.vocwidgets.VOCTextView firstTitle;
   public final se.evtanor.vcc.plugins.vocwidgets.VOCTextView secondTitle;
   public final VOCTextView secondLabel;
   public final ComposeView fourthComposeView;
   /**
    * Unlike the other fields this holds a binding object rather than a view.
    */
   public final IconTextBinding iconText;
   public final com.galrebex.legacy.ui.views.VOCTextView statusText;
   public final LinearLayout secondRow;
   public final AppCompatImageView statusImage;
   public final ComposeView fifthComposeView;
   public final ComposeView sixthComposeView;
   public final ComposeView seventhComposeView;
   /**
    * These are plain public fields with no setters in this class, so assigning them directly
    * neither marks the binding dirty nor schedules a rebind.
    */
   public ChargeStatusPresenter presenter;
   public ChargeStatusViewData viewData;

   /**
    * Each view argument is stored unchanged with no null check, so the caller must pass the views
    * in exactly this order.
    */
   public ChargeStatusBinding(Object component, View root, int localFieldCount, ComposeView firstComposeView, VOCTextView firstLabel, View spacerView, ImageView firstIcon, LinearLayout firstRow, ImageView secondIcon, FrameLayout frameContainer, ComposeView secondComposeView, ComposeView thirdComposeView, se.evtanor.vcc.plugins.vocwidgets.VOCTextView firstTitle, se.evtanor.vcc.plugins.vocwidgets.VOCTextView secondTitle, VOCTextView secondLabel, ComposeView fourthComposeView, IconTextBinding iconText, com.galrebex.legacy.ui.views.VOCTextView statusText, LinearLayout secondRow, AppCompatImageView statusImage, ComposeView fifthComposeView, ComposeView sixthComposeView, ComposeView seventhComposeView) {
      super(component, root, localFieldCount);
      this.firstComposeView = firstComposeView;
      this.firstLabel = firstLabel;
      this.spacerView = spacerView;
      this.firstIcon = firstIcon;
      this.firstRow = firstRow;
      this.secondIcon = secondIcon;
      this.frameContainer = frameContainer;
      this.secondComposeView = secondComposeView;
      this.thirdComposeView = thirdComposeView;
      this.firstTitle = firstTitle;
      this.secondTitle = secondTitle;
      this.secondLabel = secondLabel;
      this.fourthComposeView = fourthComposeView;
      this.iconText = iconText;
      this.statusText = statusText;
      this.secondRow = secondRow;
      this.statusImage = statusImage;
      this.fifthComposeView = fifthComposeView;
      this.sixthComposeView = sixthComposeView;
      this.seventhComposeView = seventhComposeView;
   }

   /**
    * Entry point for callers that hold no DataBindingComponent. attachToParent follows
    * LayoutInflater rules: when true, the inflated root is added to parent.
    */
   public static ChargeStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // Delegates with the component returned by DataBindingUtil.getDefaultComponent().
      return inflateWithComponent(inflater, parent, attachToParent, component);
   }

   @Deprecated
   public static ChargeStatusBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The resource id is fixed, so this always inflates the same layout. The cast throws
      // ClassCastException if that layout's binding is not a ChargeStatusBinding.
      return (ChargeStatusBinding)ViewDataBinding.inflateInternal(inflater, 2131558649, parent, attachToParent, component);
   }
}
