/*
 * Holds two constant int arrays of attribute resource ids, most of them taken from the generated
 * R.attr class.
 */
package app.ids;

import com.example.retailapllication.R;

public final class ResourceIds {
    public static final int[] styleIds = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] attrs = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
}
