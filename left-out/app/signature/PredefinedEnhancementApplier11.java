/*
 * Kotlin function object that stores one string and, when invoked, passes it with its argument to
 * PredefinedEnhancementInfoKt.j0, returning that result.
 */
package app.signature;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class PredefinedEnhancementApplier11 implements Function1 {
    public final String previousCloneOfKvalidSelector;

    public PredefinedEnhancementApplier11(String str) {
        this.previousCloneOfKvalidSelector = str;
    }

    @Override
    public Object invoke(Object functionEnhancementBuilder) {
        // A non-null argument that is not a FunctionEnhancementBuilder makes the cast throw
        // ClassCastException.
        return PredefinedEnhancementInfoKt.j0(this.previousCloneOfKvalidSelector,
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) functionEnhancementBuilder);
    }
}
