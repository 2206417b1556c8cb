package app.chartsupport;

import android.graphics.Matrix;

import java.util.concurrent.Executor;

import callback.AdvanceAmountCallback;

/**
 * Fields are typed Object and cast on use. Instances built with providers support only get().
 * Instances built with OverlayStyle support only the matrix methods. The wrong use throws
 * ClassCastException.
 */
public class Transformer implements listener.ResponseListener {

    // Depending on the constructor, these hold the chart matrices or the providers used by get().
    public final Object valueMatrix;
    public final Object offsetMatrix;
    public final Object tempMatrix;
    public final Object viewPortHandler;
    public final Object pointBuffer;

    public Transformer(provider.ValueProvider executorProvider, provider.ValueProvider comparatorProvider,
                       factory.ValueFactory parserFactory, provider.ValueProvider formatterProvider,
                       provider.ValueProvider handlerProvider) {
        this.valueMatrix = executorProvider;
        this.offsetMatrix = comparatorProvider;
        this.tempMatrix = parserFactory;
        this.viewPortHandler = formatterProvider;
        this.pointBuffer = handlerProvider;
    }

    /**
     * Construct a new Transformer object.
     */
    public Transformer(OverlayStyle viewPortHandler) {
        this.valueMatrix = new Matrix();
        this.offsetMatrix = new Matrix();
        this.tempMatrix = new Matrix();
        // One two-float buffer is reused by invertPoint, so its calls must not overlap.
        this.pointBuffer = new float[2];
        new Matrix();
        new Matrix();
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Transform an array of points with all matrices; VERY IMPORTANT: Keep matrix order "matrixValue-touch-offset" when transforming.
     *
     * @param pts
     */
    public void mapPointsForward(float[] pts) {
        Matrix matrix = (Matrix) valueMatrix;
        matrix.mapPoints(pts);
        OverlayStyle viewPortHandler = ((OverlayStyle) this.viewPortHandler);
        viewPortHandler.matrixTouch.mapPoints(pts);
        ((Matrix) offsetMatrix).mapPoints(pts);
    }

    public void invertPoint(float x, float y, PointD result) {
        // The shared buffer is copied into result before returning.
        float[] pts = (float[]) pointBuffer;
        pts[0] = x;
        pts[1] = y;
        invertPoints(pts);
        result.x = pts[0];
        result.y = pts[1];
    }


    /**
     * Maps an array of points back through the inverted matrices, in the order "offset-touch-matrixValue".
     *
     * @param pts
     */
    public void invertPoints(float[] pts) {
        Matrix tempMatrix = (Matrix) this.tempMatrix;
        // Android's Matrix.invert leaves the target unchanged for a singular matrix. Resetting
        // first means a singular offset matrix maps as identity.
        tempMatrix.reset();
        ((Matrix) offsetMatrix).invert(tempMatrix);
        tempMatrix.mapPoints(pts);
        OverlayStyle viewPortHandler = ((OverlayStyle) this.viewPortHandler);
        viewPortHandler.matrixTouch.invert(tempMatrix);
        tempMatrix.mapPoints(pts);
        ((Matrix) valueMatrix).invert(tempMatrix);
        tempMatrix.mapPoints(pts);
    }

    public PointD getTransformedPoint(float x, float y) {
        // Pooled, so it is zeroed before being filled.
        PointD result = PointD.pool.obtain();
        result.x = 0d;
        result.y = 0d;
        invertPoint(x, y, result);
        return result;
    }


    /**
     * Prepares the matrix that contains all offsets.
     */
    public void prepareOffsetMatrix() {
        Matrix matrix = (Matrix) offsetMatrix;
        matrix.reset();
        OverlayStyle viewPortHandler = (OverlayStyle) this.viewPortHandler;
        // transY minus (transY minus bottom) reduces to contentRect.bottom, so value origin lands
        // at the bottom-left of the content.
        matrix.postTranslate(viewPortHandler.contentRect.left, viewPortHandler.transY - viewPortHandler.getDistanceToBottom());
    }


    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factors from the charts size and value range, and moves the 0-value
     * to (0-offset) position.
     *
     * @param yRange
     * @param yMin
     */
    public void prepareValueMatrix(float xMin, float xRange, float yRange, float yMin) {
        //calc matrix value.
        final float scaleX = ((OverlayStyle) this.viewPortHandler).contentRect.width() / xRange;
        // Width 200 over xRange 50 gives scaleX 4. A zero range gives an infinite scale, which is
        // replaced by 0.
        final float scaleY = ((OverlayStyle) this.viewPortHandler).contentRect.height() / yRange;
        final float finalSx = Float.isInfinite(scaleX) ? 0f : scaleX;
        final float finalSy = Float.isInfinite(scaleY) ? 0f : scaleY;
        final Matrix matrix = (Matrix) valueMatrix;
        matrix.reset();
        final float xTransPart = -xMin;
        final float yTransPart = -yMin;
        // Translate before scaling, and use a negative y scale so larger values rise. Example:
        // yMin 10, yRange 40, height 200 gives scale 5. Value 50 then maps to -200, and the offset
        // matrix moves it to the content top.
        matrix.postTranslate(xTransPart, yTransPart);
        matrix.postScale(finalSx, -finalSy);
    }

    @Override
    public Object get() {
        // Providers are queried on every call, and a new ChartEngine is returned each time.
        Executor executor = (Executor) ((provider.ValueProvider) valueMatrix).get();
        registry.AutoCompleteListener maxLabelComparator = (registry.AutoCompleteListener) ((provider.ValueProvider) offsetMatrix).get();
        AdvanceAmountCallback labelParser = (AdvanceAmountCallback) ((factory.ValueFactory) tempMatrix).get();
        rendering.Renderer valueFormatter = (rendering.Renderer) ((provider.ValueProvider) viewPortHandler).get();
        app.taskrunner.TaskRunner renderHandler = (app.taskrunner.TaskRunner) ((provider.ValueProvider) pointBuffer).get();

        return new engine.ChartEngine(executor, maxLabelComparator, labelParser, valueFormatter, renderHandler);
    }
}
