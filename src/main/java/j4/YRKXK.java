package j4;

/** Makes a new instance (by the no-argument constructor it holds). */
public interface YRKXK {
    Object newInstance();
}
