package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import framework.ResId;

import model.CardItem;

import se.evtanor.vcc.plugins.vocwidgets.VOCViewPagerCircleIndicator;

import actions.ItemActionListener;

/**
 * Renders a carousel for car sharing
 */
public class CarouselCarSharingComponent extends AbstractComponent {

    public final View rootView;

    public final Context context;

    public final IComponentFactory componentFactory;

    public final ItemActionListener actionHandler;

    public final ViewPager viewPager;

    public CarouselCarSharingComponent(Context context, IComponentFactory componentFactory, ItemActionListener actionHandler, ViewGroup viewGroup) {
        super(context);

        // As in the other components, rootView is viewGroup itself when one is passed.
        rootView = View.inflate(context, R.layout.view_component_carousel_car_sharing, viewGroup);

        this.context = context;
        this.componentFactory = componentFactory;
        this.actionHandler = actionHandler;
        viewPager = (ViewPager) rootView.findViewById(ResId.view_component_carousel_car_sharing_viewpager);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(CardItem itemRoot) {
        ViewPager pager = (ViewPager) rootView.findViewById(ResId.view_component_carousel_car_sharing_viewpager);
        // A fresh adapter on every bind rebuilds the pages from the item's children.
        pager.setAdapter(new CarouselAdapter(context, componentFactory, actionHandler, itemRoot.getChildren()));

        VOCViewPagerCircleIndicator viewPagerCircleIndicator = (VOCViewPagerCircleIndicator) rootView.findViewById(ResId.view_component_carousel_car_sharing_layout_circle_indicator);
        viewPagerCircleIndicator.setViewPager(pager);
        // INVISIBLE keeps the indicator's space, so the layout does not shift with one page or
        // none.
        if(itemRoot.getChildren().size() <2){
            viewPagerCircleIndicator.setVisibility(View.INVISIBLE);
        }

        // The value is an int[] of at least two theme attribute ids. Index 0 becomes the fill
        // colour, and index 1 the page and stroke colour.
        if (itemRoot.getData().containsKey(CustomDataKey.DOT_ATTR_COLOR.toString())) {
            int fillColorResId = ((int[]) itemRoot.getData().get(CustomDataKey.DOT_ATTR_COLOR.toString()))[0];
            int colorResId = ((int[]) itemRoot.getData().get(CustomDataKey.DOT_ATTR_COLOR.toString()))[1];

            int fillColor = resolveThemeAttr(fillColorResId);
            int color = resolveThemeAttr(colorResId);

            viewPagerCircleIndicator.setPageColor(color);
            viewPagerCircleIndicator.setStrokeColor(color);
            viewPagerCircleIndicator.setFillColor(fillColor);

        }

        // set current page
        if(itemRoot.getData().containsKey(CustomDataKey.INDEX.toString())){
            // The index is applied after setAdapter, so it refers to the pages of the new adapter.
            int index = (int) itemRoot.getData().get(CustomDataKey.INDEX.toString());
            viewPager.setCurrentItem(index);
        }

        // replace the page change listeners with the one from the data
        if(itemRoot.getData().containsKey(CustomDataKey.CAR_SHARING_CAROUSEL_LISTENER.toString())){
            ViewPager.OnPageChangeListener onPageChangeListener = (ViewPager.OnPageChangeListener) itemRoot.getData().get(CustomDataKey.CAR_SHARING_CAROUSEL_LISTENER.toString());
            // This removes every listener on the pager, not only one added by an earlier bind.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(onPageChangeListener);
        }

    }

    /**
     * The attribute is resolved against the context theme, following references. If it is missing,
     * data keeps its initial 0, a fully transparent colour.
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
