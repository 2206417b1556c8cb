package s;

/** A camera use case (preview, analysis, capture) by its id. */
public class Y_2 {
    public final String id;

    public Y_2(String id) {
        this.id = id;
    }
}
