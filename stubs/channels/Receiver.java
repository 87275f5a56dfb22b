/* Stand-in for a library name under a fake name (class unclear): the receiver an R8-merged completion lambda
   (app.review.ResultCallback, default kind) hands a finished value to. The app never makes one. */
package channels;

public interface Receiver {
    void accept(Object value);
}
