/* Stand-in for Compose (SnapshotStateList) under a fake name: every state list is an S0.q_2. */
package app.snapshot;

@SuppressWarnings("rawtypes")
public interface StateList extends java.util.List {
}
