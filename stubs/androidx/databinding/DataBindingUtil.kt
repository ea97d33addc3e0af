// Stand-in for androidx.databinding's runtime, which no registry serves here.
package androidx.databinding

import android.view.View

/**
 * Unlike the library's bind, which creates a binding for a layout that has none yet, this stub
 * only returns one already in the view's tag, else null.
 */
object DataBindingUtil {
    /** The binding that was inflated with this root view, or null where there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(root: View): T? = root.tag as? T
}
