/*
 * Finds alignment pattern centres. A caller that has found three runs along a row passes their
 * lengths to confirmCenter, which measures the same pattern again down the column through its
 * middle; in that vertical check the middle run is set pixels and the outer runs are unset pixels.
 * A centre that passes both checks is either stored in possibleCenters as a first sighting or,
 * when it matches a stored centre, returned averaged with it.
 */
package app.qr;

import java.util.ArrayList;

import app.barcode.DecodeHints;
import app.barcode.common.BitMatrix;

/**
 * The search for a QR alignment pattern (black, white, black runs of about one module each) in a
 * region of the image; the centres seen once wait in possibleCenters until seen again.
 */
public final class FinderSearch {
    public final BitMatrix image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final DecodeHints hints;
    /**
     * Every sighting not yet matched stays here; a match returns an averaged centre but leaves the
     * stored entry unchanged.
     */
    public final ArrayList<QrResult> possibleCenters = new ArrayList<>(5);
    /**
     * Scratch counts for crossCheckVertical; each call resets them at its start, and the next call
     * overwrites them.
     */
    private final int[] crossCheckStateCount = new int[3];

    public FinderSearch(BitMatrix image, int startX, int startY, int width, int height, float moduleSize, DecodeHints hints) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.hints = hints;
    }

    /** Every run is within half a module of the module size. */
    public boolean crossCheckValid(int[] stateCount) {
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            // Each run must differ from moduleSize by strictly less than half of it; with
            // moduleSize 4, runs of 3 to 5 pass and runs of 2 or 6 fail.
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks a horizontal candidate ending at column x of row y vertically; a centre seen a second
     * time is returned (averaged), a new one is kept in possibleCenters and null returned.
     */
    public QrResult confirmCenter(int[] stateCount, int y, int x) {
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        // The horizontal centre is counted back from x through the third run and half the middle
        // run; runs {4, 5, 4} with x = 20 give (20 - 4) - 5 / 2 = 13.5.
        float centerX = centerFromEnd(stateCount, x);
        // No vertical run may exceed twice the horizontal middle run, so a middle run of 5 gives a
        // limit of 10; the cast truncates column 13.5 to 13.
        float centerY = crossCheckVertical(y, (int) centerX, 2 * stateCount[1], total);
        if (!Float.isNaN(centerY)) {
            float size = total / 3.0f;
            for (QrResult center : possibleCenters) {
                if (center.aboutEquals(size, centerY, centerX)) {
                    return center.combineEstimate(centerY, centerX, size);
                }
            }
            possibleCenters.add(new QrResult(centerX, centerY, size));
        }
        return null;
    }

    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    private float crossCheckVertical(int startY, int centerX, int maxCount, int originalTotal) {
        int maxY = image.height;
        int[] stateCount = crossCheckStateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int y = startY;
        while (y >= 0 && image.get(centerX, y) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            y--;
        }
        if (y < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (y >= 0 && !image.get(centerX, y) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            y--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        y = startY + 1;
        while (y < maxY && image.get(centerX, y) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            y++;
        }
        // Going down, the set run must end before the bottom edge, but the unset run after it may
        // reach the edge.
        if (y == maxY || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (y < maxY && !image.get(centerX, y) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            y++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        // The vertical total must be within 40% of the horizontal total; for a horizontal total of
        // 13, 5 * |diff| < 26 accepts vertical totals from 8 to 18.
        if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal) {
            return Float.NaN;
        }
        return crossCheckValid(stateCount) ? centerFromEnd(stateCount, y) : Float.NaN;
    }
}
