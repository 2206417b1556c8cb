package app.dispatch;

import officedoc.CommentsXml;
import officedoc.XmlParseException;
import officedoc.XmlReadOptions;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each kind value answers only the interface methods whose switch lists it, and any other kind
 * takes the default branch.
 */
public final class ServiceRegistrar implements s6.JHVSL.ZRJWC, O9.LNBLI, T0.JVISY.JHVSL, X5.JVISY,
        m9.JHVSL.ZRJWC, m9.JHVSL.YRKXK {
    // Selects which of the grouped behaviours this instance provides.
    public final int kind;

    public ServiceRegistrar(int kind) {
        this.kind = kind;
    }

    public static int textLength(TextInputEditText text) {
        return text.getText().toString().length();
    }

    public static int mixHash(Object value, int offset, int factor) {
        // The hashCode is taken without a null check, so a null value throws. Integer overflow
        // wraps silently. For example, a hash of 3 with offset 1 and factor 31 gives 124.
        return (value.hashCode() + offset) * factor;
    }

    public static float scaleOffset(float value, float origin, float scale, float offset) {
        // This maps value from a range starting at origin to one starting at offset. For example,
        // value 5, origin 2, scale 10 and offset 1 give 31.
        return (value - origin) * scale + offset;
    }

    public static String trimmedText(TextInputEditText text) {
        return kotlin.text.StringsKt.trim(String.valueOf(text.getText())).toString();
    }

    public static String clippedSubstring(int end, int start, String s) {
        // The end is clamped to the string length but the start is not. For example, ("abc", start
        // 1, end 10) gives "bc", while a start above the length or a negative start throws.
        return s.substring(start, Math.min(s.length(), end));
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /** The same join for other parts, as a string template does ("12-7"); null is written as "null". */
    public static String concatThree(Object first, String second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static void putTrimmedText(TextInputEditText text, JSONObject object, String key) throws JSONException {
        object.put(key, kotlin.text.StringsKt.trim(String.valueOf(text.getText())).toString());
    }

    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public m9.YRKXK KADCS() {
        switch (kind) {
            case 18:
                return new X9.k_2();
            case 20:
                {
                    W9.YRKXK part = new W9.YRKXK();
                    (part.f = (officedoc.WordDocumentXml) officedoc.WordDocumentXml.FACTORY.newInstance()).addBody();
                    part.f.addSectionProperties();
                    throw null;
                }
            case 24:
                {
                    X9.f_2 part = new X9.f_2();
                    part.f = (officedoc.NumberingXml) officedoc.NumberingXml.FACTORY.newInstance();
                    new X9.c_2();
                    new X9.d_2();
                    new X9.e_2();
                    return part;
                }
            case 26:
                return new W9.BENJG();
            case 27:
                return new X9.JVISY();
            default:
                {
                    W9.JVISY part = new W9.JVISY();
                    part.f = (officedoc.SettingsXml) officedoc.SettingsXml.FACTORY.newInstance();
                    return part;
                }
        }
    }

    @Override
    public List MJVWH(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public void PSCEA(T0.JVISY.GBCUS handler, T0.JVISY source) {
        // Kind 14 passes the source to the handler. Every other kind calls the handler's
        // no-argument method.
        switch (kind) {
            case 14:
                handler.QARVW(source);
                return;
            default:
                handler.OEQQN();
                return;
        }
    }

    @Override
    public m9.YRKXK QARVW(officedoc.PackagePart part) {
        try {
            switch (kind) {
                case 19:
                    return new X9.b_2(null, part);
                case 21:
                    return new X9.n_2(null, part);
                case 22:
                    new W9.JHVSL(part);
                    throw null;
                case 23:
                    {
                        W9.ZRJWC documentPart = new W9.ZRJWC(null, part);
                        InputStream stream = part.getInputStream();
                        try {
                            // This dead branch lets the catch of XmlParseException compile, because the parse
                            // call may throw XmlParseException without declaring it.
                            if (false) {
                                throw (XmlParseException) null;
                            }
                            documentPart.f = ((CommentsXml) CommentsXml.FACTORY.parse(stream, m9.JVISY.MJVWH)).root();
                            return documentPart;
                        } catch (XmlParseException e) {
                            // Unlike kind 25, this wrapping keeps only the message and drops the
                            // cause.
                            throw new IOException(e.getLocalizedMessage());
                        }
                    }
                case 25:
                    {
                        X9.d_2 documentPart = new X9.d_2(null, part);
                        InputStream stream = part.getInputStream();
                        try {
                            if (false) {
                                throw (XmlParseException) null;
                            }
                            XmlReadOptions options = new XmlReadOptions(m9.JVISY.MJVWH);
                            XmlReadOptions.Key replaceKey = XmlReadOptions.Key.LOAD_REPLACE_DOCUMENT_ELEMENT;
                            // A null value for the replace-document-element option is set
                            // explicitly on a copy of the shared defaults, overriding whatever the
                            // defaults hold.
                            options.values.put(replaceKey, null);
                            documentPart.f = (officedoc.FootnotesXml) officedoc.FootnotesXml.FACTORY.parse(stream, options);
                            return documentPart;
                        } catch (XmlParseException e) {
                            throw new IOException(e.getLocalizedMessage(), e);
                        }
                    }
                default:
                    return new X9.ZRJWC(part);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String TLZEC(Context context) {
        switch (kind) {
            case 9:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // A missing ApplicationInfo gives the empty string instead of a version
                    // number.
                    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                }
            default:
                {
                    // An app with no recorded installer yields null, which maps to the empty
                    // string. Otherwise the name is passed through safeValue before it is
                    // returned.
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
                }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
