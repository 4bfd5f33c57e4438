/*
 * Makes a ViewModel observable to data binding. Listeners are kept in a PropertyChangeRegistry
 * that is created on first use, and notifyPropertyChanged sends a field id to all of them. A
 * callback added at construction runs the actions registered for that id through
 * addPropertyAction, so one notification reaches both listeners and actions. The BindableProperty
 * delegates returned by observe and observeField call notifyPropertyChanged after each write.
 * unbind clears only the actions and leaves the registry and its listeners in place.
 */
package view

import android.util.SparseArray
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrebex.parch.Unbindable
import kotlinx.coroutines.CoroutineScope

@Deprecated("")
open class BindableViewModel : ViewModel(), Unbindable, CoroutineScopeProvider {

    /**
     * Maps each property id to its list of actions, which run in the order they were added.
     */
    @Transient
    private val actionsByProperty = SparseArray<MutableList<() -> Unit>>()

    @Transient
    private var propertyRegistry: PropertyChangeRegistry? = null

    /**
     * Adding the callback here creates the registry, so it is non-null once construction finishes,
     * and no code sets it back to null.
     */
    init {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                actionsByProperty.get(propertyId)?.forEach {
                    it()
                }
            }
        })
    }

    /**
     * Bind [initial] change notification/observation to the given [onChange] callback
     */
    fun <T> observe(
        initial: T,
        onChange: () -> Unit = {}
    ): BindableProperty<T> =
        BindableProperty(0, initial, this, onChange = onChange)

    /**
     * Bind [initial] field change notification/observation to the given [BR.id] & [onChange] callback
     */
    fun <T> observeField(
        propertyId: Int,
        initial: T,
        onChange: () -> Unit = {}
    ): BindableProperty<T> {
        return BindableProperty(propertyId, initial, this, onChange = onChange)
    }

    override fun unbind() {
        actionsByProperty.clear()
    }

    override fun getCoroutineScope(): CoroutineScope =
        viewModelScope

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (propertyRegistry == null) {
                propertyRegistry = PropertyChangeRegistry()
            }
        }
        propertyRegistry!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (propertyRegistry == null) {
                return
            }
        }
        propertyRegistry!!.remove(callback)
    }

    /**
     * Issue change notification to any listeners for the specified field id
     */
    fun notifyPropertyChanged(fieldId : Int) {
        // Reads the reference while holding the lock, then notifies after releasing it, so
        // callbacks run without holding this object's monitor.
        val registry : PropertyChangeRegistry? = synchronized(this) {
                    propertyRegistry
                }
        if (registry == null) {
            // No listeners registered
            return
        }
        registry.notifyCallbacks(this,fieldId,null)
    }



    /**
     * Add an action to execute when a property changes
     * e.g.
     *
     * this.addPropertyAction(BR.name) {
     *         println("Name has changed")
     *     }
     */
    open fun addPropertyAction(propertyId:Int, action: () -> Unit) {
        // Adding to an existing list means that registering the same id again adds another action
        // instead of replacing the first.
        if (actionsByProperty.get(propertyId) != null) {
            actionsByProperty.get(propertyId).add(action)
        } else {
            val newActionList = mutableListOf<() -> Unit>()
            newActionList.add(action)
            actionsByProperty.put(propertyId, newActionList)
        }
    }
}
