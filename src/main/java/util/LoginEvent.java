/*
 * Events of the login pages on the default EventBus: a login page closed, and a cloud-disk login
 * that passed or failed. One enum for every login screen, so the authorisation screen hears the
 * login page close.
 */
package util;

public enum LoginEvent {
    LOGIN_PAGE_FINISH,
    AUTH_CERTIFY_PASS,
    AUTH_CERTIFY_FAIL
}
