package Z9;

/** A notes part of an office document. */
public class t_2 extends m9.YRKXK {
    public t_2(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
