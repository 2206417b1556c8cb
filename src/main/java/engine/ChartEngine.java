/*
 * An immutable bundle of the chart engine's parts. All five are set once in the constructor and
 * read through public final fields.
 */
package engine;

import app.taskrunner.TaskRunner;

import callback.AdvanceAmountCallback;

import java.util.concurrent.Executor;

import registry.AutoCompleteListener;
import rendering.Renderer;

/**
 * The chart engine built from its parts: the executor it works on, the label comparator and
 * parser, the value renderer and the task runner.
 */
public final class ChartEngine {
    public final Executor executor;
    public final AutoCompleteListener labelComparator;
    public final AdvanceAmountCallback labelParser;
    public final Renderer renderer;
    public final TaskRunner taskRunner;

    /**
     * No argument is checked for null; each is stored as given.
     */
    public ChartEngine(Executor executor, AutoCompleteListener labelComparator, AdvanceAmountCallback labelParser,
                       Renderer renderer, TaskRunner taskRunner) {
        this.executor = executor;
        this.labelComparator = labelComparator;
        this.labelParser = labelParser;
        this.renderer = renderer;
        this.taskRunner = taskRunner;
    }
}
