/*
 * A serializable Gson model for the rear view entry, holding a URL template string with its
 * template parameters and query parameters, read from the keys UrlTemplate, UrlTemplateParameters
 * and QueryParameters. Each field has a plain setter and a with-method that sets it and returns
 * the same object for chaining.
 */
package se.evtanor.vcc.serviceLayer.misc.cas.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RearView
        implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized forms of this class compatible.
     */
    private final static long serialVersionUID = 1498264146042535088L;
    @SerializedName("UrlTemplate")
    @Expose
    private String urlTemplate;
    /**
     * Gson fills this nested object from its own annotated fields in UrlTemplateParameters.
     */
    @SerializedName("UrlTemplateParameters")
    @Expose
    private UrlTemplateParameters urlTemplateParameters;
    @SerializedName("QueryParameters")
    @Expose
    private QueryParameters queryParameters;

    /**
     * @return the urlTemplate
     */
    public String getUrlTemplate() {
        return urlTemplate;
    }

    /**
     * @param urlTemplate the urlTemplate to set
     */
    public void setUrlTemplate(String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }

    /**
     * Changes this instance rather than making a copy, so every holder of the reference sees the
     * new template.
     */
    public RearView withUrlTemplate(String urlTemplate) {
        this.urlTemplate = urlTemplate;
        return this;
    }

    /**
     * @return the urlTemplateParameters
     */
    public UrlTemplateParameters getUrlTemplateParameters() {
        return urlTemplateParameters;
    }

    /**
     * @param urlTemplateParameters the urlTemplateParameters to set
     */
    public void setUrlTemplateParameters(UrlTemplateParameters urlTemplateParameters) {
        this.urlTemplateParameters = urlTemplateParameters;
    }

    public RearView withUrlTemplateParameters(UrlTemplateParameters urlTemplateParameters) {
        this.urlTemplateParameters = urlTemplateParameters;
        return this;
    }

    /**
     * @return the queryParameters
     */
    public QueryParameters getQueryParameters() {
        return queryParameters;
    }

    /**
     * @param queryParameters the queryParameters to set
     */
    public void setQueryParameters(QueryParameters queryParameters) {
        this.queryParameters = queryParameters;
    }

    public RearView withQueryParameters(QueryParameters queryParameters) {
        this.queryParameters = queryParameters;
        return this;
    }

}
