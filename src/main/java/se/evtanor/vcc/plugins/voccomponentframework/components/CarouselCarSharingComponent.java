/*
 * Shows the model's children as pages of a ViewPager, with a circle indicator tied to the same
 * pager. Each bind installs a fresh CarouselAdapter built from the factory, action handler and
 * child list. It then applies optional custom-data settings in order: dot colours resolved from
 * theme attributes, the starting page, and a replacement page-change listener. The starting page
 * is set only after the adapter exists, because the pager needs pages to select one.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.vocwidgets.VOCViewPagerCircleIndicator;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

/**
 * Renders a carousel for car sharing
 */
public class CarouselCarSharingComponent extends AbstractComponent {

    public final View rootView;

    public final Context context;

    public final IComponentFactory componentFactory;

    public final ComponentDelegate actionHandler;

    /**
     * Found once in the constructor by the same id that bind looks up again, so it is the same
     * pager that receives the adapter.
     */
    public final ViewPager viewPager;

    public CarouselCarSharingComponent(Context context, IComponentFactory componentFactory, ComponentDelegate actionHandler, ViewGroup viewGroup) {
        super(context);

        rootView = View.inflate(context, R.layout.view_component_carousel_car_sharing, viewGroup);

        this.context = context;
        this.componentFactory = componentFactory;
        this.actionHandler = actionHandler;
        viewPager = (ViewPager) rootView.findViewById(R.id.view_component_carousel_car_sharing_viewpager);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(ComponentModel itemRoot) {
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.view_component_carousel_car_sharing_viewpager);
        // A new adapter on every bind rebuilds all pages from the current children.
        pager.setAdapter(new CarouselAdapter(context, componentFactory, actionHandler, itemRoot.getChildren()));

        VOCViewPagerCircleIndicator viewPagerCircleIndicator = (VOCViewPagerCircleIndicator) rootView.findViewById(R.id.view_component_carousel_car_sharing_layout_circle_indicator);
        viewPagerCircleIndicator.setViewPager(pager);
        // With zero or one child the dots are hidden but keep their space. For example, 1 child is
        // INVISIBLE and 3 children are VISIBLE.
        if(itemRoot.getChildren().size() <2){
            viewPagerCircleIndicator.setVisibility(View.INVISIBLE);
        } else {
            viewPagerCircleIndicator.setVisibility(View.VISIBLE);
        }

        if (itemRoot.getCustomData().containsKey(CustomDataKey.DOT_ATTR_COLOR.toString())) {
            // The value must be an int[] of at least two theme attribute ids. Index 0 is the fill
            // (current dot) colour and index 1 is the page and stroke colour.
            int fillColorResId = ((int[]) itemRoot.getCustomData().get(CustomDataKey.DOT_ATTR_COLOR.toString()))[0];
            int colorResId = ((int[]) itemRoot.getCustomData().get(CustomDataKey.DOT_ATTR_COLOR.toString()))[1];

            int fillColor = resolveThemeAttr(fillColorResId);
            int color = resolveThemeAttr(colorResId);

            viewPagerCircleIndicator.setPageColor(color);
            viewPagerCircleIndicator.setStrokeColor(color);
            viewPagerCircleIndicator.setFillColor(fillColor);

        }

        // set current page
        if(itemRoot.getCustomData().containsKey(CustomDataKey.INDEX.toString())){
            // The stored value must be an Integer. Unboxing a missing or other-typed value throws.
            int index = (int) itemRoot.getCustomData().get(CustomDataKey.INDEX.toString());
            viewPager.setCurrentItem(index);
        }

        // replace the page change listeners with the one from the data
        if(itemRoot.getCustomData().containsKey(CustomDataKey.CAR_SHARING_CAROUSEL_LISTENER.toString())){
            ViewPager.OnPageChangeListener onPageChangeListener = (ViewPager.OnPageChangeListener) itemRoot.getCustomData().get(CustomDataKey.CAR_SHARING_CAROUSEL_LISTENER.toString());
            // Clearing first removes every listener already on the pager, so repeated binds leave
            // only the supplied one.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(onPageChangeListener);
        }

    }

    /**
     * Resolves a theme attribute to its final value, following references because resolveRefs is
     * true. If the theme lacks the attribute, the fresh TypedValue's data stays 0.
     */
    public final int resolveThemeAttr(int colorResId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(colorResId, typedValue, true);
        return typedValue.data;
    }

    public enum CustomDataKey {
        DOT_ATTR_COLOR,
        INDEX,
        CAR_SHARING_CAROUSEL_LISTENER
    }
}
