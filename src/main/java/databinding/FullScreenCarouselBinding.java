/*
 * Binds the full-screen carousel layout by looking up its pager and tab indicator once, in the
 * constructor, and exposing them as public final fields. Nothing is bound from data, so both views
 * are configured by callers through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/full_screen_carousel_layout: its views by id.
 */
public class FullScreenCarouselBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 imagesPager;

    @NonNull
    public final TabLayout tabIndicator;

    public FullScreenCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // findViewById searches the whole inflated tree, root included; if the id is missing, the
        // field is null.
        this.imagesPager = root.findViewById(se.evtanor.vcc.R.id.images_pager);
        // Looked up once: a view replaced in the hierarchy later is not reflected in this field.
        this.tabIndicator = root.findViewById(se.evtanor.vcc.R.id.tab_indicator);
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
    public static FullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is inflated unattached, then added by hand, so the binding always
        // wraps the layout root rather than the parent.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.full_screen_carousel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullScreenCarouselBinding bind(@NonNull View view) {
        return new FullScreenCarouselBinding(null, view);
    }
}
