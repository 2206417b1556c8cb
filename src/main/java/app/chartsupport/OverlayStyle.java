/*
 * Holds the pan-and-zoom touch matrix and the content rectangle, and keeps that matrix within
 * limits. refresh copies in a new matrix, fitToBounds clamps its scale and translation, and the
 * clamped values are copied back to the caller's matrix. The bound checks compare screen positions
 * against contentRect edges.
 */
package app.chartsupport;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class OverlayStyle {
    public final float[] matrixValues = new float[9];
    public final Matrix matrixTouch = new Matrix();
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float transX = 0f;
    public float transY = 0f;
    public float transXOffset = 0f;
    public float maxTransX = 0f;
    public float maxTransY = 0f;

    public final RectF contentRect = new RectF();

    public final float minScaleY = 1f;
    public final float maxScaleY = Float.MAX_VALUE;
    public float minScaleX = 1f;
    public float maxScaleX = Float.MAX_VALUE;
    public final Matrix tempMatrix = new Matrix();

    /**
     * Clamps scaleX and scaleY to their min and max, then limits translation so the scaled content
     * cannot slide past its edges beyond maxTransX and maxTransY. With width 100, scaleX 2 and
     * maxTransX 0, x translation stays in [-100, 0]; with height 200, scaleY 1.5 and maxTransY 0,
     * y translation stays in [0, 100]. A null rect counts as zero size.
     */
    public final void fitToBounds(Matrix outputMatrix, RectF contentRect) {
        outputMatrix.getValues(matrixValues);

        final float currentTransX = matrixValues[Matrix.MTRANS_X];
        final float scaleX = matrixValues[Matrix.MSCALE_X];
        final float currentTransY = matrixValues[Matrix.MTRANS_Y];
        final float scaleY = matrixValues[Matrix.MSCALE_Y];

        //Setting x Scale
        this.scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
        this.scaleY = Math.min(Math.max(minScaleY, scaleY), maxScaleY);

        float width = contentRect != null ? contentRect.width() : 0;
        float height = contentRect != null ? contentRect.height() : 0;
        float minTransX = -width * (this.scaleX - 1f);
        //Setting max limit of Trans X
        minTransX -= maxTransX;
        transXOffset = Math.min(Math.max(currentTransX, minTransX), maxTransX);
        float minTransY = +height * (this.scaleY - 1f) + maxTransY;
        float maxTransY = -this.maxTransY;
        //Setting max limit of Trans Y
        final float transY = Math.max(Math.min(currentTransY, minTransY), maxTransY);
        matrixValues[Matrix.MTRANS_X] = transXOffset;
        matrixValues[Matrix.MSCALE_X] = this.scaleX;
        //set trans y
        matrixValues[Matrix.MTRANS_Y] = transY;
        matrixValues[Matrix.MSCALE_Y] = this.scaleY;
        outputMatrix.setValues(matrixValues);
    }

    public float getDistanceToBottom() {
        return this.transY - contentRect.bottom;
    }

    public boolean isInTopBound(float position) {
        return contentRect.top <= position;
    }

    /**
     * True only when scaleX is at or below minScaleX and minScaleX is at most 1, that is, fully
     * zoomed out on x.
     */
    public boolean hasValidScaleX() {
        return !(scaleX > minScaleX) && minScaleX <= 1f;
    }

    public boolean isInBottomBound(float position) {
        // The position is cut to two decimals toward zero before comparing, so 123.456 is checked
        // as 123.45.
        return contentRect.bottom >= (int) (position * 100f) / 100f;
    }

    public boolean hasValidScaleY() {
        return !(scaleY > minScaleY) && minScaleY <= 1f;
    }

    /// it checks whether the content rect reaches the right bound
    public boolean isInRightBound(float right) {
        return contentRect.right >= (int) (right * 100f) / 100f - 1f;
    }


    public void refresh(Matrix newTouchMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newTouchMatrix);
        fitToBounds(matrixTouch, contentRect);
        if (invalidate) chart.invalidate();
        // Copies the clamped values back so the caller's matrix matches matrixTouch.
        newTouchMatrix.set(matrixTouch);
    }

    public boolean isInLeftBound(float left) {
        return contentRect.left <= left + 1f;
    }
}
