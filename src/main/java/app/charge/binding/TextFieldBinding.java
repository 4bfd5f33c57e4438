/*
 * Abstract binding for a Material text input: the edit text sits inside its TextInputLayout, which
 * sits inside a container frame. It also keeps eight bindable values as nullable wrapper fields.
 * The setters are abstract, and TextFieldBindingImpl stores each value and schedules a rebind.
 */
package app.charge.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextFieldBinding extends ViewDataBinding {
   public final TextInputEditText editText;
   public final FrameLayout container;
   public final TextInputLayout inputLayout;
   public Integer maxLength;
   public Integer inputType;
   public Boolean counterEnabled;
   public String layoutMessage;
   public String hint;
   public String helperText;
   public String text;
   public Boolean inputToggle;

   public TextFieldBinding(Object component, View root, int localFieldCount, TextInputEditText editText, FrameLayout container, TextInputLayout inputLayout) {
      super(component, root, localFieldCount);
      this.editText = editText;
      this.container = container;
      this.inputLayout = inputLayout;
   }

   /**
    * Returns the last value stored by setText. In TextFieldBindingImpl that includes text typed by
    * the user and copied back by its watcher.
    */
   public String getText() {
      return this.text;
   }

   public abstract void setCounterEnabled(Boolean counterEnabled);

   public abstract void setInputToggle(Boolean inputToggle);

   public abstract void setInputType(Integer inputType);

   public abstract void setMaxLength(Integer maxLength);

   public abstract void setHelperText(String helperText);

   public abstract void setLayoutMessage(String layoutMessage);

   public abstract void setHint(String hint);

   public abstract void setText(String text);
}
