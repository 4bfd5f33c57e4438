package com.galrebex.vocmosdk.data.solveza.di

/**
 * Enum for the different mappers that exist.
 */
enum class SolvezaQualifier {
  /** Error mapper from Vocmo errors to solveza errors */
  ERROR_MAPPER_VOCMO_TO_CLIMATE
}
