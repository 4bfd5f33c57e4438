package offers.presentation

/**
 * Public companion factory that returns the stateless plan-list implementation.
 */
fun PlanListMapper.Companion.createPlanListMapper(): PlanListMapper = PlanListMapperImpl()
