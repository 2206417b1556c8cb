/*
 * Wraps a CaptureInfo and forwards the camera config, the timestamp and EXIF population to it, but
 * reports its own flags as zero instead of asking the wrapped object.
 */
package app.camera;

import capture.BrandItemClickListener;

import core.CaptureInfo;
import core.SubCategoryClickListener;

import androidx.camera.core.impl.utils.ExifData;

public final class DelegatingCameraInfo implements BrandItemClickListener {

    public final CaptureInfo delegate;

    public DelegatingCameraInfo(CaptureInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getFlags() {
        // Fixed at zero; the delegate's flags are never consulted.
        return 0;
    }

    @Override
    public SubCategoryClickListener getCameraConfig() {
        return delegate.getCameraConfig();
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public void populateExifData(ExifData.Builder builder) {
        delegate.populateExifData(builder);
    }
}
