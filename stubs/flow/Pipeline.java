/* Stand-in for a library name under a fake name (class unclear): a pipeline that runs a source through a stage as a
   suspending call. run(pipeline, ...) is the static form an R8-merged lambda (app.review.ResultCallback kind 3) calls;
   it hands on to the pipeline. The app never makes one. */
package flow;

import kotlin.coroutines.Continuation;

public abstract class Pipeline {
    public abstract Object run(Source source, Stage stage, Continuation<?> continuation);

    public static Object run(Pipeline pipeline, Source source, Stage stage, Continuation<?> continuation) {
        return pipeline.run(source, stage, continuation);
    }
}
