/*
 * Finds a black point from a luminance histogram. estimateBlackPoint takes the tallest bucket,
 * picks a second peak weighted by its squared distance from the first, and chooses the valley
 * between them. It throws NotFoundException when the two peaks are too close. The method is static
 * and uses none of the public, mutable fields.
 */
package app.barcode.common;

import app.barcode.LuminanceSource;
import app.barcode.NotFoundException;

/**
 * Turns a greyscale image into black and white from a histogram of its luminance; the row buffer
 * and histogram are reused, and the whole black matrix is kept once made.
 */
public class Binarizer {
    public final LuminanceSource source;
    public BitMatrix blackMatrix;
    public byte[] buffer = new byte[0];
    /**
     * The 32 buckets each cover 8 luminance levels out of 256.
     */
    public final int[] histogram = new int[32];

    public Binarizer(LuminanceSource source) {
        this.source = source;
    }

    /**
     * The luminance (0 to 255) below which a pixel counts as black: the valley between the two
     * highest peaks of the 32-bucket histogram, leaning to the lighter side.
     */
    public static int estimateBlackPoint(int[] buckets) throws NotFoundException {
        int numBuckets = buckets.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int x = 0; x < numBuckets; x++) {
            // The strict comparison keeps the lowest bucket when counts tie.
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < numBuckets; x++) {
            int distanceToBiggest = x - firstPeak;
            // Squaring the distance favours far buckets. With the first peak at 5, bucket 20 with
            // count 10 scores 10*15*15 = 2250, beating bucket 7 with count 100, which scores 400.
            int score = buckets[x] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        // Peaks too close together mean the image has no contrast to work with.
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw NotFoundException.create();
        }
        int bestValley = secondPeak - 1;
        // Starting at -1 lets the first candidate win even with a score of 0, and the loop always
        // runs, since the peaks are at least 3 apart.
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            // The squared term pulls the choice toward secondPeak, and the last factor rewards
            // buckets far below the tallest count.
            int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }
        // Shifting left by 3 multiplies by 8, turning the bucket index into a luminance; for
        // example, bucket 14 gives 112.
        return bestValley << 3;
    }
}
