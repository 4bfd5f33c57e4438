package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * MapView
 */
public class MapView implements Serializable {

    /**
     * The two corners are separate types with the same shape, so one cannot be assigned where the
     * other is expected. Either may be null.
     */
    @Expose
    private TopLeft TopLeft;
    @Expose
    private BottomRight BottomRight;

    /**
     * @return The TopLeft
     */
    public TopLeft getTopLeft() {
        return TopLeft;
    }

    /**
     * @param TopLeft The TopLeft
     */
    public void setTopLeft(TopLeft TopLeft) {
        this.TopLeft = TopLeft;
    }

    /**
     * @return The BottomRight
     */
    public BottomRight getBottomRight() {
        return BottomRight;
    }

    /**
     * @param BottomRight The BottomRight
     */
    public void setBottomRight(BottomRight BottomRight) {
        this.BottomRight = BottomRight;
    }

}
