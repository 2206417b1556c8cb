/*
 * Passes text, a font code and a single align byte straight to CodeTextCommand and adds no
 * behavior.
 */
package printer;

import core.CodeTextCommand;
import offers.OfferSaveCallback;

public final class SingleCodeTextCommand extends CodeTextCommand {
    public SingleCodeTextCommand(OfferSaveCallback context, String text, byte[] fontCode, byte alignCode) {
        super(context, text, fontCode, alignCode);
    }
}
