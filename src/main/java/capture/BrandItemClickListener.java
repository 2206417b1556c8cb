/*
 * Adds an int flags getter to core.CaptureInfo for a captured image.
 */
package capture;

import core.CaptureInfo;

/**
 * What is known about a captured image: that of its frame (core.CaptureInfo) and its flags.
 */
public interface BrandItemClickListener extends CaptureInfo {
    int getFlags();
}
