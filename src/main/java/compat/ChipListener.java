/*
 * Fetches a Chip's private onCheckedChangeListener by reflection and returns whatever the field
 * holds, null included. A missing or inaccessible field becomes an IllegalStateException.
 */
package compat;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/**
 * The checked-change listener the app set on a Chip (Material keeps it in a private field,
 * onCheckedChangeListener, and calls it from its own internal listener).
 */
public final class ChipListener {

    private ChipListener() {
    }

    public static CompoundButton.OnCheckedChangeListener of(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            // This is required because the field is private; without it, get throws
            // IllegalAccessException.
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
