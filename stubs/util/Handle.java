/* Stand-in for a library name under a fake name (class unclear), only handed on to session.Session.attach. */
package util;

public interface Handle {
}
