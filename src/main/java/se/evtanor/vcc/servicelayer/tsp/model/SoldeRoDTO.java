/*
 * Stores one boxed runtime value through its only method.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class SoldeRoDTO implements Serializable
{

    private Integer runtime;

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }
}
