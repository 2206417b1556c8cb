/*
 * Tests an item against a fixed target, with the kind choosing both the test and the types of item
 * and target. Kinds 0 and 1 take map entries, kind 2 takes a map entry keyed by a Class, and any
 * other kind takes an android Pair. Kind 1 does more than test: it prints the entry through the
 * target FieldPrinter and reports whether a field was written.
 */
package app.booking.handlers;

import android.util.Pair;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.format.FieldPrinter;

/** Entry and pair predicates used by the booking page; the kind selects which test runs. */
public final class BookingMatchPredicate implements Predicate {

    /**
     * Any value other than 0, 1 or 2 selects the Pair test, so 3 and -1 behave alike.
     */
    public final int kind;
    public final Object target;

    public BookingMatchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object item) {
        boolean result;
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) item;
                // Matches when the key's first product, first variant and first stock entry has
                // the same inward detail id as that same path in the target summary. An empty list
                // on either path throws instead of returning false.
                StockdetailNew stockAtKey = ((ProductNewCardRes) entry.getKey()).getProductDetail().get(0)
                        .getProdVariantDetails().get(0).getStockDetails().get(0);
                List<ProductDetail> detail = ((TemplateSummaryData) target).getProductDetail();
                StockdetailNew stockAtValue = detail.get(0).getProdVariantDetails().get(0).getStockDetails().get(0);
                result = stockAtKey.getInwardDtlId().equals(stockAtValue.getInwardDtlId());
                break;
            }
            case 1: {
                Map.Entry entry2 = (Map.Entry) item;
                FieldPrinter writer = (FieldPrinter) target;
                String prefix = (String) entry2.getKey();
                Supplier payload = (Supplier) entry2.getValue();
                StringBuilder prefixBuilder = new StringBuilder();
                // An entry printed after earlier fields starts with the separator, the indent and
                // a tab and comma. The first entry starts with the indent, a tab and two spaces,
                // so the columns line up.
                if (writer.fieldCount > 0) {
                    prefixBuilder.append(FieldPrinter.SEPARATOR).append(writer.indent()).append("\t, ");
                } else {
                    prefixBuilder.append(writer.indent()).append("\t  ");
                }
                writer.output.linePrefix = prefixBuilder.toString();
                // The entry is printed with a fresh count; a written entry then adds one to the saved count.
                int remembered = writer.fieldCount;
                writer.fieldCount = 0;
                result = writer.printField(payload.get(), prefix);
                writer.fieldCount = remembered + (result ? 1 : 0);
                writer.output.linePrefix = null;
                break;
            }
            case 2: {
                Class cls = (Class) ((Map.Entry) item).getKey();
                // No object is an instance of java.lang.reflect.Array, so that key instead matches
                // any array target.
                result = cls.isInstance(target) || (cls.equals(Array.class) && target.getClass().isArray());
                break;
            }
            default: {
                Pair pair = (Pair) item;
                // Each guard stops at a null Pair first, a null or empty detail list, or a null
                // product id, and yields false rather than throwing.
                result = pair.first != null && ((ProductNewCardRes) pair.first).getProductDetail() != null
                        && !((ProductNewCardRes) pair.first).getProductDetail().isEmpty()
                        && ((ProductNewCardRes) pair.first).getProductDetail().get(0).getProdId() != null
                        && ((ProductNewCardRes) pair.first).getProductDetail().get(0).getProdId()
                                .equals(((ProductNewCardRes) target).getProdId());
                break;
            }
        }
        return result;
    }
}
