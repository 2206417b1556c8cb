/*
 * Acts as one of several callbacks chosen by the kind fixed at construction: a record reader, a
 * sub-record reader, a capture-result checker, a transform or a task continuation, next to static
 * string, arithmetic and Android helpers. Each interface method switches on kind, and any kind
 * that a switch does not list takes that switch's default. The default transform queries transport
 * contexts and hands the cursor to PayloadDispatcher kind 27, which builds the result list.
 */
package app.serial;

import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Parcel;

import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import maps.lifecycle.ObjectWrapper;
import retrofit2.Call;
import retrofit2.Response;

public final class ErrorReporter implements RecordKind.Reader, SubRecord.Type.Reader, functions.Transform, camera.CapturePipeline.ResultListener.Checker, store.EventStore.Function, Continuation {
    public final int kind;

    public ErrorReporter(int i) {
        this.kind = i;
    }

    @Override
    public SubRecord readSubRecord(common.ByteReader input, int size, int format) {
        // Kind 5 keeps the bytes unparsed along with their format, kinds 6 and 7 check size before
        // building, and every other kind wraps the bytes raw.
        switch (this.kind) {
            case 5:
                return new SubRecord.Unparsed(input, size, format);
            case 6:
                EndSubRecord endRecord = new EndSubRecord();
                // Only the low eight bits of size are tested: 0 or 256 pass, while 1 or 257 throw,
                // for example with the message Unexpected size (1).
                if ((size & 255) != 0)
                    throw new errors.RecordFormatException(PayloadDispatcher.joinWithInt("Unexpected size (", size, ")"));
                return endRecord;
            case 7:
                OptionSubRecord optionRecord = new OptionSubRecord();
                // The option holds one short, which is two bytes, so any other size is rejected
                // before input is read.
                if (size != 2)
                    throw new errors.RecordFormatException(PayloadDispatcher.joinWithInt("Unexpected size (", size, ")"));
                optionRecord.value = input.readShort();
                return optionRecord;
            default:
                return new RawSubRecord(input, size);
        }
    }

    @Override
    public BinaryRecord readRecord(RecordInput input) {
        // Each case reads its fields from input in a fixed order, so that order is the byte
        // layout; reordering any read shifts every later field.
        switch (this.kind) {
            case 0:
                OptionRecord option = new OptionRecord(0);
                option.value = input.readShort();
                return option;
            case 1:
                NamedRecord named = new NamedRecord(0);
                named.first = input.readShort();
                named.second = input.readShort();
                named.third = input.readShort();
                named.fourth = input.readShort();
                named.fifth = input.readShort();
                named.sixth = input.readByte();
                named.seventh = input.readByte();
                named.eighth = input.readByte();
                named.ninth = input.readByte();
                // The length and encoding bytes are consumed even when length is 0, which gives
                // empty text without reading a string; encoding 0 versus any other value changes
                // only the flag passed to readString.
                int length = input.readUnsignedByte();
                int encoding = input.readUnsignedByte();
                if (length > 0) {
                    if (encoding == 0)
                        named.text = input.readString(length, true);
                    else
                        named.text = input.readString(length, false);
                } else
                    named.text = "";
                return named;
            case 2:
                EightShortRecord eightShort = new EightShortRecord(0);
                eightShort.first = input.readShort();
                eightShort.second = input.readShort();
                eightShort.third = input.readShort();
                // The fourth short is read and dropped so the later fields line up; without this
                // read, fourth through eighth would each shift by two bytes.
                input.readShort();
                eightShort.fourth = input.readShort();
                eightShort.fifth = input.readShort();
                eightShort.sixth = input.readShort();
                eightShort.seventh = input.readShort();
                eightShort.eighth = input.readShort();
                return eightShort;
            case 3:
                CountRecord count = new CountRecord(0);
                count.value = input.readShort();
                return count;
            default:
                PairRecord pair = new PairRecord(0);
                pair.first = input.readShort();
                pair.second = input.readShort();
                return pair;
        }
    }

    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        // Delegates with true, where PayloadDispatcher makes the same call with false.
        return camera.CapturePipeline.checkResult(totalCaptureResult, true);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Kind 15 ignores its input and returns true, and kind 17 returns false.
            case 15:
                Void _v = (Void) obj;
                return true;
            case 17:
                TotalCaptureResult result = (TotalCaptureResult) obj;
                int mode = camera.CapturePipeline.Config.mode;
                return Boolean.FALSE;
            default:
                // The join keeps only contexts that some event references, and distinct drops
                // repeats when several events share one; the column order is what
                // PayloadDispatcher kind 27 reads by index.
                return (List) store.EventStore.withCursor(((SQLiteDatabase) obj)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new PayloadDispatcher(27));
        }
    }

    /**
     * Appends the product name and then q to out, and returns the detail at lineNumber; an index
     * outside the detail list makes List.get throw.
     */
    public static Object appendDetail(ProductNewCardRes parcel, StringBuilder out, String q, int lineNumber) {
        out.append(parcel.getProdName());
        out.append(q);
        return parcel.getProductDetail().get(lineNumber);
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use p afterwards.
     */
    public static ObjectWrapper readObjectWrapper(Parcel p) {
        ObjectWrapper stub = ObjectWrapper.ObjectWrapperStub.asInterface(p.readStrongBinder());
        p.recycle();
        return stub;
    }

    public static int sumWithPrefix(int i, int j, int k) {
        return zzdn.zzA(i) + j + k;
    }

    /**
     * Builds k, i, l, j, m in that order: i=2, j=5, k=a, l=-, m=! gives a2-5!.
     */
    public static StringBuilder buildLabel(int i, int j, String k, String l, String m) {
        StringBuilder sb = new StringBuilder(k);
        sb.append(i);
        sb.append(l);
        sb.append(j);
        sb.append(m);
        return sb;
    }

    public static int scaleAndOffset(int i, int j, int k, int l) {
        // Multiplies before dividing and truncates toward zero: i=3, j=10, k=4, l=1 gives 1 + 30/4
        // = 8; k = 0 throws ArithmeticException, and a large j * i overflows int before the
        // division.
        return l + ((j * i) / k);
    }

    /**
     * Writes into the caller's buffer and returns all of its text, including anything it held
     * before the call.
     */
    public static String appendThree(StringBuilder buf, String a, String b, String c) {
        buf.append(a);
        buf.append(b);
        buf.append(c);
        return buf.toString();
    }

    public static HashMap singletonMap(Class k, factories.Factory v) {
        HashMap hashMap = new HashMap();
        hashMap.put(k, v);
        return hashMap;
    }

    public static flow.Node addToList(ArrayList out, flow.Node item) {
        out.add(item);
        return new flow.Node();
    }

    @Override
    public Object then(Task task) {
        return -1;
    }

    public static void logFailure(Call call, Throwable t) {
        t.toString();
        Objects.toString(call.request().url());
    }

    public static boolean isSpinnerEmpty(MaterialSpinner spinner) {
        return spinner.getText().toString().isEmpty();
    }

    public static boolean isSuccessfulResponse(Response response) {
        Objects.toString(response.raw());
        return response.isSuccessful();
    }

    public static int hashCombine(int a, int i, int h) {
        // Integer.hashCode returns a unchanged, so this is (a + i) * h: a=2, i=3, h=31 gives 155,
        // and the result wraps on overflow.
        return (Integer.hashCode(a) + i) * h;
    }

    public static int sumFour(int i, int j, int k, int l) {
        return zzdn.zzA(i) + j + k + l;
    }
}
