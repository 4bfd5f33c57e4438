package se.evtanor.vcc.serviceLayer.misc.cas.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of feature values, all kept as raw strings. Nothing here parses, trims or validates
 * them, and any key missing from the JSON leaves its field null. Callers must handle null and
 * empty strings for every feature.
 */
public class VisualizedFeatures
        implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after compatible changes. Changing it makes
     * earlier serialized forms fail to load.
     */
    private final static long serialVersionUID = 6436420417254237872L;
    /**
     * Keys are matched exactly and case-sensitively. Most are capitalized at each word, like
     * "TintedWindows" and "CombiInstrument".
     */
    @SerializedName("TintedWindows")
    @Expose
    private String tintedWindows;
    /**
     * "Lcd", "Gearlever" and "Salesversion" capitalize only the first letter. The Java names
     * follow that casing, and changing the SerializedName would stop these values being read.
     */
    @SerializedName("Lcd")
    @Expose
    private String lcd;
    @SerializedName("Gearlever")
    @Expose
    private String gearlever;
    @SerializedName("Headlights")
    @Expose
    private String headlights;
    @SerializedName("CombiInstrument")
    @Expose
    private String combiInstrument;
    @SerializedName("Trim")
    @Expose
    private String trim;
    @SerializedName("Rims")
    @Expose
    private String rims;
    @SerializedName("SteeringWheel")
    @Expose
    private String steeringWheel;
    /**
     * Mapped under the key as it stands; the field name simply mirrors it.
     */
    @SerializedName("Misc3")
    @Expose
    private String misc3;
    @SerializedName("Rails")
    @Expose
    private String rails;
    @SerializedName("Engine")
    @Expose
    private String engine;
    /**
     * Stored as a string like every other feature, so no ordering or comparison beyond string
     * equality is implied.
     */
    @SerializedName("Salesversion")
    @Expose
    private String salesversion;
    @SerializedName("Transmission")
    @Expose
    private String transmission;
    @SerializedName("Color")
    @Expose
    private String color;
    @SerializedName("Upholstery")
    @Expose
    private String upholstery;

    /**
     * @return the tintedWindows
     */
    public String getTintedWindows() {
        return tintedWindows;
    }

    /**
     * @param tintedWindows the tintedWindows to set
     */
    public void setTintedWindows(String tintedWindows) {
        this.tintedWindows = tintedWindows;
    }

    /**
     * Chained setter. Every with method mutates and returns this same instance, so a chain like
     * withColor(c).withRims(r) builds one object.
     */
    public VisualizedFeatures withTintedWindows(String tintedWindows) {
        this.tintedWindows = tintedWindows;
        return this;
    }

    /**
     * @return the lcd
     */
    public String getLcd() {
        return lcd;
    }

    /**
     * @param lcd the lcd to set
     */
    public void setLcd(String lcd) {
        this.lcd = lcd;
    }

    public VisualizedFeatures withLcd(String lcd) {
        this.lcd = lcd;
        return this;
    }

    /**
     * @return the gearlever
     */
    public String getGearlever() {
        return gearlever;
    }

    /**
     * @param gearlever the gearlever to set
     */
    public void setGearlever(String gearlever) {
        this.gearlever = gearlever;
    }

    public VisualizedFeatures withGearlever(String gearlever) {
        this.gearlever = gearlever;
        return this;
    }

    /**
     * @return the headlights
     */
    public String getHeadlights() {
        return headlights;
    }

    /**
     * @param headlights the headlights to set
     */
    public void setHeadlights(String headlights) {
        this.headlights = headlights;
    }

    public VisualizedFeatures withHeadlights(String headlights) {
        this.headlights = headlights;
        return this;
    }

    /**
     * @return the combiInstrument
     */
    public String getCombiInstrument() {
        return combiInstrument;
    }

    /**
     * @param combiInstrument the combiInstrument to set
     */
    public void setCombiInstrument(String combiInstrument) {
        this.combiInstrument = combiInstrument;
    }

    public VisualizedFeatures withCombiInstrument(String combiInstrument) {
        this.combiInstrument = combiInstrument;
        return this;
    }

    /**
     * @return the trim
     */
    public String getTrim() {
        return trim;
    }

    /**
     * @param trim the trim to set
     */
    public void setTrim(String trim) {
        this.trim = trim;
    }

    public VisualizedFeatures withTrim(String trim) {
        this.trim = trim;
        return this;
    }

    /**
     * @return the rims
     */
    public String getRims() {
        return rims;
    }

    /**
     * @param rims the rims to set
     */
    public void setRims(String rims) {
        this.rims = rims;
    }

    public VisualizedFeatures withRims(String rims) {
        this.rims = rims;
        return this;
    }

    /**
     * @return the steeringWheel
     */
    public String getSteeringWheel() {
        return steeringWheel;
    }

    /**
     * @param steeringWheel the steeringWheel to set
     */
    public void setSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
    }

    public VisualizedFeatures withSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
        return this;
    }

    /**
     * @return the misc3
     */
    public String getMisc3() {
        return misc3;
    }

    /**
     * @param misc3 the misc3 to set
     */
    public void setMisc3(String misc3) {
        this.misc3 = misc3;
    }

    public VisualizedFeatures withMisc3(String misc3) {
        this.misc3 = misc3;
        return this;
    }

    /**
     * @return the rails
     */
    public String getRails() {
        return rails;
    }

    /**
     * @param rails the rails to set
     */
    public void setRails(String rails) {
        this.rails = rails;
    }

    public VisualizedFeatures withRails(String rails) {
        this.rails = rails;
        return this;
    }

    /**
     * @return the engine
     */
    public String getEngine() {
        return engine;
    }

    /**
     * @param engine the engine to set
     */
    public void setEngine(String engine) {
        this.engine = engine;
    }

    public VisualizedFeatures withEngine(String engine) {
        this.engine = engine;
        return this;
    }

    /**
     * @return the salesversion
     */
    public String getSalesversion() {
        return salesversion;
    }

    /**
     * @param salesversion the salesversion to set
     */
    public void setSalesversion(String salesversion) {
        this.salesversion = salesversion;
    }

    public VisualizedFeatures withSalesversion(String salesversion) {
        this.salesversion = salesversion;
        return this;
    }

    /**
     * @return the transmission
     */
    public String getTransmission() {
        return transmission;
    }

    /**
     * @param transmission the transmission to set
     */
    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public VisualizedFeatures withTransmission(String transmission) {
        this.transmission = transmission;
        return this;
    }

    /**
     * @return the color
     */
    public String getColor() {
        return color;
    }

    /**
     * @param color the color to set
     */
    public void setColor(String color) {
        this.color = color;
    }

    public VisualizedFeatures withColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * @return the upholstery
     */
    public String getUpholstery() {
        return upholstery;
    }

    /**
     * @param upholstery the upholstery to set
     */
    public void setUpholstery(String upholstery) {
        this.upholstery = upholstery;
    }

    public VisualizedFeatures withUpholstery(String upholstery) {
        this.upholstery = upholstery;
        return this;
    }

}
