/*
 * Implementers report a frame's camera configuration and timestamp, and write its details into a
 * caller's ExifData builder.
 */
package core;

import androidx.camera.core.impl.utils.ExifData;

/**
 * What is known about a captured frame: the camera configuration, its timestamp, and its EXIF
 * data.
 */
public interface CaptureInfo {
    SubCategoryClickListener getCameraConfig();

    long getTimestamp();

    void populateExifData(ExifData.Builder builder);
}
