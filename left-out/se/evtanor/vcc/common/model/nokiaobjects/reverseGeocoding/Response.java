/*
 * Top level of a reverse-geocoding reply, holding meta info and the list of views that
 * NKReverseGeoCode reads from index 0.
 */
package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response
 */
public class Response implements Serializable {

    @Expose
    private MetaInfo MetaInfo;
    /**
     * Starts as an empty list, so an absent field gives IndexOutOfBounds rather than a null
     * dereference in callers.
     */
    @Expose
    private List<View> View = new ArrayList<View>();

    /**
     * @return The MetaInfo
     */
    public MetaInfo getMetaInfo() {
        return MetaInfo;
    }

    /**
     * @param MetaInfo The MetaInfo
     */
    public void setMetaInfo(MetaInfo MetaInfo) {
        this.MetaInfo = MetaInfo;
    }

    /**
     * @return The View
     */
    public List<View> getView() {
        return View;
    }

    /**
     * @param View The View
     */
    public void setView(List<View> View) {
        this.View = View;
    }

}
