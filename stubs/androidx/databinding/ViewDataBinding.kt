// Stand-in for androidx.databinding's runtime, which no registry serves here: a binding
// remembers itself on its root view, so that DataBindingUtil.bind finds it there.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding protected constructor(val root: View) {
    init {
        // The stub keeps the binding in the root's plain tag, which any later setTag replaces; the
        // library uses its own tag key.
        root.tag = this
    }

    /** The hand-written bindings hold no binding expressions, so nothing is ever pending. */
    open fun executePendingBindings() {
    }
}
