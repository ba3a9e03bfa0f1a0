/*
 * The left-eye and right-eye copies of one layout, shown side by side on the glasses. updateView
 * makes the same change on both copies, setLeft on the left one only. viewMap maps each view of
 * the left copy to the view in the same place of the right copy.
 */
package logging

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class BindingPair<T : ViewBinding>(val left: T, val right: T) {

    val viewMap: Map<View, View> = HashMap<View, View>().also { pair(left.root, right.root, it) }

    fun updateView(block: T.() -> Unit) {
        left.block()
        right.block()
    }

    fun setLeft(block: T.() -> Unit) {
        left.block()
    }

    private fun pair(leftView: View, rightView: View, map: HashMap<View, View>) {
        map[leftView] = rightView
        if (leftView is ViewGroup && rightView is ViewGroup) {
            for (i in 0 until minOf(leftView.childCount, rightView.childCount)) {
                pair(leftView.getChildAt(i), rightView.getChildAt(i), map)
            }
        }
    }
}
