/*
 * Works like ErrorReporter: the kind set at construction picks the branch in each interface
 * method, so an instance acts as a sub-record reader, a record reader, a capture-result checker or
 * a transform. Transform kind 27 turns a cursor over transport contexts into backend contexts, and
 * ErrorReporter's default transform hands its query cursor to this kind. The record readers pull
 * fixed runs of shorts, ints or doubles from the input, and kind 3 also reads an int list sized
 * from the bytes left. The static helpers build strings, inflate views, set layout managers and
 * test text fields.
 */
package app.serial;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ServiceFactory;

import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public final class PayloadDispatcher implements RecordKind.Reader, SubRecord.Type.Reader, camera.CapturePipeline.ResultListener.Checker, store.EventStore.Function, functions.Transform {
    public final int kind;

    public PayloadDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public SubRecord readSubRecord(common.ByteReader input, int size, int sizeFormat) {
        // Kind 11 reads one short and so needs a size of exactly 2, so a size of 4 throws with
        // Unexpected size (4); every other kind keeps the bytes as a blob.
        switch (kind) {
            case 11:
                SingleValueSubRecord subRecord = new SingleValueSubRecord();
                if (size != 2)
                    throw new errors.RecordFormatException(joinWithInt("Unexpected size (", size, ")"));
                subRecord.value = input.readShort();
                return subRecord;
            default:
                return new BlobSubRecord(input, size);
        }
    }

    @Override
    public BinaryRecord readRecord(RecordInput jsBytesReader) {
        switch (kind) {
            case 0:
                records.MultiShortRecord multiShort = new records.MultiShortRecord(0);
                multiShort.first = jsBytesReader.readShort();
                multiShort.second = jsBytesReader.readShort();
                multiShort.third = jsBytesReader.readShort();
                multiShort.fourth = jsBytesReader.readShort();
                multiShort.fifth = jsBytesReader.readShort();
                multiShort.sixth = jsBytesReader.readShort();
                multiShort.seventh = jsBytesReader.readShort();
                multiShort.eighth = jsBytesReader.readShort();
                multiShort.ninth = jsBytesReader.readShort();
                return multiShort;
            case 1:
                records.SingleShortRecord singleShort = new records.SingleShortRecord(0);
                singleShort.value = jsBytesReader.readShort();
                return singleShort;
            case 2:
                return new ReadableRecord(jsBytesReader);
            case 3:
                IntListRecord intList = new IntListRecord(0);
                int reserved = jsBytesReader.readInt();
                // The first int must be zero, and any other value throws before the list is read.
                if (reserved != 0)
                    throw new errors.RecordFormatException(ServiceFactory.appendIntToString(reserved, "Expected zero for field 1 but got "));
                intList.first = jsBytesReader.readInt();
                intList.second = jsBytesReader.readInt();
                // The fourth int is read and discarded, so the list starts right after it.
                jsBytesReader.readInt();
                // Only whole ints are read: 10 bytes remaining gives 2 values, and the last 2
                // bytes stay unread.
                int i = jsBytesReader.remaining() / 4;
                intList.values = new common.IntList(i);
                for (int j = 0; j < i; j++) {
                    common.IntList values = intList.values;
                    int value = jsBytesReader.readInt();
                    int size = values.size;
                    int[] items = values.items;
                    // grow the backing array when it is full
                    if (size == items.length) {
                        // Doubling an empty array still gives length 0, so the capacity is bumped
                        // to 1; a full array of 4 grows to 8.
                        int capacity = size * 2;
                        if (capacity == items.length) {
                            capacity++;
                        }
                        int[] grown = new int[capacity];
                        System.arraycopy(items, 0, grown, 0, size);
                        values.items = grown;
                    }
                    // size is raised after the store, so it always counts the filled slots.
                    values.items[values.size++] = value;
                }
                return intList;
            case 4:
                ShortValueRecord shortValue = new ShortValueRecord(0);
                shortValue.value = jsBytesReader.readShort();
                return shortValue;
            case 5:
                DoubleValueRecord doubleValue = new DoubleValueRecord(0);
                doubleValue.value = jsBytesReader.readDouble();
                return doubleValue;
            case 6:
                FlagRecord flag = new FlagRecord(0);
                flag.value = jsBytesReader.readShort();
                return flag;
            case 7:
                return new StreamedRecord(jsBytesReader);
            case 8:
                UnsignedValueRecord unsignedValue = new UnsignedValueRecord(0);
                // The short is read unsigned, so the value ranges from 0 to 65535 rather than
                // going negative.
                unsignedValue.value = jsBytesReader.readUnsignedShort();
                return unsignedValue;
            case 9:
                FiveShortRecord fiveShort = new FiveShortRecord(0);
                fiveShort.first = jsBytesReader.readShort();
                fiveShort.second = jsBytesReader.readShort();
                fiveShort.third = jsBytesReader.readShort();
                fiveShort.fourth = jsBytesReader.readShort();
                fiveShort.fifth = jsBytesReader.readShort();
                return fiveShort;
            default:
                RemainderRecord remainder = new RemainderRecord(0);
                // Every kind above 9 takes all that is left in the input.
                remainder.data = jsBytesReader.readRemainder();
                return remainder;
        }
    }

    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        return camera.CapturePipeline.checkResult(totalCaptureResult, false);
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 27:
                // Columns are read by index to match the query's column order: 1 is the backend
                // name, 2 the priority and 3 the extras, while column 0, the id, is not used.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    // A null backend name aborts the whole conversion with NullPointerException,
                    // and rows built so far are lost.
                    if (string == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    app.data.event.JobPriority priority = app.priority.PriorityMapping.fromValue(cursor.getInt(2));
                    String string2 = cursor.getString(3);
                    // Null extras stay null; otherwise the text is Base64-decoded with default
                    // flags, and malformed text makes decode throw IllegalArgumentException.
                    arrayList.add(new contexts.BackendContext(string, string2 == null ? null : Base64.decode(string2, 0), priority));
                }
                return arrayList;
            default:
                List list = (List) obj;
                shared.Registry.Entry entry = shared.Registry.defaultEntry;
                return null;
        }
    }

    /**
     * v2 is the message Kotlin's null check uses if the detail list is null; the first element is
     * returned, and an empty list makes first throw NoSuchElementException.
     */
    public static Object buildDetailList(ProductNewCardRes resp, String v2) {
        List<ProductDetail> productDetail = resp.getProductDetail();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productDetail, v2);
        return kotlin.collections.CollectionsKt.first(productDetail);
    }

    /**
     * Produces a, then c in decimal, then b: Unexpected size (, 3 and ) give Unexpected size (3).
     */
    public static String joinWithInt(String a, int c, String b) {
        return new StringBuilder(a).append(c).append(b).toString();
    }

    public static zzbc buildConfig(int i) {
        zzay builder = new zzay();
        builder.zza(i);
        return builder.zzb();
    }

    public static int sumWithPrefix(int i, int j, int k) {
        return zzdn.zzA(i) + j + k;
    }

    /**
     * Appends to the caller's buffer and returns its full text, earlier contents included.
     */
    public static String appendTwo(StringBuilder buf, String a, String b) {
        buf.append(a);
        buf.append(b);
        return buf.toString();
    }

    /**
     * Takes its context from p, which may differ from container; with attachToRoot true and a
     * non-null container, LayoutInflater returns the container rather than the inflated view.
     */
    public static View inflateView(ViewGroup p, int layoutId, ViewGroup container, boolean attachToRoot) {
        Context ctx = p.getContext();
        return LayoutInflater.from(ctx).inflate(layoutId, container, attachToRoot);
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendFour(StringBuilder buf, String a, String b, String c, String d) {
        buf.append(a);
        buf.append(b);
        buf.append(c);
        buf.append(d);
        return buf.toString();
    }

    /**
     * Sets state's value from element i of iter, appends next to out, and returns a newly created
     * node rather than any of its arguments.
     */
    public static flow.Node addAndCreate(flow.Nodes.Source iter, int i, flow.Node state, ArrayList out, flow.Node next) {
        state.setValue(flow.Nodes.valueAt(iter, i));
        out.add(next);
        return new flow.Node();
    }

    public static void setCountText(int n, TextView view, String prefix) {
        // The prefix comes first and then n, so Items: and 3 show Items: 3.
        view.setText(new StringBuilder(prefix).append(n).toString());
    }

    public static void setLinearLayout(int n, RecyclerView view) {
        // n is passed as the orientation, and the layout is never reversed.
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), n, false));
    }

    public static boolean isTextEmpty(TextInputEditText view) {
        // Only zero-length text counts as empty, so spaces count as content.
        return view.getText().toString().isEmpty();
    }
}
