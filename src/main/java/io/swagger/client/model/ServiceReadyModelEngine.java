/*
 * Gson-mapped wrapper for a single nullable Boolean running flag; equals, hashCode and toString
 * are based on it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceReadyModelEngine implements Serializable {

    /**
     * The flag is boxed, so it has three states: true, false, or null when the key is absent.
     */
    @SerializedName("running")
    private Boolean running = null;

    /**
     * Get running
     *
     * @return running
     **/
    public Boolean getRunning() {
        return running;
    }

    public void setRunning(Boolean running) {
        this.running = running;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceReadyModelEngine serviceReadyModelEngine = (ServiceReadyModelEngine) o;
        return (this.running == null ? serviceReadyModelEngine.running == null : this.running.equals(serviceReadyModelEngine.running));
    }

    /**
     * Boolean hashes are 1231 for true and 1237 for false. The results are therefore 1758 for
     * true, 1764 for false and 527 for null.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (running == null ? 0 : running.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String sb = "class ServiceReadyModelEngine {\n" +
                "  running: " + running + "\n" +
                "}\n";
        return sb;
    }
}
