/*
 * Gson-mapped request holding one nullable Integer, runtimeMinutes; equality, hash and text all
 * come from that value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemoteStartEngineRequest implements Serializable {

    /**
     * No range is checked: any Integer, including zero, a negative value or null, is stored and
     * serialized as given.
     */
    @SerializedName("runtimeMinutes")
    private Integer runtimeMinutes = null;

    /**
     * Get runtimeMinutes
     *
     * @return runtimeMinutes
     **/
    public Integer getRuntimeMinutes() {
        return runtimeMinutes;
    }

    public void setRuntimeMinutes(Integer runtimeMinutes) {
        this.runtimeMinutes = runtimeMinutes;
    }


    /**
     * Integer.equals compares values, so two requests with runtimeMinutes 5 are equal even when
     * the boxed objects differ.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemoteStartEngineRequest remoteStartEngineRequest = (RemoteStartEngineRequest) o;
        return (this.runtimeMinutes == null ? remoteStartEngineRequest.runtimeMinutes == null : this.runtimeMinutes.equals(remoteStartEngineRequest.runtimeMinutes));
    }

    /**
     * Integer.hashCode is the value itself, so runtimeMinutes = 5 gives 31*17 + 5 = 532, and null
     * gives 527.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (runtimeMinutes == null ? 0 : runtimeMinutes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String sb = "class RemoteStartEngineRequest {\n" +
                "  runtimeMinutes: " + runtimeMinutes + "\n" +
                "}\n";
        return sb;
    }
}
