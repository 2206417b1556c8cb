/*
 * Groups unrelated callbacks in one class, and the final integer kind chosen at construction picks
 * the branch each interface method takes. The callbacks are creating and reading office-document
 * parts, building Firebase components, passing a start event to a listener, and naming the device
 * type for version reporting. Each method switches over its own kind values, and any value it does
 * not list falls to that method's default branch, so one kind can drive several methods
 * differently. The static text and string helpers share no state with instances. readPart sends
 * every throwable through rethrow, so checked parse and I/O errors leave without a throws clause.
 */
package app.dispatch;

import officedoc.SharedStringsXml;
import officedoc.StylesXml;
import officedoc.ThemeXml;
import officedoc.XmlParseException;
import officedoc.XmlReadOptions;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Call;

public final class ServiceFactory implements LibraryVersions.VersionExtractor, app.events.DispatchingSource.Dispatcher, officedoc.PartFactories.ReadPartFactory, officedoc.PartFactories.NewPartFactory, com.google.firebase.components.ComponentFactory {
    // Selects which of the grouped behaviours this instance provides.
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kotlin's trim strips leading and trailing whitespace before counting, so "  ab " gives 2,
     * and String.valueOf writes a null text as "null", which counts 4.
     */
    public static int trimmedLength(TextInputEditText text) {
        return kotlin.text.StringsKt.trim(String.valueOf(text.getText())).toString().length();
    }

    /**
     * The prefix comes first and the digits follow, so (7, "id") gives "id7".
     */
    public static String appendIntToString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Levels 1 to 3 give false and 4 and 5 give true; any other level, such as 0 or 6, does not
     * return but reaches the throw in the innermost branch.
     */
    public static boolean isLevelFourOrFive(int level) {
        if (level != 1 && level != 2 && level != 3) {
            if (level != 4) {
                if (level != 5) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public static StringBuilder builderOfTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * String concatenation writes a null number as "null", so (null, "a", "b") gives "nullab" and
     * (3, "a", "b") gives "3ab".
     */
    public static String concatWithInteger(Integer number, String first, String second) {
        return number + first + second;
    }

    public static StringBuilder builderOfThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void dismissWithError(ProgressDialog dialog, Throwable error, Call call) {
        dialog.dismiss();
        error.toString();
        Objects.toString(call.request().url());
    }

    @Override
    public officedoc.DocumentPart newPart() {
        // Builds an empty part for creating a document rather than loading one: kind 19 returns a
        // theme part already holding a fresh theme bean, the plain constructor cases attach no XML
        // here, and unlisted kinds, including 0, get a slide part.
        switch (kind) {
            case 9:
                return new officedoc.WordHyperlinkPart();
            case 10:
                return new officedoc.SpreadsheetCommentsPart();
            case 12:
                return new officedoc.WordCommentsPart();
            case 14:
                return new officedoc.WordFootnotesPart();
            case 15:
                return new officedoc.WordFooterPart();
            case 17:
                {
                    (new officedoc.SpreadsheetDrawingPart().xml = (officedoc.DrawingXml) officedoc.DrawingXml.FACTORY.newInstance()).shapes();
                    throw null;
                }
            case 19:
                {
                    officedoc.ThemePart part = new officedoc.ThemePart();
                    // A new empty theme bean lets the caller fill the part in without any parse.
                    part.xml = (ThemeXml) ThemeXml.FACTORY.newInstance();
                    return part;
                }
            case 23:
                return new officedoc.SlideMasterPart();
            case 25:
                return new officedoc.Workbook();
            default:
                return new officedoc.SlidePart();
        }
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Kind 20 provides a single-threaded scheduled executor; every other kind sets up the data
        // transport runtime with the Context from the component container and returns a transport
        // factory for the CCT legacy destination, with initialize running first so getInstance has
        // a runtime to return.
        switch (kind) {
            case 20:
                return (ScheduledExecutorService) java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
            default:
                com.google.android.datatransport.runtime.TransportRuntime.initialize(container.get(Context.class)); return com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(com.google.android.datatransport.cct.CCTDestination.LEGACY_INSTANCE);
        }
    }

    @Override
    public void dispatch(app.events.DispatchingSource.Listener handler, app.events.DispatchingSource source) {
        // Every kind reports only the start, passing the source through.
        handler.onStarted(source);
    }

    @Override
    public officedoc.DocumentPart readPart(officedoc.PackagePart part) {
        // Each case wraps the existing package part in the part type its kind names, some parsing
        // their XML right away; any failure, checked or not, is caught below and rethrown as is.
        try {
            switch (kind) {
                case 8:
                    return new officedoc.SpreadsheetStylesPart(part);
                case 11:
                    {
                        officedoc.SpreadsheetDrawingPart drawing = new officedoc.SpreadsheetDrawingPart(null, part);
                        InputStream stream = drawing.packagePart.getInputStream();
                        Object ignored = XmlReadOptions.INIT_MARKER;
                        XmlReadOptions defaultOptions = officedoc.PartReadDefaults.XML_OPTIONS;
                        // The two keys added below go into this new options object's values map,
                        // which starts from the shared read defaults.
                        XmlReadOptions options = new XmlReadOptions(defaultOptions);
                        // The empty namespace is paired with the drawing root's namespace URI, so
                        // elements written with no namespace can load as drawing elements.
                        Map namespaces = Collections.singletonMap("", officedoc.SpreadsheetDrawingPart.ROOT_NAME.getNamespaceURI());
                        XmlReadOptions.Key substituteKey = XmlReadOptions.Key.LOAD_SUBSTITUTE_NAMESPACES;
                        options.values.put(substituteKey, namespaces);
                        officedoc.XmlDocumentType documentType = officedoc.DrawingXml.TYPE;
                        XmlReadOptions.Key documentTypeKey = XmlReadOptions.Key.DOCUMENT_TYPE;
                        // Names the drawing type as the bean type the parse should produce.
                        options.values.put(documentTypeKey, documentType);
                        officedoc.XmlBeanFactory loader = officedoc.DrawingXml.FACTORY;
                        // Closes bare <br> tags and strips the spreadsheetml default namespace before parsing.
                        officedoc.ReplacingInputStream brFixedStream = new officedoc.ReplacingInputStream(stream, "<br>", "<br/>");
                        (drawing.xml = (officedoc.DrawingXml) loader.parse(new officedoc.ReplacingInputStream(brFixedStream,
                                " xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"", ""), options)).anchors();
                        throw null;
                    }
                case 13:
                    {
                        officedoc.WordStylesPart documentPart = new officedoc.WordStylesPart(null, part);
                        InputStream stream = part.getInputStream();
                        try {
                            // This dead branch lets the catch of XmlParseException compile, because the parse
                            // call below may throw XmlParseException without declaring it.
                            if (false) {
                                throw (XmlParseException) null;
                            }
                            // Keeps the root element of the parsed styles document, not the
                            // document bean, before returning the part.
                            documentPart.xml = ((StylesXml) StylesXml.FACTORY.parse(stream, officedoc.PartReadDefaults.XML_OPTIONS)).root();
                            return documentPart;
                        } catch (XmlParseException e) {
                            // Only the message text carries into the IOException; unlike the
                            // footnotes case in ServiceRegistrar, the parse exception is not
                            // attached as its cause.
                            String localizedMessage = e.getLocalizedMessage();
                            throw new IOException(localizedMessage);
                        }
                    }
                case 16:
                    new officedoc.WordPicturePart(part);
                    throw null;
                case 18:
                    {
                        officedoc.SharedStringsPart documentPart = new officedoc.SharedStringsPart(null, part);
                        InputStream stream = part.getInputStream();
                        try {
                            if (false) {
                                throw (XmlParseException) null;
                            }
                            documentPart.xml = ((SharedStringsXml) SharedStringsXml.FACTORY.parse(stream, officedoc.PartReadDefaults.XML_OPTIONS)).root();
                            new HashMap<>();
                            officedoc.XmlElementBean[] entries = documentPart.xml.childElements();
                            // A shared-strings table with no child elements returns the part at
                            // once.
                            if (entries.length <= 0) {
                                return documentPart;
                            }
                            officedoc.XmlElementBean first = entries[0];
                        } catch (XmlParseException e) {
                            String localizedMessage = e.getLocalizedMessage();
                            throw new IOException(localizedMessage);
                        }
                        throw null;
                    }
                case 22:
                    {
                        // Layout and notes parts are returned just as wrapped, with no parse here.
                        officedoc.SlideLayoutPart documentPart = new officedoc.SlideLayoutPart(null, part);
                        new ArrayList<>();
                        new ArrayList<>();
                        return documentPart;
                    }
                case 24:
                    {
                        officedoc.NotesPart documentPart = new officedoc.NotesPart(null, part);
                        new ArrayList<>();
                        return documentPart;
                    }
                case 26:
                    {
                        Object ignored = officedoc.Workbook.INIT_MARKER;
                        InputStream stream = part.getInputStream();
                        officedoc.DocumentPackage packageFile;
                        try {
                            officedoc.ZipReadSettings ignoredConfig = officedoc.PackageDefaults.READ_SETTINGS;
                            // Opens the part's own bytes as a nested document package.
                            packageFile = new officedoc.DocumentPackage(stream);
                            try {
                                if (false) {
                                    throw (officedoc.InvalidPackageException) null;
                                }
                                // The package file is only set up here when its parts field is still
                                // null.
                                if (packageFile.parts == null) {
                                    packageFile.readParts();
                                }
                            } catch (officedoc.InvalidPackageException | RuntimeException e) {
                                // Closing the package before the failure propagates keeps a
                                // half-read package from staying open.
                                officedoc.PackageCloser.closeQuietly(packageFile);
                                throw e;
                            }
                        } catch (officedoc.InvalidPackageException e) {
                            // officedoc.InvalidPackageException from the constructor or the setup is wrapped in officedoc.DocumentReadException,
                            // while RuntimeExceptions pass through unchanged.
                            throw new officedoc.DocumentReadException(e);
                        }
                        new officedoc.Workbook(packageFile);
                        throw null;
                    }
                default:
                    // Any kind not listed, including 0, wraps the part as a presentation part.
                    return new officedoc.PresentationPart(part);
            }
        } catch (Throwable thrown) {
            // rethrow's declared return type lets this be written as a throw, yet rethrow itself
            // always throws, so no value ever comes back here.
            throw rethrow(thrown);
        }
    }

    @Override
    public String extract(Context context) {
        // Features are checked in a fixed order and the first match wins, so a device reporting
        // both television and watch gives "tv"; with none of the four it gives an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so it cannot fail at run time,
        // and the original throwable propagates with its own type and stack.
        throw (T) thrown;
    }
}
