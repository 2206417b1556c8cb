/*
 * Static access point to the process-wide Picasso instance; the private constructor stops anyone
 * from creating the class.
 */
package images;

import com.squareup.picasso.Picasso;

/** The app's image loader: product logos, photos and icons are loaded by URL or resource through Picasso. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static Picasso get() {
        return Picasso.get();
    }
}
