package utils

/** What a branch that shows or does nothing ends with. */
fun getUnitLambda() = Unit
