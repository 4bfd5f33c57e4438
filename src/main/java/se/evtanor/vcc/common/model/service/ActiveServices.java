/*
 * Serializable holder for a list of ServiceDTO that starts empty; with no setter, callers fill it
 * through the list returned by getServices.
 */
package se.evtanor.vcc.common.model.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO;

public class ActiveServices implements Serializable {
    private List<ServiceDTO> services = new ArrayList<>();

    public ActiveServices() {

    }

    public List<ServiceDTO> getServices() {
        return services;
    }
}
