/*
 * View helpers for Kotlin callers: a view's layoutInflater, and throttledClick, a click listener
 * that drops clicks coming within the given milliseconds of the last one that passed.
 */
package extensions

import android.view.LayoutInflater
import android.view.View
import utils.ViewUtils

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun throttledClick(intervalMs: Long, block: (View) -> Unit): View.OnClickListener =
    ViewUtils.throttleClick(intervalMs) { block(it) }
