package app.calendar;

import app.view.model.AbstractDataItem;

import java.util.regex.Pattern;

/**
 * CalendarUnit data item; PATTERN is assigned before the static block runs.
 */
final public class PatternUnit extends AbstractDataItem implements CalendarUnit {

    public PatternUnit(int t) {
        super(t);
    }

    public static final PatternUnit PATTERN = new PatternUnit(6);

    // Compiled during class initialization; the pattern is not kept.
    static {
        // An invalid expression here throws PatternSyntaxException during class initialization,
        // making the class unusable.
        Pattern.compile("([+-]?)([0-9]+\\.[0-9]+|[0-9]*)([+-]?)([0-9]+\\.[0-9]+|[0-9]*)([ij]?)");
    }
}
