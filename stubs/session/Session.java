/* Stand-in for a library name under a fake name (class unclear): a session that a handle is attached to, with the
   environment of a context (app.review.ResultCallback kind 4, an R8-merged lambda). The app never makes one. */
package session;

public interface Session {
    void attach(util.Handle handle, env.Environment environment);
}
