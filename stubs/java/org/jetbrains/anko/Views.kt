// Stand-in for Anko's view helpers (org.jetbrains.anko): childrenSequence.
package org.jetbrains.anko

import android.view.View
import android.view.ViewGroup

/** The direct children of a ViewGroup, in order; none for other views. */
fun View.childrenSequence(): Sequence<View> {
    val group = this as? ViewGroup ?: return emptySequence()
    return (0 until group.childCount).asSequence().map { group.getChildAt(it) }
}
