/*
 * Draws into its bounds, reading the number from a shared BadgeState on every draw; alpha and
 * colour filter go straight to the paints.
 */
package badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A badge over a navigation item: a filled circle in the badge colour, with its number when it has
 * one.
 */
public class BadgeDrawable extends Drawable {
    public final BadgeSettings state;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeDrawable(Context context, BadgeSettings.BadgeState savedState) {
        // The BadgeState is shared, not copied, so a later number change shows at the next draw,
        // but the colour is read into the paint only here.
        this.state = new BadgeSettings(savedState);
        this.circlePaint.setColor(savedState.backgroundColor);
        this.textPaint.setColor(0xFFFFFFFF);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // 10sp in pixels: with scaledDensity 2.0 the text size is 20px.
        this.textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, this.circlePaint);
        if (this.state.savedState.number >= 0) {
            // ascent is negative and descent positive, so this centres the glyphs vertically;
            // ascent -15 and descent 4 put the baseline 5.5px below centre.
            float baseline = bounds.exactCenterY() - (this.textPaint.descent() + this.textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(this.state.savedState.number), bounds.exactCenterX(), baseline, this.textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.circlePaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter applies to the circle only; the text keeps its colour.
        this.circlePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
