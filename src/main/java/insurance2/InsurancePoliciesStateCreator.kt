package insurance2

import insurancemodel.InsurancePoliciesLoadState
import app.insurance2.InsurancePoliciesState

// interface to create InsurancePoliciesLoadState from InsurancePoliciesState
interface InsurancePoliciesStateCreator {
    fun create(
        data: InsurancePoliciesState
    ): InsurancePoliciesLoadState

    /**
     * Empty companion so the factory extension can be called as
     * InsurancePoliciesStateCreator.createInsurancePoliciesStateCreator().
     */
    companion object
}
