/*
 * Gson-mapped pair combining a ConnectivityStatus with a nested ServiceReadyModelEngine object,
 * both nullable. equals and hashCode delegate to those objects' own equals and hashCode. This
 * class therefore compares by value only as far as they do.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import connectivity.ConnectivityStatus;

import java.io.Serializable;

public class ServiceReadyModel implements Serializable {

    @SerializedName("connectivityStatus")
    private ConnectivityStatus connectivityStatus = null;
    /**
     * Gson builds a ServiceReadyModelEngine from the nested JSON object under this key; an absent
     * key leaves null.
     */
    @SerializedName("engine")
    private ServiceReadyModelEngine engine = null;

    /**
     * Get connectivityStatus
     *
     * @return connectivityStatus
     **/
    public ConnectivityStatus getConnectivityStatus() {
        return connectivityStatus;
    }

    public void setConnectivityStatus(ConnectivityStatus connectivityStatus) {
        this.connectivityStatus = connectivityStatus;
    }

    /**
     * Get engine
     *
     * @return engine
     **/
    public ServiceReadyModelEngine getEngine() {
        return engine;
    }

    public void setEngine(ServiceReadyModelEngine engine) {
        this.engine = engine;
    }


    /**
     * A null engine equals only a null engine. A non-null engine is compared with
     * ServiceReadyModelEngine.equals, that is, by its running flag.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceReadyModel serviceReadyModel = (ServiceReadyModel) o;
        return (this.connectivityStatus == null ? serviceReadyModel.connectivityStatus == null : this.connectivityStatus.equals(serviceReadyModel.connectivityStatus)) &&
                (this.engine == null ? serviceReadyModel.engine == null : this.engine.equals(serviceReadyModel.engine));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (connectivityStatus == null ? 0 : connectivityStatus.hashCode());
        result = 31 * result + (engine == null ? 0 : engine.hashCode());
        return result;
    }

    /**
     * The nested engine prints its own multi-line class ServiceReadyModelEngine block inside this
     * one.
     */
    @Override
    public String toString() {
        String sb = "class ServiceReadyModel {\n" +
                "  connectivityStatus: " + connectivityStatus + "\n" +
                "  engine: " + engine + "\n" +
                "}\n";
        return sb;
    }
}
