package s;

import java.util.ArrayList;
import java.util.List;

/** What a use case needs from a capture session: its output surfaces. */
public class i0_2 {
    public final List<Object> surfaces = new ArrayList<>();
}
