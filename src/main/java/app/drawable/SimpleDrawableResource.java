/*
 * Sizes a wrapped drawable at four bytes per intrinsic pixel and reports its runtime class.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * @return 返回图形位图像素的字节数
     */
    @Override
    public final int getSize() {
        // For example 10 by 20 gives 800; a drawable without an intrinsic size reports -1, so 20
        // by -1 gives -80 and the floor of 1 applies.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {

    }

    @Override
    public final Class<Drawable> getResourceClass() {
        // Returns the concrete subclass of the wrapped drawable, not Drawable itself.
        return (Class<Drawable>) drawable.getClass();
    }
}
