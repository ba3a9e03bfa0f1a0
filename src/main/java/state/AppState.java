/*
 * The app's process-wide state in static fields. The files also name it app.AppState and
 * appstate.AppState. licensed is true only once the activation code is verified; isSupported
 * says whether the glasses support the always-light mode; authToken is the sign-in token another
 * app last handed over.
 */
package state;

public final class AppState {

    public static boolean licensed;
    public static boolean isSupported;
    public static String authToken;

    private AppState() {
    }
}
