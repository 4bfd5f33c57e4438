/*
 * Pairs the open and close entries of one opening period, each decoded by Gson from the key of the
 * same name.
 */
package se.evtanor.vcc.servicelayer.google.maps.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GSPeriod {

    /**
     * Null when the JSON omits the close key.
     */
    @Expose
    @SerializedName("close")
    private GSOpenClose close;
    @Expose
    @SerializedName("open")
    private GSOpenClose open;

    public GSOpenClose getClose() {
        return close;
    }

    public GSOpenClose getOpen() {
        return open;
    }

    public void setClose(GSOpenClose close) {
        this.close = close;
    }

    public void setOpen(GSOpenClose open) {
        this.open = open;
    }

}
