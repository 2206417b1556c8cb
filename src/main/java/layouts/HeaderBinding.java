package layouts;

/**
 * The views of a collapsing header: its title and subtitle.
 */
public interface HeaderBinding {
}
