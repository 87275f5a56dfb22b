/*
 * An account-screen holder that the root owns and hands down (also named AccountState where it is
 * passed on to the screen switch). No screen shown so far reads it.
 */
package app.account;

public final class CountdownTimer {
}
