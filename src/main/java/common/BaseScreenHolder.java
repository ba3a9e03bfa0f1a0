/*
 * Base of the glasses launcher's screen holders: keeps the view binding of the screen it holds.
 */
package common;

import androidx.viewbinding.ViewBinding;

public abstract class BaseScreenHolder<B extends ViewBinding> {

    protected final B binding;

    protected BaseScreenHolder(B binding) {
        this.binding = binding;
    }
}
