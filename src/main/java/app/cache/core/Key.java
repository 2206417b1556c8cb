/*
 * Identity for cached data: implementations must define equals and hashCode and feed their
 * identifying bytes into a MessageDigest. CHARSET supplies the UTF-8 encoding used to turn strings
 * into those bytes.
 */
package app.cache.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    boolean equals(Object o);

    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
