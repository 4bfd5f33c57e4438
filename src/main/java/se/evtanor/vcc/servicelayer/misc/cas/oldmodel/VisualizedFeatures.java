/*
 * Holds fifteen string attributes, each filled by Gson from a capitalized JSON key and carried as
 * a Java-serializable object. Each field can be read with a getter and written either with a plain
 * setter or with a with-method that returns this, so writes can be chained; both kinds change the
 * same instance.
 */
package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization, for example into a Bundle; every
 * field is a String, which is itself serializable.
 */
public class VisualizedFeatures implements Serializable {

    /**
     * The fixed serial version keeps serialized instances readable after compatible edits;
     * changing it makes earlier serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6436420417254237872L;

    @Expose
    @SerializedName("Color")
    private String color;
    @Expose
    @SerializedName("CombiInstrument")
    private String combiInstrument;
    @Expose
    @SerializedName("Engine")
    private String engine;
    @Expose
    @SerializedName("Gearlever")
    private String gearlever;
    @Expose
    @SerializedName("Headlights")
    private String headlights;
    /**
     * The keys do not follow one casing rule: it is "Lcd" here but "CombiInstrument" above, so a
     * JSON key "LCD" would not fill this field.
     */
    @Expose
    @SerializedName("Lcd")
    private String lcd;
    /**
     * The key "Misc3" is mapped as it stands; the getter and setters below use the same misc3
     * spelling.
     */
    @Expose
    @SerializedName("Misc3")
    private String misc3;
    @Expose
    @SerializedName("Rails")
    private String rails;
    @Expose
    @SerializedName("Rims")
    private String rims;
    /**
     * The key is "Salesversion" with a lower-case v, so a payload using "SalesVersion" would leave
     * this field null.
     */
    @Expose
    @SerializedName("Salesversion")
    private String salesversion;
    @Expose
    @SerializedName("SteeringWheel")
    private String steeringWheel;
    /**
     * Gson's String handling turns a JSON true or a number into its text, so this field would hold
     * "true" rather than a boolean.
     */
    @Expose
    @SerializedName("TintedWindows")
    private String tintedWindows;
    @Expose
    @SerializedName("Transmission")
    private String transmission;
    @Expose
    @SerializedName("Trim")
    private String trim;
    @Expose
    @SerializedName("Upholstery")
    private String upholstery;

    /**
     * @return The color
     */
    public String getColor() {
        // Returns whatever Gson or a setter stored, or null if neither did; no default is
        // substituted.
        return color;
    }

    /**
     * @return The combiInstrument
     */
    public String getCombiInstrument() {
        return combiInstrument;
    }

    /**
     * @return The engine
     */
    public String getEngine() {
        return engine;
    }

    /**
     * @return The gearlever
     */
    public String getGearlever() {
        return gearlever;
    }

    /**
     * @return The headlights
     */
    public String getHeadlights() {
        return headlights;
    }

    /**
     * @return The lcd
     */
    public String getLcd() {
        return lcd;
    }

    /**
     * @return The misc3
     */
    public String getMisc3() {
        return misc3;
    }

    /**
     * @return The rails
     */
    public String getRails() {
        return rails;
    }

    /**
     * @return The rims
     */
    public String getRims() {
        return rims;
    }

    /**
     * @return The salesversion
     */
    public String getSalesversion() {
        return salesversion;
    }

    /**
     * @return The steeringWheel
     */
    public String getSteeringWheel() {
        return steeringWheel;
    }

    /**
     * @return The tintedWindows
     */
    public String getTintedWindows() {
        return tintedWindows;
    }

    /**
     * @return The transmission
     */
    public String getTransmission() {
        return transmission;
    }

    /**
     * @return The trim
     */
    public String getTrim() {
        return trim;
    }

    /**
     * @return The upholstery
     */
    public String getUpholstery() {
        return upholstery;
    }

    /**
     * @param color The Color
     */
    public void setColor(String color) {
        // Setters store the reference as given, with no check, so passing null clears the value.
        this.color = color;
    }

    /**
     * @param combiInstrument The CombiInstrument
     */
    public void setCombiInstrument(String combiInstrument) {
        this.combiInstrument = combiInstrument;
    }

    /**
     * @param engine The Engine
     */
    public void setEngine(String engine) {
        this.engine = engine;
    }

    /**
     * @param gearlever The Gearlever
     */
    public void setGearlever(String gearlever) {
        this.gearlever = gearlever;
    }

    /**
     * @param headlights The Headlights
     */
    public void setHeadlights(String headlights) {
        this.headlights = headlights;
    }

    /**
     * @param lcd The Lcd
     */
    public void setLcd(String lcd) {
        this.lcd = lcd;
    }

    /**
     * @param misc3 The Misc3
     */
    public void setMisc3(String misc3) {
        this.misc3 = misc3;
    }

    /**
     * @param rails The Rails
     */
    public void setRails(String rails) {
        this.rails = rails;
    }

    /**
     * @param rims The Rims
     */
    public void setRims(String rims) {
        this.rims = rims;
    }

    /**
     * @param salesversion The Salesversion
     */
    public void setSalesversion(String salesversion) {
        // Accepts any string, including an empty one; nothing checks the value against a set of
        // allowed values.
        this.salesversion = salesversion;
    }

    /**
     * @param steeringWheel The SteeringWheel
     */
    public void setSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
    }

    /**
     * @param tintedWindows The TintedWindows
     */
    public void setTintedWindows(String tintedWindows) {
        this.tintedWindows = tintedWindows;
    }

    /**
     * @param transmission The Transmission
     */
    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    /**
     * @param trim The Trim
     */
    public void setTrim(String trim) {
        this.trim = trim;
    }

    /**
     * @param upholstery The Upholstery
     */
    public void setUpholstery(String upholstery) {
        // Overwrites the field without returning anything; use withUpholstery when chaining.
        this.upholstery = upholstery;
    }

    /**
     * The with-methods change this instance and return it rather than a copy. For example, new
     * VisualizedFeatures().withColor(a).withTrim(b) yields one object with both fields set, and
     * any reference already held sees the change.
     */
    public VisualizedFeatures withColor(String color) {
        this.color = color;
        return this;
    }

    public VisualizedFeatures withCombiInstrument(String combiInstrument) {
        this.combiInstrument = combiInstrument;
        return this;
    }

    public VisualizedFeatures withEngine(String engine) {
        this.engine = engine;
        return this;
    }

    public VisualizedFeatures withGearlever(String gearlever) {
        this.gearlever = gearlever;
        return this;
    }

    public VisualizedFeatures withHeadlights(String headlights) {
        this.headlights = headlights;
        return this;
    }

    public VisualizedFeatures withLcd(String lcd) {
        this.lcd = lcd;
        return this;
    }

    public VisualizedFeatures withMisc3(String misc3) {
        this.misc3 = misc3;
        return this;
    }

    public VisualizedFeatures withRails(String rails) {
        this.rails = rails;
        return this;
    }

    public VisualizedFeatures withRims(String rims) {
        this.rims = rims;
        return this;
    }

    public VisualizedFeatures withSalesversion(String salesversion) {
        this.salesversion = salesversion;
        return this;
    }

    public VisualizedFeatures withSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
        return this;
    }

    public VisualizedFeatures withTintedWindows(String tintedWindows) {
        this.tintedWindows = tintedWindows;
        return this;
    }

    public VisualizedFeatures withTransmission(String transmission) {
        this.transmission = transmission;
        return this;
    }

    public VisualizedFeatures withTrim(String trim) {
        this.trim = trim;
        return this;
    }

    public VisualizedFeatures withUpholstery(String upholstery) {
        this.upholstery = upholstery;
        return this;
    }
}
