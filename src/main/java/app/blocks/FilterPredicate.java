/*
 * Predicate switched by kind: kind 0 is true for a null string; every other kind takes a string
 * pair and is true when its second element equals "T".
 */
package app.blocks;

import android.util.Pair;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

import java.util.Objects;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                return Objects.isNull((String) o);
        }

        Pair<String,String> aa=(Pair<String, String>) o;
        int w4 = CatogoryKiosk.DEFAULT_MODE;
        // The comparison is case-sensitive, so a second element of "t" gives false.
        return ((String)aa.second).equals("T");
    }
}
