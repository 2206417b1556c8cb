package w6;

/** Builds a new, empty object of the type it was made for (used when reading JSON). */
public interface LNBLI {
    Object KADCS();
}
