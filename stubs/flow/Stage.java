/* Stand-in for a library name under a fake name (class unclear), only handed on to Pipeline.run. */
package flow;

public interface Stage {
}
