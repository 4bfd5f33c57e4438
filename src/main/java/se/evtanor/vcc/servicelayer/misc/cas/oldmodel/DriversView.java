/*
 * Describes one view, read by Gson from the JSON keys QueryParameters, UrlTemplate and
 * UrlTemplateParameters, as a QueryParameters object, a template string and a
 * UrlTemplateParameters object. The class is also Java-serializable. Each field has a getter, a
 * setter and a with method that sets it and returns this, so a view can be built in one chained
 * expression. Views holds an instance under the key drivers-view.
 */
package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriversView implements Serializable {
    private static final long serialVersionUID = 5480579296208716403L;
    @Expose
    @SerializedName("QueryParameters")
    private QueryParameters queryParameters;
    /**
     * Kept exactly as read from JSON; this class never fills in the template's parameters.
     */
    @Expose
    @SerializedName("UrlTemplate")
    private String urlTemplate;
    @Expose
    @SerializedName("UrlTemplateParameters")
    private UrlTemplateParameters urlTemplateParameters;

    public QueryParameters getQueryParameters() {
        return this.queryParameters;
    }

    public void setQueryParameters(QueryParameters queryParameters) {
        this.queryParameters = queryParameters;
    }

    public String getUrlTemplate() {
        return this.urlTemplate;
    }

    public void setUrlTemplate(String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }

    public UrlTemplateParameters getUrlTemplateParameters() {
        return this.urlTemplateParameters;
    }

    public void setUrlTemplateParameters(UrlTemplateParameters urlTemplateParameters) {
        this.urlTemplateParameters = urlTemplateParameters;
    }

    public DriversView withQueryParameters(QueryParameters queryParameters) {
        this.queryParameters = queryParameters;
        return this;
    }

    public DriversView withUrlTemplate(String urlTemplate) {
        this.urlTemplate = urlTemplate;
        return this;
    }

    public DriversView withUrlTemplateParameters(UrlTemplateParameters urlTemplateParameters) {
        this.urlTemplateParameters = urlTemplateParameters;
        return this;
    }
}
