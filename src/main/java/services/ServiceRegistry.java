/*
 * The app's registered services (SystemService); none registers yet.
 */
package services;

import java.util.ArrayList;

public final class ServiceRegistry {

    public static final ArrayList<SystemService> serviceList = new ArrayList<>();

    private ServiceRegistry() {
    }
}
