package p;

/** The preview use case (its class identifies previews among the attached use cases). */
public class H_2 extends s.Y_2 {
    public H_2(String id) {
        super(id);
    }
}
