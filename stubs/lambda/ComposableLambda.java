/* Stand-in for Compose (ComposableLambdaImpl) under a fake name: new(key, block, tracked). */
package lambda;

public class ComposableLambda extends standin.compose.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
