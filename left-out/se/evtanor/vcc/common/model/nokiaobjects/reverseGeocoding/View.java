package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class View implements Serializable {

    @SerializedName("_type")
    @Expose
    private String Type;
    @Expose
    private Integer ViewId;
    /**
     * NKReverseGeoCode reads only the first View's results. The list starts empty, so a missing
     * key reads as no results.
     */
    @Expose
    private List<Result> Result = new ArrayList<>();

    /**
     * @return The Type
     */
    public String getType() {
        return Type;
    }

    /**
     * @param Type The Type
     */
    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     * @return The ViewId
     */
    public Integer getViewId() {
        return ViewId;
    }

    /**
     * @param ViewId The ViewId
     */
    public void setViewId(Integer ViewId) {
        this.ViewId = ViewId;
    }

    /**
     * @return The Result
     */
    public List<Result> getResult() {
        return Result;
    }

    /**
     * @param Result The Result
     */
    public void setResult(List<Result> Result) {
        this.Result = Result;
    }

}
