/*
 * Wraps a single iso2 string in a mutable bean whose equality and hash depend only on that string.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;
import java.util.Objects;

public class VehicleCountry implements Serializable {
    private String iso2;

    public VehicleCountry() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VehicleCountry that = (VehicleCountry) o;
        // Two instances with null iso2 are equal; otherwise this is case-sensitive String
        // equality.
        return Objects.equals(iso2, that.iso2);
    }

    public String getIso2() {
        return iso2;
    }

    @Override
    public int hashCode() {
        return Objects.hash(iso2);
    }

    public void setIso2(String iso2) {
        this.iso2 = iso2;
    }

    public VehicleCountry(VehicleCountry other) {
        this.iso2 = other.iso2;
    }
}
