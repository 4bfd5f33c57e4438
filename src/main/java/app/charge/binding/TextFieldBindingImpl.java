/*
 * Concrete binding that turns the eight bindable values into calls on the edit text and its
 * TextInputLayout. Each setter stores its value and sets one bit in dirtyFlags (inputToggle 1,
 * inputType 2, counterEnabled 4, maxLength 8, helperText 16, layoutMessage 32, hint 64, text 128).
 * It then notifies the matching property id and requests a rebind. executeBindings takes and
 * clears those bits under the lock and pushes only the marked values to the views; bit 256 from
 * invalidateAll stands for all of them. textWatcher carries user edits back through setText, so
 * text flows both ways.
 */
package app.charge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.support.ViewExtensionsKt;

import app.ui.binding.InputLayoutBinderKt;

public class TextFieldBindingImpl extends TextFieldBinding {
   /**
    * Both are null, so mapBindings gets no included layouts and no id-to-slot table for this
    * layout.
    */
   public static final IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = null;
   /**
    * Runs when the edit text's content changes, once executeBindings has attached it. It reads the
    * current string and routes it through setText, which sets bit 128 and schedules another pass
    * that writes text back to the edit text.
    */
   public InverseBindingListener textWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String textValue = TextViewBindingAdapter.getTextString(TextFieldBindingImpl.this.editText);
         TextFieldBindingImpl binding = TextFieldBindingImpl.this;
         String oldValue = binding.text;
         if (binding != null) {
            binding.setText(textValue);
         }
      }
   };
   /**
    * Starts all ones so the binding counts as dirty before invalidateAll() replaces the value with 256.
    */
   public long dirtyFlags = -1L;

   public TextFieldBindingImpl(DataBindingComponent component, View root) {
      // The count 3 sizes the bindings array: slot 0 is the container, 1 the input layout and 2
      // the edit text.
      this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
   }

   public TextFieldBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (TextInputEditText)bindings[2], (FrameLayout)bindings[0], (TextInputLayout)bindings[1]);
      this.editText.setTag((Object)null);
      this.container.setTag((Object)null);
      this.inputLayout.setTag((Object)null);
      // setRootTag tags the root with this binding so it can be looked up from the view later.
      // invalidateAll then schedules a first pass that applies every value and attaches
      // textWatcher.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (14 == variableId) {
         this.setInputToggle((Boolean)variable);
         return true;
      } else if (28 == variableId) {
         this.setInputType((Integer)variable);
         return true;
      } else if (13 == variableId) {
         this.setCounterEnabled((Boolean)variable);
         return true;
      } else if (19 == variableId) {
         this.setMaxLength((Integer)variable);
         return true;
      } else if (23 == variableId) {
         this.setHelperText((String)variable);
         return true;
      } else if (18 == variableId) {
         this.setLayoutMessage((String)variable);
         return true;
      } else if (24 == variableId) {
         this.setHint((String)variable);
         return true;
      } else if (50 == variableId) {
         this.setText((String)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setCounterEnabled(Boolean counterEnabled) {
      this.counterEnabled = counterEnabled;
      // The bit must be set before requestRebind() so the scheduled pass applies this value. Every setter
      // follows this store, lock, notify, requestRebind() order.
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      // The id given to notifyPropertyChanged is the same one setVariable maps to this setter,
      // here 13. The other setters follow the same pairing.
      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public void setInputToggle(Boolean inputToggle) {
      this.inputToggle = inputToggle;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(14);
      super.requestRebind();
   }

   @Override
   public void setInputType(Integer inputType) {
      this.inputType = inputType;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(28);
      super.requestRebind();
   }

   @Override
   public void setMaxLength(Integer maxLength) {
      this.maxLength = maxLength;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(19);
      super.requestRebind();
   }

   @Override
   public void setHelperText(String helperText) {
      this.helperText = helperText;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(23);
      super.requestRebind();
   }

   @Override
   public void setLayoutMessage(String layoutMessage) {
      this.layoutMessage = layoutMessage;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public void setHint(String hint) {
      this.hint = hint;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(24);
      super.requestRebind();
   }

   @Override
   public void setText(String text) {
      this.text = text;
      synchronized (this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(50);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      // Reading and zeroing the flags in one locked step means a setter that runs during this pass
      // sets its bit for the next pass, and this pass does not clear that bit.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // The fields are read after the lock is released. A value stored by a concurrent setter may
      // be applied now and again on the pass its bit schedules.
      Boolean inputToggleValue = this.inputToggle;
      Integer inputTypeValue = this.inputType;
      Boolean counterEnabledValue = this.counterEnabled;
      Integer maxLengthValue = this.maxLength;
      String helperTextValue = this.helperText;
      String layoutMessageValue = this.layoutMessage;
      String hintValue = this.hint;
      String textValue = this.text;
      // Bit 0x100 is set by invalidateAll() and forces every binding to be applied.
      long inputToggleDirty = 0x101L & dirty;
      int maxLengthInt = 0;
      // Each mask includes 0x100, so after invalidateAll() every value is applied. For example, dirty 0x008
      // makes only maxLengthDirty non-zero, while dirty 0x100 makes all masks non-zero. A null
      // Boolean gives false and a null Integer gives 0.
      boolean inputToggleFlag = inputToggleDirty != 0L ? safeUnbox(inputToggleValue) : false;
      long inputTypeDirty = 0x102L & dirty;
      int inputTypeInt = inputTypeDirty != 0L ? safeUnbox(inputTypeValue) : 0;
      long counterEnabledDirty = dirty & 0x104L;
      boolean counterEnabledFlag = counterEnabledDirty != 0L ? safeUnbox(counterEnabledValue) : false;
      long maxLengthDirty = dirty & 0x108L;
      if (maxLengthDirty != 0L) {
         maxLengthInt = safeUnbox(maxLengthValue);
      }
      long helperTextDirty = dirty & 0x110L;
      long layoutMessageDirty = dirty & 0x120L;
      long textDirty = dirty & 0x180L;
      // Hint has no local mask; 0x140 covers bit 64 and the full-refresh bit.
      if ((dirty & 0x140L) != 0L) {
         this.editText.setHint(hintValue);
      }
      // The input type is applied only when getBuildSdkInt() reports 3 or higher. A null inputType
      // is unboxed to 0.
      if (inputTypeDirty != 0L && getBuildSdkInt() >= 3) {
         this.editText.setInputType(inputTypeInt);
      }
      if (maxLengthDirty != 0L) {
         // The same length goes to the edit text and to the counter so both use one limit. A null
         // maxLength becomes 0 for both.
         TextViewBindingAdapter.setMaxLength(this.editText, maxLengthInt);
         this.inputLayout.setCounterMaxLength(maxLengthInt);
      }
      if (textDirty != 0L) {
         TextViewBindingAdapter.setText(this.editText, textValue);
      }
      if (inputToggleDirty != 0L) {
         // inputToggle decides whether text input is enabled; null is treated as false.
         ViewExtensionsKt.setTextInputEnabled(this.editText, inputToggleFlag);
      }
      // Setters never set 0x100, so the watcher is attached only on a pass following invalidateAll().
      if ((dirty & 0x100L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcher);
      }
      if (counterEnabledDirty != 0L) {
         this.inputLayout.setCounterEnabled(counterEnabledFlag);
      }
      if (layoutMessageDirty != 0L) {
         // layoutMessage is applied through InputLayoutBinderKt.setError, separate from the helper
         // text below.
         InputLayoutBinderKt.setError(this.inputLayout, layoutMessageValue);
      }
      if (helperTextDirty != 0L) {
         this.inputLayout.setHelperText(helperTextValue);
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
      // Assignment replaces any separate bits, since 256 alone selects every binding in
      // executeBindings.
      synchronized (this) {
         this.dirtyFlags = 256L;
      }
      this.requestRebind();
   }
}
