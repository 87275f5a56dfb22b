/* Stand-in for Compose (MutableIntState) under a fake name: every state is a standin.compose.StateObject. */
package app.runtime;

public interface IntState {
}
