/*
 * Holds the one-key login token that the phone's carrier hands out for the number in the phone;
 * LoginActivity opens the one-key page (RegisterFragment) while it is set, the phone-and-code page
 * otherwise.
 */
package data;

public final class QuickLoginHolder {

    public static String token;

    private QuickLoginHolder() {
    }
}
