/*
 * Data binding mapper for a module with no layouts of its own. Both layoutIds and TagLookup.tags
 * are empty, so no lookup here finds a binding or a layout id. Resolution rests on the
 * base-adapters mapper returned by collectDependencies.
 */
package com.galrebex.car.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module keeps no table of variable names, so an id is left for the other mappers.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With layoutIds empty, get returns 0 for every id, so the tag check is never reached and
        // the method returns null.
        layoutId = layoutIds.get(layoutId);
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // As in the single-view overload, the empty table means null is returned for any array.
        if (views != null && views.length != 0) {
            layoutId = layoutIds.get(layoutId);
            if (layoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = TagLookup.tags.get(tag);
        // Since tags is empty, every tag, null or not, yields 0.
        return id != null ? id : 0;
    }

    // Maps layout tags to layout resource ids.
    public static class TagLookup {
        public static final HashMap<String, Integer> tags = new HashMap<>(0);
    }
}
