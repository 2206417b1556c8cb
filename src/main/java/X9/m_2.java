package X9;

/** A theme part of an office document. */
public class m_2 extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.ThemeXml f;

    public m_2() {
        super();
    }
}
