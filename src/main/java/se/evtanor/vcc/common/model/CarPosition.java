/*
 * Models a car's position as a plain value object passed between Android components. The nested
 * Position holds coordinates, speed and heading as boxed Doubles, plus a timestamp and address
 * text. It can be copied, parcelled or serialized. Its string getters turn null into empty text
 * and store it, and getLocationString builds its result from the street and city getters.
 */
package se.evtanor.vcc.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Serves only as a container for Position and holds no state of its own.
 */
public class CarPosition implements Serializable {

  public static class Position implements Parcelable, Serializable {

    /**
     * Numbers start at 0.0 and strings at "", so a newly built Position passes isValid and formats
     * as an empty location.
     */
    private Double latitude = 0.0;
    private Double longitude = 0.0;
    private Double speed = 0.0;
    private Double heading = 0.0;
    private String timestamp = "";
    private String streetAddress = "";
    private String postalCode = "";
    private String city = "";
    private String ISO2CountryCode = "";
    private String Region = "";

    public Position() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong field.
     */
    public Position(Parcel in) {
      latitude = in.readDouble();
      longitude = in.readDouble();
      speed = in.readDouble();
      heading = in.readDouble();
      timestamp = in.readString();
      streetAddress = in.readString();
      postalCode = in.readString();
      city = in.readString();
      ISO2CountryCode = in.readString();
      Region = in.readString();
    }

    /**
     * Copies each field reference; all of them are Double or String, which are immutable, so later
     * setter calls on one copy do not change the other.
     */
    public Position(Position input) {
      this.latitude = input.latitude;
      this.longitude = input.longitude;
      this.speed = input.speed;
      this.heading = input.heading;
      this.timestamp = input.timestamp;
      this.streetAddress = input.streetAddress;
      this.postalCode = input.postalCode;
      this.city = input.city;
      this.ISO2CountryCode = input.ISO2CountryCode;
      this.Region = input.Region;
    }

    /**
     * Lets Android rebuild a Position from a Parcel through the Parcel constructor, and build
     * typed arrays of it.
     */
    public static final Creator<Position> CREATOR = new Creator<Position>() {
      @Override
      public Position createFromParcel(Parcel in) {
        return new Position(in);
      }

      @Override
      public Position[] newArray(int size) {
        return new Position[size];
      }
    };

    /**
     * Checks only that the coordinates are non-null, not their range, so the 0.0 defaults count as
     * valid.
     */
    public boolean isValid() {
      return this.longitude != null && this.latitude != null;
    }

    public String getCity() {
      // A null city, from setCity(null) or from a parcel that held a null string, is replaced with
      // "" and stored, so later reads also see empty text.
      if (city == null) {
        city = "";
      }
      return city;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public String getISO2CountryCode() {
      if (ISO2CountryCode == null) {
        ISO2CountryCode = "";
      }
      return ISO2CountryCode;
    }

    public void setISO2CountryCode(String countryCode) {
      ISO2CountryCode = countryCode;
    }

    public String getPostalCode() {
      if (postalCode == null) {
        postalCode = "";
      }
      return postalCode;
    }

    public void setPostalCode(String postalCode) {
      this.postalCode = postalCode;
    }

    public String getRegion() {
      if (Region == null) {
        Region = "";
      }
      return Region;
    }

    public void setRegion(String region) {
      Region = region;
    }

    public String getStreetAddress() {
      if (streetAddress == null) {
        streetAddress = "";
      }
      return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
      this.streetAddress = streetAddress;
    }

    public Double getHeading() {
      return heading;
    }

    public Double getLatitude() {
      return latitude;
    }

    public Double getLongitude() {
      return longitude;
    }

    public Double getSpeed() {
      return speed;
    }

    /**
     * Examples: street "A" and city "B" give "A, B"; city "B" alone gives "B"; both empty give "".
     */
    public String getLocationString() {

      String city = getCity();
      String street = getStreetAddress();

      if ("".equals(city)) {
        if ("".equals(street)) {
          return "";
        } else {
          return street;
        }
      } else {
        if ("".equals(street)) {
          return city;
        } else {
          return street + ", " + city;
        }
      }
    }

    public String getTimestamp() {
      if (timestamp == null) {
        timestamp = "";
      }
      return timestamp;
    }

    public void setHeading(Double heading) {
      this.heading = heading;
    }

    public void setLatitude(Double latitude) {
      this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
      this.longitude = longitude;
    }

    /**
     * A primitive argument such as setLatitude(1.5) picks this overload over the Double one and is
     * boxed on assignment; only the Double overload accepts null.
     */
    public void setLatitude(double latitudeDeg) {
      this.latitude = latitudeDeg;
    }

    public void setLongitude(double longitudeDeg) {
      this.longitude = longitudeDeg;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

      // writeDouble takes a primitive, so each numeric field is unboxed here and must be non-null
      // at write time; the string fields may be null.
      dest.writeDouble(latitude);
      dest.writeDouble(longitude);
      dest.writeDouble(speed);
      dest.writeDouble(heading);
      dest.writeString(timestamp);
      dest.writeString(streetAddress);
      dest.writeString(postalCode);
      dest.writeString(city);
      dest.writeString(ISO2CountryCode);
      dest.writeString(Region);
    }
  }
}
