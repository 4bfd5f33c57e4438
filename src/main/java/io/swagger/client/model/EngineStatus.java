package io.swagger.client.model;

import java.io.Serializable;

/**
 * The engine state a vehicle transaction reports (TransactionResult.engineStatus). The app reads none of
 * its values, so it holds none.
 */
public class EngineStatus implements Serializable {
}
