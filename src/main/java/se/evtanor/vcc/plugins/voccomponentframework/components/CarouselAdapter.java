package se.evtanor.vcc.plugins.voccomponentframework.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

/**
 * The pages of a carousel: one page per child model, built by the component factory from the
 * child's identifier and bound to that child. A child whose identifier the factory does not know
 * gives an empty page.
 */
public class CarouselAdapter extends PagerAdapter {

    private final Context context;
    private final IComponentFactory componentFactory;
    private final ComponentDelegate actionHandler;
    private final List<ComponentModel> pages;

    public CarouselAdapter(Context context, IComponentFactory componentFactory, ComponentDelegate actionHandler,
                           List<ComponentModel> pages) {
        this.context = context;
        this.componentFactory = componentFactory;
        this.actionHandler = actionHandler;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ComponentModel page = pages.get(position);
        // Built without a parent, so getView() is the page's own layout, which is then added.
        IComponent component = componentFactory.createViewComponent(context, actionHandler, page.getIdentifier(), null);
        View view;
        if (component != null) {
            component.bind(page);
            view = component.getView();
        } else {
            view = new View(context);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
