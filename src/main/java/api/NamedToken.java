/*
 * Reaching a value's SQL type takes three calls: token(), then type(), then sqlType(), which gives
 * the java.sql.Types code.
 */
package api;

/**
 * A value that stands for a token of a typed column.
 */
public interface NamedToken extends Term {
    Token token();

    /** A token and the column type it belongs to. */
    interface Token {
        Type type();
    }

    /** A column type with its java.sql.Types code. */
    interface Type {
        int sqlType();
    }
}
