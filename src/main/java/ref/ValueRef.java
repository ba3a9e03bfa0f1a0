/*
 * A mutable box for one value, handed from the provider's call to the task it posts.
 */
package ref;

public final class ValueRef<T> {

    public T value;
}
