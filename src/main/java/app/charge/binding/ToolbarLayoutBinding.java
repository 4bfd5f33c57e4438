/*
 * Concrete TabLayoutBinding for a layout with no bound expressions or variables. The constructor
 * has mapBindings fill a 19-slot array using the static id-to-slot table. It passes the views to
 * the parent constructor in its argument order, keeps the ConstraintLayout from slot 0 as
 * rootLayout and calls invalidateAll. Later passes change no views: executeBindings only zeroes
 * dirtyFlags, and setVariable reports any id as handled.
 */
package app.charge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galrebex.volvoappui.tooltip.VolvoStandAloneTooltip;

import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar;

public class ToolbarLayoutBinding extends TabLayoutBinding {
   public static final IncludedLayouts sIncludes = null;
   /**
    * The static block fills this with slots 2 to 18. Slots 0 (the root) and 1 (actionRow) have no
    * entry here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts as all ones so the binding counts as dirty before invalidateAll() resets it to 1.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   // Maps view ids to their index in the bindings array.
   static {
      sViewsWithIds.put(2131363090, 2);
      sViewsWithIds.put(2131361879, 3);
      sViewsWithIds.put(2131363097, 4);
      sViewsWithIds.put(2131361872, 5);
      sViewsWithIds.put(2131361875, 6);
      sViewsWithIds.put(2131361878, 7);
      sViewsWithIds.put(2131361876, 8);
      sViewsWithIds.put(2131361874, 9);
      sViewsWithIds.put(2131361873, 10);
      sViewsWithIds.put(2131361877, 11);
      sViewsWithIds.put(2131361880, 12);
      sViewsWithIds.put(2131361870, 13);
      sViewsWithIds.put(2131361935, 14);
      sViewsWithIds.put(2131362941, 15);
      sViewsWithIds.put(2131361871, 16);
      sViewsWithIds.put(2131363039, 17);
      sViewsWithIds.put(2131363094, 18);
   }

   public ToolbarLayoutBinding(DataBindingComponent component, View root) {
      // 19 is the array length, one slot per mapped view, numbered 0 to 18.
      this(component, root, mapBindings(component, root, 19, sIncludes, sViewsWithIds));
   }

   public ToolbarLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot order differs from field order; for example, bindings[13] becomes mainFrame and
      // bindings[16] becomes bottomTabBar. Each cast must match the view type at that slot.
      super(component, root, 0, (FrameLayout)bindings[13], (BottomTabBar)bindings[16], (LinearLayout)bindings[5], (LinearLayout)bindings[10], (LinearLayout)bindings[9], (LinearLayout)bindings[6], (VOCTextView)bindings[8], (VOCTextView)bindings[11], (VOCTextView)bindings[7], (View)bindings[3], (View)bindings[12], (RelativeLayout)bindings[14], (LinearLayout)bindings[1], (FrameLayout)bindings[15], (FrameLayout)bindings[17], (View)bindings[2], (VolvoStandAloneTooltip)bindings[18], (FrameLayout)bindings[4]);
      // Only the two views with no entry in sViewsWithIds, actionRow and the root layout, get
      // their tags cleared.
      this.actionRow.setTag((Object)null);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true without storing the value, so every variable id counts as handled.
      return true;
   }

   @Override
   public void executeBindings() {
      // With nothing to bind, a pass only clears the flags. After that, hasPendingBindings returns
      // false until the next invalidateAll.
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // A single bit is enough because there are no variables to track separately.
         this.dirtyFlags = 1L;
      }
      // requestRebind() is called outside the lock. Only dirtyFlags is guarded.
      this.requestRebind();
   }
}
