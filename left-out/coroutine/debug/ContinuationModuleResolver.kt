/*
 * Finds the JVM module name of a continuation's class by reflection, caching the three looked-up
 * Method handles in cachedModuleMethods. getModuleName uses the cache or resolves it first, then
 * chains Class.getModule, Module.getDescriptor and ModuleDescriptor.name, returning null at any
 * null step. If any lookup throws, the fallback is cached instead, so later calls return null
 * without reflecting again.
 */
package coroutine.debug

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.JvmField

internal object ContinuationModuleResolver {
    /**
     * Null until the first resolution; afterwards it holds either real handles or
     * unsupportedFallback.
     */
    @JvmField
    var cachedModuleMethods: ModuleMethods? = null

    /**
     * A sentinel whose handles are all null, recognised by identity in getModuleName.
     */
    @JvmField
    val unsupportedFallback = ModuleMethods(
        getModuleMethod = null,
        getDescriptorMethod = null,
        nameMethod = null,
    )

    // Looks up the module reflection methods once; platforms without modules get the fallback.
    fun resolveModuleMethods(continuation: BaseContinuationImpl): ModuleMethods = try {
        val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
        // The module types are loaded through the continuation's own class loader.
        val getDescriptorMethod = continuation.javaClass.classLoader.loadClass("java.lang.Module")
            .getDeclaredMethod("getDescriptor")
        val nameMethod = continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            .getDeclaredMethod("name")

        ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod).also { cachedModuleMethods = it }
    } catch (e: Exception) {
        unsupportedFallback.also { cachedModuleMethods = it }
    }

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val moduleMethods = cachedModuleMethods ?: resolveModuleMethods(continuation)
        if (moduleMethods === unsupportedFallback) return null
        val getModule = moduleMethods.getModuleMethod ?: return null
        val module = getModule.invoke(continuation::class.java) ?: return null

        val getDescriptor = moduleMethods.getDescriptorMethod ?: return null
        val moduleDescriptor = getDescriptor.invoke(module) ?: return null
        val getName = moduleMethods.nameMethod ?: return null
        return getName.invoke(moduleDescriptor) as? String
    }

    class ModuleMethods(
        @JvmField val getModuleMethod: Method?,
        @JvmField val getDescriptorMethod: Method?,
        @JvmField val nameMethod: Method?,
    )
}
