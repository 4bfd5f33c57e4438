/*
 * Abstract binding that holds final references to the views of a tab screen layout: frames, the
 * bottom tab bar, four grouped rows, three labels, two dividers, a relative container, an action
 * row, a tooltip and its anchor. The constructor gives the component, root and local field count
 * to ViewDataBinding and stores each view as passed. It declares no variables, setters or inflate
 * helpers. A subclass such as ToolbarLayoutBinding maps the views and supplies the binding passes.
 */
package app.charge.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.galrebex.volvoappui.tooltip.VolvoStandAloneTooltip;

import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar;

public abstract class TabLayoutBinding extends ViewDataBinding {
   public final FrameLayout mainFrame;
   public final BottomTabBar bottomTabBar;
   public final LinearLayout firstGroup;
   public final LinearLayout secondGroup;
   public final LinearLayout thirdGroup;
   public final LinearLayout fourthGroup;
   public final VOCTextView firstLabel;
   public final VOCTextView secondLabel;
   public final VOCTextView thirdLabel;
   public final View firstDivider;
   public final View secondDivider;
   public final RelativeLayout relativeContainer;
   public final LinearLayout actionRow;
   public final FrameLayout contentFrame;
   public final FrameLayout overlayFrame;
   public final View tooltipAnchor;
   public final VolvoStandAloneTooltip tooltip;
   public final FrameLayout tooltipContainer;

   /**
    * Arguments are stored without null checks, and callers must pass them in exactly this order.
    * Four arguments are FrameLayouts and five are LinearLayouts, so swapping two of the same type
    * would still compile.
    */
   public TabLayoutBinding(Object component, View root, int localFieldCount, FrameLayout mainFrame, BottomTabBar bottomTabBar, LinearLayout firstGroup, LinearLayout secondGroup, LinearLayout thirdGroup, LinearLayout fourthGroup, VOCTextView firstLabel, VOCTextView secondLabel, VOCTextView thirdLabel, View firstDivider, View secondDivider, RelativeLayout relativeContainer, LinearLayout actionRow, FrameLayout contentFrame, FrameLayout overlayFrame, View tooltipAnchor, VolvoStandAloneTooltip tooltip, FrameLayout tooltipContainer) {
      super(component, root, localFieldCount);
      this.mainFrame = mainFrame;
      this.bottomTabBar = bottomTabBar;
      this.firstGroup = firstGroup;
      this.secondGroup = secondGroup;
      this.thirdGroup = thirdGroup;
      this.fourthGroup = fourthGroup;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.firstDivider = firstDivider;
      this.secondDivider = secondDivider;
      this.relativeContainer = relativeContainer;
      this.actionRow = actionRow;
      this.contentFrame = contentFrame;
      this.overlayFrame = overlayFrame;
      this.tooltipAnchor = tooltipAnchor;
      this.tooltip = tooltip;
      this.tooltipContainer = tooltipContainer;
   }
}
