/*
 * Kotlin function object that stores a SignatureBuildingComponents instance and, when invoked,
 * passes it with its argument to PredefinedEnhancementInfoKt.T, returning that result; unlike the
 * other appliers its stored value is not a string.
 */
package app.signature;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;

public class PredefinedEnhancementApplier6 implements Function1 {
    public final SignatureBuildingComponents previousCloneOfKvalidSelector;

    public PredefinedEnhancementApplier6(SignatureBuildingComponents signatureBuildingComponents) {
        this.previousCloneOfKvalidSelector = signatureBuildingComponents;
    }

    @Override
    public Object invoke(Object functionEnhancementBuilder) {
        // A non-null argument that is not a FunctionEnhancementBuilder makes the cast throw
        // ClassCastException.
        return PredefinedEnhancementInfoKt.T(this.previousCloneOfKvalidSelector,
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) functionEnhancementBuilder);
    }
}
