package io.swagger.client.model;

import java.io.Serializable;

/**
 * The solveza state a vehicle transaction reports (TransactionResult.solvezaStatus). The app reads none of
 * its values, so it holds none.
 */
public class SolvezaStatus implements Serializable {
}
