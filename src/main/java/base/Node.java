package base;

/** The common supertype of the theme model's parts (sources, variants, colour sets, handles). */
public interface Node {
}
