package s;

import java.util.ArrayList;
import java.util.List;

/** A camera as seen from outside: the states it has reported, the latest last. */
public class a_2 {
    public final List<i_2> states = new ArrayList<>();

    /** Records a new state of the camera. */
    public synchronized void PSCEA(i_2 state) {
        states.add(state);
    }
}
