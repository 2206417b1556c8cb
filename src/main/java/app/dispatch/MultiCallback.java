/*
 * Adapts one object to seven callback interfaces, so a single instance can be handed to whichever
 * API needs a resolver, visitor, parser, critical section, task listener, completion listener or
 * component factory. Every method reads its inputs from the two stored objects and casts first and
 * second to the classes that method needs. The integer type picks a branch only in
 * attachCompleter, notifyResult and execute, and the other methods ignore it. Callers must pair
 * each type code with objects of the matching classes, or the casts fail with ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Trace;

import app.futures.DeferredCompletionCallback;
import app.serial.PayloadDispatcher;

import camera.RendererSpec;

import capture.CaptureTask;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import concurrent.CompleterRequest;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

import coroutines.DeferredCoroutine;

import docmodel.Document;
import docmodel.DocumentOptions;
import docmodel.DocumentType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lookup.EntryVisitor;
import lookup.KeyBuilder;
import lookup.LookupTable;

import messaging.IntentHandler;

import parsing.ParseCursor;
import parsing.SortPair;

import pipeline.CaptureNode;

import results.TaskCallback;

import routing.TransportContext;

import sync.SynchronizationGuard;

import transport.Uploader;

public final class MultiCallback implements CompleterRequest.Resolver, EntryVisitor, SortPair.DocumentParser, SynchronizationGuard.CriticalSection, TaskCallback.Listener, OnCompleteListener, ComponentFactory {
    /**
     * Branch selector: attachCompleter handles 0 and 1, notifyResult handles 6 and execute handles
     * 4; any other value takes that method's default branch.
     */
    public final int type;
    /**
     * Primary operand; its runtime class depends on which method is called and, where a switch
     * exists, on type.
     */
    public final Object first;
    /**
     * Secondary operand, cast per method like first; it may be null only where a method handles
     * null, as parseDocument does.
     */
    public final Object second;

    /**
     * Stores the references as given; no casts or checks happen until a callback method runs.
     */
    public MultiCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Links a completer to the work held in first and returns a value describing that work.
     */
    @Override // completer.CompleterRequest.Resolver
    public Object attachCompleter(CompleterRequest.CompleterCallback callback) {
        Object obj = this.first;
        switch (this.type) {
            case 0:
                SurfaceSession surfaceSession = (SurfaceSession) obj;
                // Type 0: the session is given a DispatchRunnable that carries the renderer spec
                // and the completer, so the completer is passed on to that runnable instead of
                // being settled here.
                surfaceSession.submit(new DispatchRunnable(surfaceSession, (RendererSpec) this.second, callback, 0), new CaptureTask(0));
                return "Init GlRenderer";
            case 1:
                DeferredCoroutine deferredCoroutine = (DeferredCoroutine) obj;
                // Type 1: the completer is tied to the coroutine's completion, and second is
                // returned unchanged as the result.
                deferredCoroutine.invokeOnCompletion(new DeferredCompletionCallback(callback, deferredCoroutine));
                return this.second;
            // Any other type only stores the completer in the AtomicReference for later use and
            // returns the result of appendTwo on a new builder, second and the "-cancellation"
            // suffix.
            default:
                ((AtomicReference) obj).set(callback);
                return PayloadDispatcher.appendTwo(new StringBuilder(), (String) this.second, "-cancellation");
        }
    }

    @Override // parsing.SortPair.DocumentParser
    public Document parseDocument(SortPair sortPair) {
        ParseCursor cursor2 = sortPair.cursor();
        DocumentOptions options = (DocumentOptions) this.first;
        // A null first falls back to DocumentOptions.DEFAULT; non-null options are used as given.
        if (options == null) {
            options = DocumentOptions.DEFAULT;
        } else {
            DocumentOptions defaultOptions = DocumentOptions.DEFAULT;
        }
        DocumentOptions.Key key = DocumentOptions.Key.DOCUMENT_TYPE;
        DocumentType documentType = (DocumentType) options.values.get(key);
        // The document type is chosen in order: the DOCUMENT_TYPE option, then second, then
        // Document.DEFAULT_TYPE; for example, options without that key and a null second give the
        // default type.
        if (documentType == null && (documentType = (DocumentType) this.second) == null) {
            documentType = Document.DEFAULT_TYPE;
        }
        // A defined type gets a new frame pushed at the current cursor position before reading;
        // otherwise the cursor skips instead.
        if (documentType.isDefined()) {
            cursor2.push(ParseCursor.frame(cursor2.position, false), 0);
        } else {
            cursor2.skip();
        }
        cursor2.read(documentType, true);
        // The Document is taken off the cursor's stack after read, and finish() runs only after
        // that pop.
        Document document = (Document) cursor2.stack.pop();
        cursor2.finish();
        return document;
    }

    /**
     * Wraps the component's own factory in a trace section named by first; the finally block
     * closes the section even when the factory throws, so begin and end calls stay balanced.
     */
    @Override // components.ComponentFactory
    public Object runTraced(ComponentContainer componentContainer) {
        String str = (String) this.first;
        Component component = (Component) this.second;
        try {
            Trace.beginSection(str);
            return component.factory.runTraced(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Records one name and value pair in the index's maps; if either is null, nothing is stored.
     */
    @Override // lookup.EntryVisitor
    public void onEntry(Object obj, String str) {
        String str2 = (String) obj;
        LookupTable.Index index = (LookupTable.Index) this.first;
        if (str != null && str2 != null) {
            index.byName.put(str, str2);
            List parts = KeyBuilder.Splitter.split(str);
            // When splitting yields no parts, the key is built from a one-element set holding the
            // whole name and byParts is left untouched; otherwise byKey and byParts are both
            // filled from the parts.
            if (parts.isEmpty()) {
                index.byKey.put(((KeyBuilder) this.second).build(Collections.singleton(str)), str2);
            } else {
                index.byKey.put(((KeyBuilder) this.second).build(parts), str2);
                index.byParts.put(parts, str2);
            }
        }
    }

    /**
     * The incoming taskCallback is not used; the listener held in second is called with first
     * instead.
     */
    @Override // results.TaskCallback.Listener
    public void notifyResult(TaskCallback taskCallback) {
        switch (this.type) {
            // Type 6 passes first as a SafeCloseResource. Every other type passes it as a CaptureNode.
            case 6:
                ((TaskCallback.Listener) this.second).notifyResult((camera.SafeCloseResource) this.first);
                return;
            default:
                ((TaskCallback.Listener) this.second).notifyResult((CaptureNode) this.first);
                return;
        }
    }

    /**
     * Type 4 asks the event store whether the transport context in second has pending events; any
     * other type records success for the iterable in second and returns null.
     */
    @Override // sync.SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.type) {
            case 4:
                return ((Uploader) this.first).eventStore.hasPendingEvents((TransportContext) this.second);
            default:
                ((Uploader) this.first).eventStore.recordSuccess((Iterable) this.second);
                return null;
        }
    }

    /**
     * Finishes the stored intent whatever the task's outcome; the task itself is never inspected.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((IntentHandler) this.first).finish((Intent) this.second);
    }
}
