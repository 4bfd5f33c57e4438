/*
 * Describes a car by its identifiers (vin, licensePlate) and by attributes such as model, engine,
 * trim, year, color and market. Every attribute except year and transmission is a free-form String
 * with no format check. year is a nullable Integer and transmission is the TransmissionType enum.
 * Fields start null and are set one at a time, and equals, hashCode and toString all cover the
 * same ten fields in declaration order.
 */
package se.evtanor.vcc.carsharing.api.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Vehicle implements Serializable{


    @SerializedName("vin")
    private String vin = null;

    @SerializedName("licensePlate")
    private String licensePlate = null;

    @SerializedName("model")
    private String model = null;

    @SerializedName("drive")
    private String drive = null;

    @SerializedName("engine")
    private String engine = null;

    @SerializedName("trim")
    private String trim = null;

    @SerializedName("year")
    private Integer year = null;

    @SerializedName("color")
    private String color = null;

    @SerializedName("transmission")
    private TransmissionType transmission = null;

    @SerializedName("market")
    private String market = null;

    /**
     * The VIN number.
     *
     * @return vin
     **/

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * The License Plate.
     *
     * @return licensePlate
     **/

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * The model of Vehicle.
     *
     * @return model
     **/

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Drive
     *
     * @return drive
     **/


    public String getDrive() {
        return drive;
    }

    public void setDrive(String drive) {
        this.drive = drive;
    }

    /**
     * Engine
     *
     * @return engine
     **/

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    /**
     * Trim
     *
     * @return trim
     **/

    public String getTrim() {
        return trim;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    /**
     * Year
     *
     * @return year
     **/

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }


    /**
     * Color
     *
     * @return color
     **/

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Transmission
     *
     * @return transmission
     **/

    public TransmissionType getTransmission() {
        return transmission;
    }

    public void setTransmission(TransmissionType transmission) {
        this.transmission = transmission;
    }

    /**
     * Market
     *
     * @return market
     **/

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Vehicle vehicle = (Vehicle) o;
        // Equality covers all ten fields, not just the vin: two vehicles with the same vin but a
        // different color or market are unequal.
        return Objects.equals(this.vin, vehicle.vin) &&
                Objects.equals(this.licensePlate, vehicle.licensePlate) &&
                Objects.equals(this.model, vehicle.model) &&
                Objects.equals(this.drive, vehicle.drive) &&
                Objects.equals(this.engine, vehicle.engine) &&
                Objects.equals(this.trim, vehicle.trim) &&
                Objects.equals(this.year, vehicle.year) &&
                Objects.equals(this.color, vehicle.color) &&
                Objects.equals(this.transmission, vehicle.transmission) &&
                Objects.equals(this.market, vehicle.market);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // fields are weighted by position. For example, swapping the model and engine strings
        // between two vehicles generally gives different hashes even though the same values
        // appear. Int overflow simply wraps.
        int result = 17;
        result = 31 * result + Objects.hashCode(vin);
        result = 31 * result + Objects.hashCode(licensePlate);
        result = 31 * result + Objects.hashCode(model);
        result = 31 * result + Objects.hashCode(drive);
        result = 31 * result + Objects.hashCode(engine);
        result = 31 * result + Objects.hashCode(trim);
        result = 31 * result + Objects.hashCode(year);
        result = 31 * result + Objects.hashCode(color);
        result = 31 * result + Objects.hashCode(transmission);
        result = 31 * result + Objects.hashCode(market);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Vehicle {\n");

        sb.append("  vin: ").append(vin).append("\n");
        sb.append("  licensePlate: ").append(licensePlate).append("\n");
        sb.append("  model: ").append(model).append("\n");
        sb.append("  drive: ").append(drive).append("\n");
        sb.append("  engine: ").append(engine).append("\n");
        sb.append("  trim: ").append(trim).append("\n");
        sb.append("  year: ").append(year).append("\n");
        sb.append("  color: ").append(color).append("\n");
        // TransmissionType overrides toString to return its text, so this prints Manual or
        // Automatic.
        sb.append("  transmission: ").append(transmission).append("\n");
        sb.append("  market: ").append(market).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
