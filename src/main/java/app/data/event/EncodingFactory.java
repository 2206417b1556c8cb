package app.data.event;

import popup.PopupListAdapter;

/** The factory used to build a new {@link PopupListAdapter}. */
public interface EncodingFactory {

    /**
     * valueFactory is a raw Converter, so its input and result types are not checked at compile
     * time.
     */
    PopupListAdapter create(
            String name, Encoding encoding, Converter valueFactory);
}
