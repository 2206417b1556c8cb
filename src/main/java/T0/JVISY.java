package T0;

/** A source of events that hands each event to a handler through a dispatcher. */
public class JVISY {

    /** What a handler does with the source's events. */
    public abstract static class GBCUS {
        /** The source has started. */
        public abstract void MJVWH(JVISY source);

        /** The source has changed. */
        public abstract void QARVW(JVISY source);

        /** The source has stopped. */
        public abstract void OEQQN();
    }

    /** Hands an event of the source to the handler. */
    public interface JHVSL {
        void PSCEA(GBCUS handler, JVISY source);
    }
}
