/*
 * Holds the nickname input screen's views: an included nickname input wrapped in its own binding,
 * a header image, and the done and skip buttons, all found by id. inflate creates the root
 * detached, adds it when asked, and calls bind, which runs the constructor. The nested binding is
 * built inside that constructor, so it exists as soon as this one does.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_input_nickname: its views by id.
 */
public class FragmentInputNicknameBinding extends ViewDataBinding {
    @NonNull
    public final InputNicknameBinding inputNickname;
    @NonNull
    public final ImageView fragmentNicknameCarHeaderImage;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final Button skipButton;

    public FragmentInputNicknameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The include's root is located by its id and passed to InputNicknameBinding.bind, so the
        // included views are reached through inputNickname.
        this.inputNickname = InputNicknameBinding.bind(root.findViewById(se.evtanor.vcc.R.id.input_nickname));
        this.fragmentNicknameCarHeaderImage = root.findViewById(se.evtanor.vcc.R.id.fragment_nickname_car_header_image);
        // done_button is also an id in another layout here, but each lookup searches only under
        // this root, so it finds this layout's button.
        this.doneButton = root.findViewById(se.evtanor.vcc.R.id.done_button);
        this.skipButton = root.findViewById(se.evtanor.vcc.R.id.skip_button);
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentInputNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_input_nickname, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputNicknameBinding bind(@NonNull View view) {
        return new FragmentInputNicknameBinding(null, view);
    }
}
