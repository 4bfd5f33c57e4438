package evterel

/**
 * Every call builds a new, stateless EvteRelMapperImpl.
 */
fun EvteRelMapper.Companion.createMapper(): EvteRelMapper =
    EvteRelMapperImpl()
