package se.evtanor.vcc.hse.urgently.model;

import java.io.Serializable;
import java.util.List;

import tc.c_2;

public class UrgentlyModel implements Serializable {

    @c_2("environments")
    private List<UrgentlyConfig> environments = null;

    public List<UrgentlyConfig> getEnvironments() {
        return environments;
    }

    public void setEnvironments(List<UrgentlyConfig> environments) {
        this.environments = environments;
    }

}
