/*
 * Serves both as a Retrofit callback with empty handlers and as a static distance helper; the two
 * parts share no state.
 */
package app.geometry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two helpers merged under one name. As a Retrofit callback it answers the dining-table
 * active/inactive toggle of the table master: the reply is not read (the row keeps its status
 * until the list reloads). intersect gives the distance between two points of the QR finder's
 * black-white-black run scan.
 */
public final class LineIntersection implements Callback {

    /** Euclidean distance from (startX, startY) to (x, y). */
    public static float intersect(int x, int y, int startX, int startY) {
        // The differences are taken in int, then widened to double. For example, point (3, 4) from
        // start (0, 0) gives dx 3, dy 4 and a distance of 5.0.
        double dx = x - startX;
        double dy = y - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
