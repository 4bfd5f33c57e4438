/*
 * Enumerates two card kinds, PRIVORIO_LIST and SPOT_CONTRACT, with no behaviour of their own.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.bidirectional.landingpage.model

enum class ExpandableCard { PRIVORIO_LIST, SPOT_CONTRACT }
