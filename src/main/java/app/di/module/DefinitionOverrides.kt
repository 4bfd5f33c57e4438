/*
 * Throws Koin's DefinitionOverrideException when a mapping key already holds a definition;
 * PublishedApi lets inline callers reach it.
 */
package app.di.module

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory

@PublishedApi
internal fun throwOverrideError(factory: InstanceFactory<*>, mapping: String) {
  throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
}
