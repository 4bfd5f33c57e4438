/*
 * Holds the reply's Timestamp as plain text, exposed to Gson; nothing in these files parses it
 * into a date.
 */
package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * MetaInfo
 */
public class MetaInfo implements Serializable {

    @Expose
    private String Timestamp;

    /**
     * @return The Timestamp
     */
    public String getTimestamp() {
        return Timestamp;
    }

    /**
     * @param Timestamp The Timestamp
     */
    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

}
