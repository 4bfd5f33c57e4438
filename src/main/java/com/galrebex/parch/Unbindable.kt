package com.galrebex.parch

/**
 * View data that is told when the fragment's view goes away.
 */
public interface Unbindable : androidx.databinding.Observable {

    /**
     * Called from onDestroyView, so it can run more than once per fragment.
     */
    public fun unbind()
}
