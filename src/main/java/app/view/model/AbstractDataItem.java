/*
 * Base for calendar items. Subclasses supply the title, date, label, payload, price, icon, size,
 * background and view lookup, and handle visibility and typeface changes. The base class only
 * stores an integer kind. toString depends on that kind: kind 3 prints the payload's own text, and
 * every other kind uses Object's default form.
 */
package app.view.model;

import items.ItemCallback;

import calendar.CalendarItem;

import appearance.ItemBackground;
import appearance.ItemSize;

import icons.ItemIcon;

import sources.ItemSource;

import android.graphics.Typeface;
import android.view.View;

import java.util.Date;

public abstract class AbstractDataItem implements CalendarItem
{
    /**
     * Static, so one callback is shared by every item of every subclass.
     */
    public static ItemCallback callback;

    public abstract ItemSize getSize();

    public abstract ItemBackground getBackground();

    public final int kind;

    public AbstractDataItem(final int kind)
    {
        this.kind = kind;
    }

    // Items created from a source are always of kind 12.
    public AbstractDataItem(final ItemSource source)
    {
        this.kind = 12;
    }

    public abstract String getTitle();

    public abstract Date getDate();

    public abstract String getLabel();

    public abstract Object getPayload();

    public abstract boolean isVisible();

    public abstract boolean isEnabled();

    public abstract void setVisibility(final int visibility);

    public abstract ItemIcon getIcon();

    public abstract double getPrice();

    public abstract void setTypeface(final Typeface typeface, final boolean italic);

    public abstract View findView(final int id);

    @Override
    public String toString()
    {
        // For kind 3, a null payload makes this throw NullPointerException.
        return this.kind != 3 ? super.toString() : this.getPayload().toString();
    }
}
