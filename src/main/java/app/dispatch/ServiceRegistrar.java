/*
 * Like ServiceFactory, groups unrelated callbacks under one class whose final integer kind picks
 * the switch branch each method takes. The callbacks are creating and reading office-document
 * parts, passing component registrars through, forwarding change or stop events to a listener, and
 * reporting the target SDK level or the installer name as a version string. Each method matches
 * kinds separately, and values it does not list fall to its default. Static helpers for text
 * fields, strings, hashing and scaling stand apart from instances. readPart routes every throwable
 * through rethrow so checked errors escape undeclared.
 */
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

public final class ServiceRegistrar implements LibraryVersions.VersionExtractor, com.google.firebase.components.ComponentRegistrarProcessor, app.events.DispatchingSource.Dispatcher, components.ComponentRegistrarMarker,
        officedoc.PartFactories.NewPartFactory, officedoc.PartFactories.ReadPartFactory {
    // Selects which of the grouped behaviours this instance provides.
    public final int kind;

    public ServiceRegistrar(int kind) {
        this.kind = kind;
    }

    /**
     * Counts the text untrimmed, unlike trimmedLength in ServiceFactory, so "  ab " gives 5.
     */
    public static int textLength(TextInputEditText text) {
        return text.getText().toString().length();
    }

    /**
     * Adds before multiplying: a hash of 10 with offset 1 and factor 31 gives (10 + 1) × 31 = 341,
     * and int arithmetic wraps silently on overflow.
     */
    public static int mixHash(Object value, int offset, int factor) {
        return (value.hashCode() + offset) * factor;
    }

    /**
     * Maps a value from one axis to another: (5, 2, 3, 1) gives (5 − 2) × 3 + 1 = 10.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static String trimmedText(TextInputEditText text) {
        return kotlin.text.StringsKt.trim(String.valueOf(text.getText())).toString();
    }

    /**
     * Only the end is clipped to the length, so ("hello", start 1, end 10) gives "ello", while a
     * start beyond the clipped end throws StringIndexOutOfBoundsException.
     */
    public static String clippedSubstring(int end, int start, String s) {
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

    /**
     * Stores the trimmed text under key, replacing any earlier value there.
     */
    public static void putTrimmedText(TextInputEditText text, JSONObject object, String key) throws JSONException {
        object.put(key, kotlin.text.StringsKt.trim(String.valueOf(text.getText())).toString());
    }

    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public officedoc.DocumentPart newPart() {
        // Builds an empty part for creating a document: kind 24 and the default attach a fresh XML
        // bean before returning, while kinds 18, 26 and 27 return bare parts.
        switch (kind) {
            case 18:
                return new officedoc.SpreadsheetStylesPart();
            case 20:
                {
                    officedoc.WordDocumentPart part = new officedoc.WordDocumentPart();
                    (part.xml = (officedoc.WordDocumentXml) officedoc.WordDocumentXml.FACTORY.newInstance()).addBody();
                    part.xml.addSectionProperties();
                    throw null;
                }
            case 24:
                {
                    officedoc.WordNumberingPart part = new officedoc.WordNumberingPart();
                    part.xml = (officedoc.NumberingXml) officedoc.NumberingXml.FACTORY.newInstance();
                    new officedoc.WordHeaderPart();
                    new officedoc.WordFootnotesPart();
                    new officedoc.WordFooterPart();
                    return part;
                }
            case 26:
                return new officedoc.WordPicturePart();
            case 27:
                return new officedoc.SpreadsheetChartPart();
            default:
                {
                    officedoc.WordSettingsPart part = new officedoc.WordSettingsPart();
                    part.xml = (officedoc.SettingsXml) officedoc.SettingsXml.FACTORY.newInstance();
                    return part;
                }
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's component list as it comes, with no filtering.
        return registrar.getComponents();
    }

    @Override
    public void dispatch(app.events.DispatchingSource.Listener handler, app.events.DispatchingSource source) {
        // Kind 14 forwards a change along with its source; every other kind reports a stop, which
        // takes no source.
        switch (kind) {
            case 14:
                handler.onChanged(source);
                return;
            default:
                handler.onStopped();
                return;
        }
    }

    @Override
    public officedoc.DocumentPart readPart(officedoc.PackagePart part) {
        try {
            switch (kind) {
                case 19:
                    // Pivot table and spreadsheet comments parts are wrapped with no parse here.
                    return new officedoc.PivotTablePart(null, part);
                case 21:
                    return new officedoc.SpreadsheetCommentsPart(null, part);
                case 22:
                    new officedoc.WordHyperlinkPart(part);
                    throw null;
                case 23:
                    {
                        officedoc.WordCommentsPart documentPart = new officedoc.WordCommentsPart(null, part);
                        InputStream stream = part.getInputStream();
                        try {
                            // This dead branch lets the catch of XmlParseException compile, because the parse
                            // call may throw XmlParseException without declaring it.
                            if (false) {
                                throw (XmlParseException) null;
                            }
                            // Keeps the root element of the parsed comments document.
                            documentPart.xml = ((CommentsXml) CommentsXml.FACTORY.parse(stream, officedoc.PartReadDefaults.XML_OPTIONS)).root();
                            return documentPart;
                        } catch (XmlParseException e) {
                            throw new IOException(e.getLocalizedMessage());
                        }
                    }
                case 25:
                    {
                        officedoc.WordFootnotesPart documentPart = new officedoc.WordFootnotesPart(null, part);
                        InputStream stream = part.getInputStream();
                        try {
                            if (false) {
                                throw (XmlParseException) null;
                            }
                            // A new options object built from the shared defaults gets null under
                            // the replace-document-element key, and here the whole parsed
                            // footnotes document is kept rather than its root.
                            XmlReadOptions options = new XmlReadOptions(officedoc.PartReadDefaults.XML_OPTIONS);
                            XmlReadOptions.Key replaceKey = XmlReadOptions.Key.LOAD_REPLACE_DOCUMENT_ELEMENT;
                            options.values.put(replaceKey, null);
                            documentPart.xml = (officedoc.FootnotesXml) officedoc.FootnotesXml.FACTORY.parse(stream, options);
                            return documentPart;
                        } catch (XmlParseException e) {
                            // Here the parse exception is kept as the cause along with its
                            // message.
                            throw new IOException(e.getLocalizedMessage(), e);
                        }
                    }
                default:
                    // Any other kind, including 0, wraps the part as a spreadsheet table part.
                    return new officedoc.SpreadsheetTablePart(part);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String extract(Context context) {
        // Kind 9 reports the target SDK level as a decimal string, or empty when no application
        // info is available; every other kind reports the installer package name.
        switch (kind) {
            case 9:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                }
            default:
                {
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    // Spaces and slashes become underscores, so "a b/c" gives "a_b_c", and a
                    // missing installer gives an empty string.
                    return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
                }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast cannot fail at run time, so the caught throwable leaves with its own
        // type and stack.
        throw (T) thrown;
    }
}
