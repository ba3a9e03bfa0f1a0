/*
 * A service of the app registered in ServiceRegistry.
 */
package services;

public interface SystemService {
}
