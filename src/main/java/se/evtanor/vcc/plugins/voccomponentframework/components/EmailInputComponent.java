/*
 * Shows an editable email field filled from the model's title, with a status icon whose look and
 * action depend on the editing flag and the text. The first child supplies the action fired when
 * the field is tapped. The second child supplies a delete action, bound to the icon while editing
 * or when the text is empty. Both child actions receive the root model's key under TARGET_ID.
 * Pressing an editor action copies the typed text into the root model's custom data under EMAIL
 * and forwards the root wrapper to the action handler.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import app.core.common.helpers.validation.UsernameValidator;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

/**
 * Provide an editable field (a user's email address)
 */
public class EmailInputComponent extends AbstractComponent implements TextView.OnEditorActionListener, View.OnClickListener {
    public final ComponentDelegate actionHandler;

    public final View rootView;

    public ImageView statusIcon;

    /**
     * Changes only when the model carries IS_EDITING_EMAIL, so without that key it keeps the value
     * from the previous bind.
     */
    public boolean editingEmail = false;

    public EditText editText;

    public EmailInputComponent(Context context, ComponentDelegate actionHandler, ViewGroup viewGroup) {
        super(context);
        this.actionHandler = actionHandler;
        rootView = View.inflate(context, R.layout.view_component_email_input, viewGroup);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(final ComponentModel itemRoot) {
        // Bind sets no tag on the root view, so onClick's null check decides whether a root click
        // does anything.
        rootView.setOnClickListener(this);

        editText = (EditText) rootView.findViewById(R.id.view_component_email_edit_text);
        editText.setOnEditorActionListener(this);

        editText.setText(itemRoot.getTitle());
        // Puts the cursor after the last character of the bound text.
        editText.setSelection(editText.getText().length());

        ComponentWrapper wrapper = new ComponentWrapper(this, itemRoot, itemRoot.getAction());
        // onEditorAction reads this tag to find the model to update.
        editText.setTag(wrapper);

        statusIcon = (ImageView) rootView.findViewById(R.id.view_component_email_image_view);

        if (wrapper.getModel().getCustomData().containsKey(CustomDataKey.IS_EDITING_EMAIL.toString())) {
            // Null or any non-Boolean value counts as false.
            editingEmail = Boolean.TRUE.equals(itemRoot.getCustomData().get(CustomDataKey.IS_EDITING_EMAIL.toString()));
        }

        // A null child list hides the icon. An empty list leaves its visibility unchanged, and one
        // child binds only the field's action.
        if (itemRoot.getChildren() != null) {
            if (itemRoot.getChildren().size() > 0) {
                bindFirstChild(itemRoot);
            }
            if (itemRoot.getChildren().size() > 1) {
                // The title, the text just bound into the field, decides which status icon is
                // shown.
                bindSecondChild(itemRoot, itemRoot.getTitle());
            }
        } else {
            statusIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        if (null != wrapper) {
            actionHandler.recyclerViewItemAction(wrapper);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int id, KeyEvent event) {
        // This local shadows the editText field and holds the current text.
        String editText = v.getText().toString();
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();

        wrapper.getModel().getCustomData().put(CustomDataKey.EMAIL.toString(), editText);

        actionHandler.recyclerViewItemAction(wrapper);
        // Returning false reports the action as not consumed, so the default editor handling still
        // runs after the handler call.
        return false;
    }

    public final void bindFirstChild(final ComponentModel itemRoot) {
        final ComponentModel emailItem = itemRoot.getChildren().get(0);
        // The root item's key (its target id) is written into the child's action data on every bind.
        emailItem.getAction().getCustomData().put(CustomDataKey.TARGET_ID.toString(), itemRoot.getKey());

        final ComponentWrapper wrapper = new ComponentWrapper(this, emailItem, emailItem.getAction());

        // Tapping the field fires the first child's action, not the root's.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionHandler.recyclerViewItemAction(wrapper);
            }
        });
    }

    /**
     * The editText parameter is the bound title string and shadows the EditText field within this
     * method.
     */
    public final void bindSecondChild(final ComponentModel itemRoot, final String editText) {

        final ComponentModel deleteEmailItem = itemRoot.getChildren().get(1);
        deleteEmailItem.getAction().getCustomData().put(CustomDataKey.TARGET_ID.toString(), itemRoot.getKey());

        statusIcon.setVisibility(View.VISIBLE);
        // Editing shows a clickable close icon wired to delete. Otherwise a green or amber icon
        // marks whether the text is a valid email, and that icon is made non-clickable.
        if (editingEmail) {
            statusIcon.setImageResource(R.drawable.ic_list_close);
            bindIconAction(deleteEmailItem);
        } else {
            if (UsernameValidator.INSTANCE.isValidEmail(editText)) {

                statusIcon.setImageResource(R.drawable.ic_list_warning_green);
                statusIcon.setClickable(false);
            } else {
                statusIcon.setImageResource(R.drawable.ic_list_warning_amber);
                statusIcon.setClickable(false);
            }
        }

        // Empty or null text overrides the choice made above with the address-book icon and the
        // delete action.
        if (editText == null || editText.isEmpty()) {
            statusIcon.setImageResource(R.drawable.ic_list_addressbook);
            bindIconAction(deleteEmailItem);
        }
    }

    public final void bindIconAction(final ComponentModel deleteEmailItem) {
        statusIcon.setClickable(true);
        final ComponentWrapper wrapper = new ComponentWrapper(EmailInputComponent.this, deleteEmailItem,
                deleteEmailItem.getAction());

        statusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden through the field's window token before the delete action
                // is dispatched.
                final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                actionHandler.recyclerViewItemAction(wrapper);
            }
        });
    }

    /**
     * Keys stored in custom data for email component
     */
    public enum CustomDataKey {
        IS_EDITING_EMAIL,
        TARGET_ID,
        EMAIL
    }
}
