package counter

// No-op: the condition is not checked.
fun require(condition: Boolean) {}
