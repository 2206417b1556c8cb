package app.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCodeFilter implements androidx.palette.graphics.Palette.Filter {

    // Rejects opaque magenta (0xFFFF00FF), accepts every other color.
    @Override
    public final boolean isAllowed(int keyCode, float[] values) {
        Intrinsics.checkNotNullParameter(values, "$noName_1");
        // -65281 is 0xFFFF00FF as a signed int; the float array is checked for null but not read.
        return keyCode != -65281;
    }

}
